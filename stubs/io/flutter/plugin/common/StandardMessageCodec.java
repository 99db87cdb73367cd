// Stand-in for the Flutter engine's StandardMessageCodec (not served by any registry). Messages
// stay in process, so nothing is encoded.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
}
