// Stand-in for the Flutter engine's BinaryMessenger (not served by any registry): an in-process
// messenger that keeps each channel's handler, so the host side (Dart's part) can reach it.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BinaryMessenger {
    private final Map<String, Object> handlers = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * The handler that a channel of this name set, or null.
     */
    public Object getMessageHandler(String channel) {
        return handlers.get(channel);
    }
}
