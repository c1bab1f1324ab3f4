package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Tencent's MMKV key-value store: the served AAR's native code runs on Android only
 * (UnsatisfiedLinkError on this host). It keeps the called members and stores strings per id, in
 * memory of this process.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /** The store named id; the same instance for the same id. */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        return STORES.computeIfAbsent(id, k -> new MMKV());
    }

    /** The stored value, null when the key is unset. */
    public String decodeString(String key) {
        return values.get(key);
    }

    /** Stores value under key; a null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) values.remove(key); else values.put(key, value);
        return true;
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }

    public void clearAll() {
        values.clear();
    }
}
