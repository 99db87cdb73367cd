// Stand-in for the Flutter engine's Log (the engine is not served by any registry): writes to
// android.util.Log.
package io.flutter;

public final class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
