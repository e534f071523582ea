/*
 * Tests the three IM sends of AsyncImMessageRest. Each fixture must be queued once on MC_MSG,
 * under its own type and with index -1, and each request with a missing part must be refused
 * without queueing. A fresh ConsumingService is started before every test and closed after it, so
 * envelope counts start at zero. A second service whose queue refuses everything checks that each
 * send reports the refusal as a failure.
 */
package com.zalmevel.mc.api.async;

import static com.zalmevel.mc.ConsumingService.payload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.mc.ConsumingService;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.api.entity.im.HelperUserReq;
import com.zalmevel.mc.api.entity.im.SendImGroupMsg;
import com.zalmevel.mc.api.entity.im.SendImSingleMsq;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsyncImMessageRestTest {

    private ConsumingService service;
    private AsyncImMessageRest rest;

    @BeforeEach
    void start() {
        service = ConsumingService.start();
        rest = service.bean(AsyncImMessageRest.class);
    }

    @AfterEach
    void stop() {
        service.close();
    }

    /**
     * Asserts that exactly one envelope was queued, so it may only be called after a single
     * successful send. It returns the unpacked payload.
     */
    private JSONObject onlyEnvelope(String type) {
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(1, envelopes.size());
        assertEquals(type, envelopes.get(0).getString("type"));
        assertEquals(-1, envelopes.get(0).getIntValue("index"));
        return payload(envelopes.get(0));
    }

    /**
     * The fixtures share tenant t1, sender 5 and receiver 7. Each call builds a new request, so a
     * test can change it without affecting the others.
     */
    private static HelperUserReq helper() {
        HelperUserReq req = new HelperUserReq();
        req.setText("your report is ready");
        req.setUsers(List.of(new UserEntity(7, "t1")));
        return req;
    }

    private static SendImSingleMsq single() {
        SendImSingleMsq req = new SendImSingleMsq();
        req.setSender(new UserEntity(5, "t1"));
        req.setReciver(new UserEntity(7, "t1"));
        req.setText("hello");
        return req;
    }

    private static SendImGroupMsg group() {
        SendImGroupMsg req = new SendImGroupMsg();
        req.setSender(new UserEntity(5, "t1"));
        req.setGroupId(42);
        req.setText("hello all");
        return req;
    }

    @Test
    void helperMsgQueuesTheTextAndRefusesNoUsers() {
        HelperUserReq req = helper();

        assertTrue(rest.helperMsg(req).isStatus());
        assertEquals("your report is ready", onlyEnvelope("helperMsg").getString("text"));

        // An empty user list is refused. assertRefused also confirms that the earlier envelope is
        // still the only one.
        req.setUsers(List.of());
        service.assertRefused(() -> rest.helperMsg(req));
    }

    @Test
    void sendSingleMsgQueuesTheMessageAndRefusesAReceiverWithoutTenant() {
        SendImSingleMsq req = single();

        assertTrue(rest.sendSingleMsg(req).isStatus());
        // getString renders the numeric id as text, so receiver 7 is compared as "7".
        assertEquals("7", onlyEnvelope("singleMsg").getJSONObject("reciver").getString("employeeId"));

        // The one-argument UserEntity carries no tenant key, and sendSingleMsg refuses such a
        // receiver.
        req.setReciver(new UserEntity(7));
        service.assertRefused(() -> rest.sendSingleMsg(req));
    }

    @Test
    void sendGroupMsgQueuesTheMessageAndRefusesAMissingGroup() {
        SendImGroupMsg req = group();

        assertTrue(rest.sendGroupMsg(req).isStatus());
        assertEquals("42", onlyEnvelope("groupMsg").getString("groupId"));

        // A group id of 0 counts as no group.
        req.setGroupId(0);
        service.assertRefused(() -> rest.sendGroupMsg(req));
    }

    @Test
    void eachSendAnswersAFailureWhenTheQueueRefusesIt() {
        try (ConsumingService refusing = ConsumingService.start(ConsumingService.refusingQueue())) {
            AsyncImMessageRest refused = refusing.bean(AsyncImMessageRest.class);
            assertFalse(refused.helperMsg(helper()).isStatus());
            assertFalse(refused.sendSingleMsg(single()).isStatus());
            assertFalse(refused.sendGroupMsg(group()).isStatus());
        }
    }
}
