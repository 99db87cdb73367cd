// Stand-in for the Flutter engine's PlatformViewRegistry (not served by any registry): keeps the
// factories by view type, where the host side finds them.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getViewFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}
