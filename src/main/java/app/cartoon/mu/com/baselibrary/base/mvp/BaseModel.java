package app.cartoon.mu.com.baselibrary.base.mvp;

import java.util.Map;
import java.util.TreeMap;

/**
 * Models share one request-parameter map (sorted by key, as the signing interceptor reads it).
 * createMap starts a new one; getMap returns the current one, creating it if needed.
 */
public class BaseModel {

    protected static Map<String, String> map;

    public static Map<String, String> createMap() {
        map = new TreeMap<>();
        return map;
    }

    public static Map<String, String> getMap() {
        if (map == null) {
            createMap();
        }
        return map;
    }
}
