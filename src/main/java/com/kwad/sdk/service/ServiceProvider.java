package com.kwad.sdk.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services that the SDK's caller hands in, one per type.
 */
public final class ServiceProvider {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static <T> void put(Class<T> type, T service) {
        // A null service unregisters the type, as ConcurrentHashMap takes no null values.
        if (service == null) {
            services.remove(type);
        } else {
            services.put(type, service);
        }
    }

    public static <T> T get(Class<T> type) {
        // Null when nothing is registered for the type.
        return type.cast(services.get(type));
    }
}
