/*
 * Checks small utility classes one by one: FastJsonUtil serializing and parsing,
 * StringCompressUtils round trips, XssUtil escaping, the static LocalCache, and
 * CollectionsRemoveUtil on mutable and fixed-size lists.
 */
package com.zalmevel.mc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmevel.mc.api.entity.ModuleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HelpersTest {

    @Test
    void fastJsonUtilWritesLongsAsStringsAndReadsBack() {
        Map<String, Long> ids = Map.of("id", 9007199254740993L);
        // The long is written as a quoted string with every digit kept, and both serializers
        // produce the same text.
        assertEquals("{\"id\":\"9007199254740993\"}", FastJsonUtil.objecToString(ids));
        assertEquals("{\"id\":\"9007199254740993\"}", FastJsonUtil.objecToStringWithException(ids));

        ModuleEntity module = FastJsonUtil.jsonToObject(ModuleEntity.class, "{\"code\":111,\"name\":\"任务\"}");
        assertEquals(111, module.getCode());
        List<ModuleEntity> modules = FastJsonUtil.jsonToArrayObject(ModuleEntity.class, "[{\"code\":111},{\"code\":112}]");
        assertEquals(112, modules.get(1).getCode());

        // Blank or empty input gives null from each parser instead of a parse error.
        assertNull(FastJsonUtil.jsonToObject(ModuleEntity.class, " "));
        assertNull(FastJsonUtil.jsonToArrayObject(ModuleEntity.class, ""));
        assertNull(FastJsonUtil.textToJSONObject(" "));
    }

    @Test
    void stringCompressUtilsRoundTripsAndLeavesNonGzipTextAlone() {
        // Repeating the text 100 times makes it redundant enough for the compressed form to be
        // shorter. The mix of Chinese, Latin and a check mark tests that the round trip keeps
        // multi-byte characters intact.
        String text = "消息中心 message center ✓".repeat(100);
        String compressed = StringCompressUtils.compress(text);
        assertTrue(compressed.length() < text.length());
        assertEquals(text, StringCompressUtils.unCompress(compressed));

        // Input that is not compressed output is returned unchanged, not rejected.
        assertEquals("not gzip", StringCompressUtils.unCompress("not gzip"));
    }

    @Test
    void xssUtilEscapesMarkupOnce() {
        assertEquals("&lt;b&gt;bold&lt;/b&gt;", XssUtil.xss("<b>bold</b>"));
        // Text that is already escaped keeps its "&lt;" and is not escaped a second time.
        assertEquals("a &lt; b", XssUtil.xss("a &lt; b"));
    }

    @Test
    void localCacheSetsGetsAndDeletesButIgnoresABlankKey() {
        // LocalCache is static and shared across the whole test run, so the key is specific to
        // this test and gets deleted again.
        LocalCache.set("helpers-test-key", 42);
        assertEquals(42, LocalCache.get("helpers-test-key", Integer.class));
        LocalCache.delete("helpers-test-key");
        assertNull(LocalCache.get("helpers-test-key", Integer.class));

        // A blank key is ignored on set, so the get finds nothing.
        LocalCache.set(" ", 42);
        assertNull(LocalCache.get(" ", Integer.class));
    }

    @Test
    void collectionsRemoveUtilChangesAnArrayListInPlaceAndCopiesAFixedListOnlyWhenNeeded() {
        List<Integer> arrayList = new ArrayList<>(List.of(1, 2, 3));
        // An ArrayList is changed in place, and the same instance is returned.
        assertSame(arrayList, CollectionsRemoveUtil.removeList(arrayList, i -> i == 2));
        assertEquals(List.of(1, 3), arrayList);

        List<Integer> fixed = Arrays.asList(1, 2, 3);
        // Arrays.asList gives a fixed-size list. When nothing matches, that same list comes back
        // untouched. When an element matches, a new list holds the rest and the original keeps 1,
        // 2, 3, because removing from that fixed-size list would throw
        // UnsupportedOperationException.
        assertSame(fixed, CollectionsRemoveUtil.removeList(fixed, i -> i > 5));
        List<Integer> copy = CollectionsRemoveUtil.removeList(fixed, i -> i == 2);
        assertNotSame(fixed, copy);
        assertEquals(List.of(1, 3), copy);
        assertEquals(List.of(1, 2, 3), fixed);
    }
}
