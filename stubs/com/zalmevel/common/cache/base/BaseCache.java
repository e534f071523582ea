package com.zalmevel.common.cache.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): the shared cache, here an in-memory
 * store of values by region and key.
 */
public class BaseCache {

    private final Map<String, Map<String, Object>> regions = new ConcurrentHashMap<>();

    public Object get(String region, String key) {
        Map<String, Object> values = regions.get(region);
        return values == null ? null : values.get(key);
    }

    public void set(String region, String key, Object value) {
        regions.computeIfAbsent(region, k -> new ConcurrentHashMap<>()).put(key, value);
    }
}
