package com.zalmevel.common.distribution.genid;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): the id generator. Ids are unique and
 * increasing within the process, starting from the current time in milliseconds.
 */
public final class IdGenerator {

    private static final AtomicLong LAST = new AtomicLong();

    private IdGenerator() {
    }

    public static long generate() {
        return LAST.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }
}
