// Stand-in for the Flutter engine's MessageCodec (not served by any registry). Messages stay in
// process, so nothing is encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
