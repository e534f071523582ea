/*
 * Tests AsyncImSyncRest, whose requests all land on MC_IM with the request under a capital-O
 * Object key. syncUser and syncCorp must stamp the time in epoch seconds and refuse a blank
 * tenant. offlineUser must queue its tenant-to-users map as given. A queue that refuses every
 * message must turn each of the three calls into a failed result.
 */
package com.zalmevel.mc.api.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.mc.ConsumingService;
import com.zalmevel.mc.api.entity.im.OfflineUser;
import com.zalmevel.mc.api.entity.im.SyncCorpEntity;
import com.zalmevel.mc.api.entity.im.SyncUserEntity;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsyncImSyncRestTest {

    private ConsumingService service;
    private AsyncImSyncRest rest;

    @BeforeEach
    void start() {
        service = ConsumingService.start();
        rest = service.bean(AsyncImSyncRest.class);
    }

    @AfterEach
    void stop() {
        service.close();
    }

    /** The payload under "Object" of the last envelope of the given type on MC_IM. */
    private JSONObject lastObject(String type) {
        // Takes the newest envelope, because syncUser and syncCorp queue onto the same MC_IM list
        // within one test.
        List<JSONObject> envelopes = service.envelopes("MC_IM");
        JSONObject envelope = envelopes.get(envelopes.size() - 1);
        assertEquals(type, envelope.getString("type"));
        return JSON.parseObject(envelope.getString("Object"));
    }

    @Test
    void syncUserAndSyncCorpQueueTheStampedRequestAndRefuseABlankTenant() {
        // The time is in seconds, not milliseconds, to match the epoch-second time field. The >=
        // comparison allows for the clock moving on before the stamp is taken.
        long before = System.currentTimeMillis() / 1000;

        assertTrue(rest.syncUser(new SyncUserEntity(5, "t1")).isStatus());
        JSONObject user = lastObject("syncUser");
        assertEquals("5", user.getString("employeeId"));
        assertTrue(user.getLongValue("time") >= before);

        SyncCorpEntity corp = new SyncCorpEntity();
        corp.setTenantKey("t1");
        assertTrue(rest.syncCorp(corp).isStatus());
        JSONObject queuedCorp = lastObject("syncCorp");
        assertEquals("t1", queuedCorp.getString("tenantKey"));
        assertTrue(queuedCorp.getLongValue("time") >= before);

        // A whitespace-only tenant counts as blank, and so does the empty string two lines below.
        service.assertRefused(() -> rest.syncUser(new SyncUserEntity(5, " ")));
        corp.setTenantKey("");
        service.assertRefused(() -> rest.syncCorp(corp));
    }

    @Test
    void offlineUserQueuesTheMapAsGiven() {
        // The map is keyed by tenant, and each value lists the offline users of that tenant with
        // their employee and user ids.
        assertTrue(rest.offlineUser(Map.of("t1", List.of(new OfflineUser().setEmployeeId(5).setUserId(50)))).isStatus());

        // The envelope type is spelled offLineUser, with a capital L, unlike the method name.
        JSONObject queued = lastObject("offLineUser");
        assertEquals("50", queued.getJSONArray("t1").getJSONObject(0).getString("userId"));
    }

    @Test
    void eachSyncAnswersAFailureWhenTheQueueRefusesIt() {
        SyncCorpEntity corp = new SyncCorpEntity();
        corp.setTenantKey("t1");

        try (ConsumingService refusing = ConsumingService.start(ConsumingService.refusingQueue())) {
            AsyncImSyncRest refused = refusing.bean(AsyncImSyncRest.class);
            assertFalse(refused.syncUser(new SyncUserEntity(5, "t1")).isStatus());
            assertFalse(refused.syncCorp(corp).isStatus());
            assertFalse(refused.offlineUser(Map.of("t1", List.of(new OfflineUser().setEmployeeId(5).setUserId(50)))).isStatus());
        }
    }
}
