/*
 * Holds a process-wide Guava cache of string keys to objects, with at most 1000 entries and expiry
 * five minutes after each write. A private sentinel stands in for absence, so get returns null on
 * a miss instead of throwing. clearAll swaps in a new instance.
 */
package com.zalmevel.mc.util;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 本地缓存功能
 */
public class LocalCache {

    /**
     * Compared only by identity, so it can never match a stored caller value.
     */
    private static Object EMPTY=new Object();
    private static Cache<String, Object> cache;
    static {
        cache = CacheBuilder.newBuilder()
                .initialCapacity(100)
                .maximumSize(1000)
                .expireAfterWrite(5, TimeUnit.MINUTES)
                .build(new CacheLoader<String, Object>() {
                    @Override
                    public Object load(String key) throws Exception {
                        return EMPTY;
                    }
                });
    }

    public static void set(String key , Object obj){
        // Blank keys and null values are dropped, so a null from get always means missing or
        // expired.
        if (StringUtils.isNotBlank(key) && null!=obj){
            cache.put(key,obj);
        }
    }


    public static <T> T get(String key,Class<T> t){
        try {
            // On a miss the loader stores EMPTY under the key, and that entry counts toward the
            // 1000-entry limit until it expires or set overwrites it.
            Object obj= cache.get(key, new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    return EMPTY;
                }
            });
            // The cast is unchecked, so a value of another type fails at the caller's assignment,
            // not here.
            if (obj!=EMPTY){
                return (T)obj;
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }

    //清除所有缓存
    public static void clearAll(){
       // Replaces the whole cache instance with an empty one of the same limits: up to 1000
       // entries that expire after 5 minutes.
       cache = CacheBuilder.newBuilder()
                .initialCapacity(100)
                .maximumSize(1000)
                .expireAfterWrite(5, TimeUnit.MINUTES)
                .build(new CacheLoader<String, Object>() {
                    @Override
                    public Object load(String key) throws Exception {
                        return EMPTY;
                    }
                });

    }

    public static void delete(String key){
        // Removes only this key; other entries keep their expiry.
        cache.invalidate(key);
    }

}
