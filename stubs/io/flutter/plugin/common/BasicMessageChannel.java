// Stand-in for the Flutter engine's BasicMessageChannel (not served by any registry): send hands
// the message to whatever the host side listens with on a channel of the same name.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public void send(T message) {
        // Flutter sends to Dart; this calls the handler locally.
        Object handler = messenger.getMessageHandler(name);
        if (handler instanceof MessageHandler) {
            ((MessageHandler<T>) handler).onMessage(message);
        }
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface MessageHandler<T> {
        void onMessage(T message);
    }
}
