/*
 * Static string checks that pass each call unchanged to commons-lang. The blank checks also count
 * whitespace-only strings, and the empty checks count only null and "".
 */
package com.zalmevel.mc.util;

/**
 * The string checks that the library's entities use, handed on to commons-lang.
 */
public final class StringUtils {

    /**
     * The constructor is private because the class holds only static methods and is never
     * instantiated.
     */
    private StringUtils() {
    }

    public static boolean isBlank(String str) {
        return org.apache.commons.lang.StringUtils.isBlank(str);
    }

    public static boolean isNotBlank(String str) {
        return org.apache.commons.lang.StringUtils.isNotBlank(str);
    }

    public static boolean isEmpty(String str) {
        return org.apache.commons.lang.StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return org.apache.commons.lang.StringUtils.isNotEmpty(str);
    }
}
