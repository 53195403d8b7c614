// Small working replacement for the XiaoJinzi Component router 1.7 (not served): service registry.
package com.xiaojinzi.component.impl.service;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static synchronized <T> void register(Class<T> tClass, T service) {
        SERVICES.put(tClass, service);
    }

    /** The registered implementation, or null when none is registered. */
    public static synchronized <T> T get(Class<T> tClass) {
        return tClass.cast(SERVICES.get(tClass));
    }
}
