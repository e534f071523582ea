/*
 * Tests AsyncRuleRest, whose saves (createRuleV2, saveSubModuleAndRule and saveRuleAndMsgType) all
 * queue on MC_IM with the entity under the Object key. Each test starts and closes its own
 * ConsumingService, so MC_IM starts empty every time. Each save is also checked against the input
 * it must refuse, and against a queue that refuses every message.
 */
package com.zalmevel.mc.api.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.ConsumingService;
import com.zalmevel.mc.api.entity.CreateRuleAndMsgTypeEntity;
import com.zalmevel.mc.api.entity.CreateRuleEntity;
import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.SubModuleEntity;
import com.zalmevel.mc.api.entity.UserEntity;

import java.util.List;

import org.junit.jupiter.api.Test;

class AsyncRuleRestTest {

    /**
     * A rule fixture with a non-blank business id and a config that enables the im channel. Each
     * call returns a fresh entity, so a test can change one field through a chained setter.
     */
    private static CreateRuleEntity rule() {
        return new CreateRuleEntity().setModule(MessageModule.TASK).setEvent(MessageEvent.CREATE)
                .setUser(new UserEntity(5, "t1")).setBusinessId("b1").setConfig("{\"im\":{\"enable\":true}}");
    }

    private static SubModuleEntity subModule() {
        return new SubModuleEntity().setDataId("d1").setModule(MessageModule.FORM_DATA)
                .setCreator(5).setName("Orders").setTenantKey("t1");
    }

    private static CreateRuleAndMsgTypeEntity ruleAndMsgType() {
        return new CreateRuleAndMsgTypeEntity().setName("Reminders")
                .setModule(MessageModule.TASK).setUser(new UserEntity(5, "t1")).setEvents(List.of(MessageEvent.CREATE))
                .setDataId("d1");
    }

    @Test
    void createRuleV2QueuesTheRuleOnMcImFromAScannedContext() {
        try (ConsumingService service = ConsumingService.start()) {
            AsyncRuleRest rest = service.bean(AsyncRuleRest.class);

            WeaResult<Long> result = rest.createRuleV2(rule());

            assertTrue(result.isStatus(), result.getMsg());
            List<JSONObject> envelopes = service.envelopes("MC_IM");
            assertEquals(1, envelopes.size());
            assertEquals("createRuleV2", envelopes.get(0).getString("type"));
            // The module enum is queued by its name, so TASK reads back as the string "TASK".
            JSONObject queued = envelopes.get(0).getJSONObject("Object");
            assertEquals("b1", queued.getString("businessId"));
            assertEquals("TASK", queued.getString("module"));

            // A whitespace-only business id is refused before anything is sent, so MC_IM still
            // holds only the first envelope.
            assertFalse(rest.createRuleV2(rule().setBusinessId(" ")).isStatus());
            assertEquals(1, service.envelopes("MC_IM").size());
        }
    }

    /**
     * An empty config leaves the rule without any channel. The refusal message means "message
     * channels must not be empty", and nothing is queued.
     */
    @Test
    void createRuleV2RefusesALiveRuleWithoutChannels() {
        try (ConsumingService service = ConsumingService.start()) {
            WeaResult<Long> result = service.bean(AsyncRuleRest.class).createRuleV2(rule().setConfig(""));

            assertFalse(result.isStatus());
            assertEquals("消息渠道不能为空", result.getMsg());
            assertTrue(service.envelopes("MC_IM").isEmpty());
        }
    }

    @Test
    void saveSubModuleAndRuleQueuesOnMcImAndRefusesAMissingDataId() {
        try (ConsumingService service = ConsumingService.start()) {
            AsyncRuleRest rest = service.bean(AsyncRuleRest.class);
            SubModuleEntity subModule = subModule();

            assertTrue(rest.saveSubModuleAndRule(subModule).isStatus());
            JSONObject envelope = service.envelopes("MC_IM").get(0);
            assertEquals("saveSubModuleAndRule", envelope.getString("type"));
            assertEquals("d1", envelope.getJSONObject("Object").getString("dataId"));

            // setDataId changes and returns the same fixture, so the refused call sees every other
            // field unchanged.
            service.assertRefused(() -> rest.saveSubModuleAndRule(subModule.setDataId(" ")));
        }
    }

    @Test
    void saveRuleAndMsgTypeQueuesOnMcImAndRefusesNoEvents() {
        try (ConsumingService service = ConsumingService.start()) {
            AsyncRuleRest rest = service.bean(AsyncRuleRest.class);
            CreateRuleAndMsgTypeEntity type = ruleAndMsgType();

            assertTrue(rest.saveRuleAndMsgType(type).isStatus());
            JSONObject envelope = service.envelopes("MC_IM").get(0);
            assertEquals("saveRuleAndMsgType", envelope.getString("type"));
            // The events are queued as a JSON array of enum names.
            assertEquals(List.of("CREATE"), envelope.getJSONObject("Object").getJSONArray("events").toJavaList(String.class));

            // An empty event list is refused.
            service.assertRefused(() -> rest.saveRuleAndMsgType(type.setEvents(List.of())));
        }
    }

    @Test
    void eachRuleSaveAnswersAFailureWhenTheQueueRefusesIt() {
        // When the queue refuses every message, each of the three saves must report a failed
        // result.
        try (ConsumingService refusing = ConsumingService.start(ConsumingService.refusingQueue())) {
            AsyncRuleRest rest = refusing.bean(AsyncRuleRest.class);
            assertFalse(rest.saveSubModuleAndRule(subModule()).isStatus());
            assertFalse(rest.saveRuleAndMsgType(ruleAndMsgType()).isStatus());
            assertFalse(rest.createRuleV2(rule()).isStatus());
        }
    }
}
