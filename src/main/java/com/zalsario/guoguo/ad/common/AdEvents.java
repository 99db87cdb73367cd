package com.zalsario.guoguo.ad.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one view's events to Dart through AdHost's message channel, as maps tagged with the
 * view's adId and type. A view that is quiet without an adId sends nothing while its adId is 0.
 */
public final class AdEvents {
    /**
     * Sent with every event so Dart can tell which view it came from.
     */
    private final int adId;
    private final String type;
    private final boolean quietWithoutAdId;

    public AdEvents(int adId, String type, boolean quietWithoutAdId) {
        this.adId = adId;
        this.type = type;
        this.quietWithoutAdId = quietWithoutAdId;
    }

    public Map<String, Object> event(String info) {
        Map<String, Object> event = new HashMap<>();
        event.put("adId", adId);
        event.put("type", type);
        event.put("info", info);
        return event;
    }

    public void send(Map<String, Object> event) {
        // With quietWithoutAdId false, as every view here passes, every event is sent, even with
        // adId 0.
        if (!quietWithoutAdId || adId != 0) {
            // attach must have run first; until then the channel is null.
            AdHost.getMessageChannel().send(event);
        }
    }

    public void send(String info) {
        send(event(info));
    }

    /**
     * "onLoaded" with the milliseconds since the load started.
     */
    public void sendLoaded(long startTime) {
        Map<String, Object> event = event("onLoaded");
        // E.g. a load started at 1000 and finished at 1350 sends data 350.
        event.put("data", System.currentTimeMillis() - startTime);
        send(event);
    }

    public void sendError(Object code, String message) {
        Map<String, Object> event = event("onError");
        // Local errors send the code as a String such as "-10000"; SDK errors send it as an int.
        event.put("code", code);
        event.put("message", message);
        send(event);
    }
}
