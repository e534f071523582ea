/*
 * Checks the static lookups on the message enums: by flag or alias, by description, by license
 * module, and by numeric code, each answering null when nothing matches.
 */
package com.zalmevel.mc.api.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Set;

import org.junit.jupiter.api.Test;

class LookupsTest {

    @Test
    void messageModuleFindsEveryAliasOfACommaListButKeepsTheFirstAsFlag() {
        // Both "ATTEND" and "timecard" find TIMECARD, but getFlag answers only "timecard".
        assertEquals(MessageModule.TIMECARD, MessageModule.findByFlag("ATTEND"));
        assertEquals(MessageModule.TIMECARD, MessageModule.findByFlag("timecard"));
        assertEquals("timecard", MessageModule.TIMECARD.getFlag());
        assertEquals(MessageModule.ALL, MessageModule.findByFlag("all"));
        // A blank flag matches no module and gives null rather than failing.
        assertNull(MessageModule.findByFlag(" "));
    }

    @Test
    void messageModuleFindsByDescAndByLicenseModule() {
        assertEquals(MessageModule.TASK, MessageModule.findByDesc("任务"));
        assertNull(MessageModule.findByDesc("no such module"));
        // The spaces around "HR" are expected to be trimmed, and the match answers all five HR
        // modules as a set.
        assertEquals(Set.of(MessageModule.HR_CONTRACT, MessageModule.HR_DETAIL, MessageModule.HR_BIRTHDAY,
                MessageModule.HRSA, MessageModule.HR_ANNIVERSARY), MessageModule.findByLicenseModule(" HR "));
    }

    @Test
    void eventAndChannelLookupsAnswerNullForAnUnknownCode() {
        assertEquals(MessageEvent.SHARE_APPLY, MessageEvent.find(1));
        assertNull(MessageEvent.find(99999));
        assertEquals(MessageChannelEnum.SMS, MessageChannelEnum.find(4));
        // Code 4 is SMS, but code 6 matches no channel and gives null.
        assertNull(MessageChannelEnum.find(6));
    }
}
