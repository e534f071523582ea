/*
 * Tests every send of AsyncSystemMessageRest against a fresh ConsumingService per test. It covers
 * which queue and type each call uses, and how receivers, msgIds and markers are split into
 * envelopes under one msgId. It also covers when a payload is compressed, and which inputs are
 * refused without queueing. Most sends go to MC_MSG, but a cached priority rule moves sendMsg to
 * MC_PRIORITY, and msgInvokeCallBack uses MC. Fixtures are built new on every call so tests may
 * change them. Queues that refuse messages check that a failed send comes back as a failed
 * WeaResult.
 */
package com.zalmevel.mc.api.async;

import static com.zalmevel.mc.ConsumingService.payload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.bean.send.AsyncSendResultBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.mc.ConsumingService;
import com.zalmevel.mc.api.entity.CancleMessageEntity;
import com.zalmevel.mc.api.entity.CreateRuleAndMsgTypeEntity;
import com.zalmevel.mc.api.entity.DeleteMessageEntity;
import com.zalmevel.mc.api.entity.ExecuteApplyHandleEntity;
import com.zalmevel.mc.api.entity.ExecuteButtonMsgReq;
import com.zalmevel.mc.api.entity.MarkReadEntity;
import com.zalmevel.mc.api.entity.MessageChannelEnum;
import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.MsgInvokeCallBack;
import com.zalmevel.mc.api.entity.NoticeEntity;
import com.zalmevel.mc.api.entity.RemindEntity;
import com.zalmevel.mc.api.entity.SendMessageEntity;
import com.zalmevel.mc.api.entity.UnMarkReadEntity;
import com.zalmevel.mc.api.entity.UpdateMessageEntity;
import com.zalmevel.mc.api.entity.UserAllType;
import com.zalmevel.mc.api.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsyncSystemMessageRestTest {

    private ConsumingService service;
    private AsyncSystemMessageRest rest;

    @BeforeEach
    void start() {
        service = ConsumingService.start();
        rest = service.bean(AsyncSystemMessageRest.class);
    }

    @AfterEach
    void stop() {
        service.close();
    }

    /**
     * The base message: sender 5 named Ann in the given tenant, module 111, event 1 and text "hi".
     * It has no receivers, so each test adds its own.
     */
    private static SendMessageEntity message(String tenantKey) {
        SendMessageEntity smg = new SendMessageEntity();
        smg.setSender(new UserEntity(5, "Ann", null, tenantKey));
        smg.setModuleId(111).setEventId(1).setText("hi");
        return smg;
    }

    /**
     * Builds users with ids 1 through count in one tenant, collected into an ArrayList so the list
     * can be changed. For example, users("t1", 250) gives ids 1 to 250.
     */
    private static List<UserEntity> users(String tenantKey, int count) {
        return LongStream.rangeClosed(1, count).mapToObj(id -> new UserEntity(id, tenantKey))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static UpdateMessageEntity update() {
        UpdateMessageEntity update = new UpdateMessageEntity();
        update.setSender(new UserEntity(5, "Ann", null, "t1"));
        update.setModuleId(111).setEventId(1).setText("changed");
        update.setMsgId(9);
        return update;
    }

    private static CancleMessageEntity cancel() {
        CancleMessageEntity cancel = new CancleMessageEntity();
        cancel.setModule(MessageModule.TASK);
        cancel.setEvent(MessageEvent.CREATE);
        cancel.setMsgId(9);
        cancel.setText("withdrawn");
        return cancel;
    }

    private static UnMarkReadEntity unread() {
        UnMarkReadEntity unread = new UnMarkReadEntity();
        unread.setMarker(new UserEntity(5, "t1"));
        unread.setMsgIds(List.of(9L));
        return unread;
    }

    private static NoticeEntity notice() {
        NoticeEntity notice = new NoticeEntity();
        notice.setSender(new UserEntity(5, "t1"));
        notice.setRecivers(users("t1", 2));
        notice.setContent("maintenance tonight");
        return notice;
    }

    private static ExecuteApplyHandleEntity apply() {
        ExecuteApplyHandleEntity apply = new ExecuteApplyHandleEntity();
        apply.setModule(MessageModule.WORK_FLOW);
        apply.setEvent(MessageEvent.CREATE);
        apply.setOperator(new UserEntity(5, "t1"));
        apply.setApplicant(new UserEntity(6, "t1"));
        apply.setType(3);
        return apply;
    }

    private static ExecuteButtonMsgReq button() {
        return new ExecuteButtonMsgReq().setMsgId(9).setModule(MessageModule.TASK)
                .setEvent(MessageEvent.CREATE).setOperator(new UserEntity(5, "t1"));
    }

    private static CreateRuleAndMsgTypeEntity ruleAndMsgType() {
        return new CreateRuleAndMsgTypeEntity().setName("Reminders").setModule(MessageModule.TASK)
                .setUser(new UserEntity(5, "t1")).setEvents(List.of(MessageEvent.CREATE)).setDataId("d1");
    }

    /**
     * For each envelope, unpacks the payload and looks inside userAllType when it is present,
     * which is where sendMsg keeps its users. Otherwise it looks at the top level. It returns the
     * size of the named list, which gives the slice sizes in queue order.
     */
    private static List<Integer> sizes(List<JSONObject> envelopes, String listKey) {
        return envelopes.stream().map(envelope -> {
            JSONObject payload = payload(envelope);
            JSONObject holder = payload.containsKey("userAllType") ? payload.getJSONObject("userAllType") : payload;
            return holder.getJSONArray(listKey).size();
        }).collect(Collectors.toList());
    }

    @Test
    void sendMsgQueuesTheMessageOnceOnMcMsg() {
        SendMessageEntity smg = message("t1");
        // Two receivers fit in a single slice, so exactly one envelope is expected.
        smg.setReceivers(new ArrayList<>(List.of(new UserEntity(7, "t1"), new UserEntity(8, "t1"))));

        WeaResult<Long> result = rest.sendMsg(smg);

        assertTrue(result.isStatus(), result.getMsg());
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(1, envelopes.size());
        JSONObject envelope = envelopes.get(0);
        assertEquals("sendMsg", envelope.getString("type"));
        // The msgId returned in the result is the same one stamped on the envelope.
        assertEquals(result.getData(), envelope.getLong("msgId"));
        JSONObject message = payload(envelope);
        assertEquals("hi", message.getString("text"));
        // application is filled from spring.application.name, which ConsumingService sets to
        // mc-consumer.
        assertEquals("mc-consumer", message.getString("application"));
        assertEquals(2, message.getJSONObject("userAllType").getJSONArray("users").size());
    }

    /**
     * When only employeeMaps is set, nothing is split: one envelope at index 0 carries the whole
     * map. The ids come back as strings in no fixed order, so they are compared as a set.
     */
    @Test
    void sendMsgQueuesAMessageAddressedByEmployeeMapsAloneWhole() {
        SendMessageEntity smg = message("t1");
        smg.setUserAllType(new UserAllType().setEmployeeMaps(Map.of("t1", Set.of(7L, 8L))));

        WeaResult<Long> result = rest.sendMsg(smg);

        assertTrue(result.isStatus(), result.getMsg());
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(1, envelopes.size());
        assertEquals("sendMsg", envelopes.get(0).getString("type"));
        assertEquals(0, envelopes.get(0).getIntValue("index"));
        JSONObject userAllType = payload(envelopes.get(0)).getJSONObject("userAllType");
        assertEquals(Set.of("7", "8"), new HashSet<>(userAllType.getJSONObject("employeeMaps").getJSONArray("t1").toJavaList(String.class)));
    }

    /**
     * The priority rule is looked up in cache region MC under mc_prior_rule_<tenant in lower
     * case>_<moduleId>_<eventId>. Tenant PRIO with module 111 and event 1 reads
     * mc_prior_rule_prio_111_1, finds id 3 and goes to MC_PRIORITY. Tenant zero finds id 0, and
     * tenant none finds no entry, so both stay on MC_MSG in the order they were sent.
     */
    @Test
    void sendMsgTakesThePriorityQueueWhenTheCacheHoldsARuleWithAPositiveId() {
        BaseCache cache = service.bean(BaseCache.class);
        cache.set("MC", "mc_prior_rule_prio_111_1", "{\"id\":3}");
        cache.set("MC", "mc_prior_rule_zero_111_1", "{\"id\":0}");

        for (String tenantKey : List.of("PRIO", "zero", "none")) {
            SendMessageEntity smg = message(tenantKey);
            smg.setReceivers(users(tenantKey, 2));
            assertTrue(rest.sendMsg(smg).isStatus());
        }

        assertEquals(List.of("PRIO"), service.envelopes("MC_PRIORITY").stream()
                .map(envelope -> payload(envelope).getJSONObject("sender").getString("tenantKey")).collect(Collectors.toList()));
        assertEquals(List.of("zero", "none"), service.envelopes("MC_MSG").stream()
                .map(envelope -> payload(envelope).getJSONObject("sender").getString("tenantKey")).collect(Collectors.toList()));
    }

    /**
     * Splitting 250 receivers by 100 gives slices of 100, 100 and 50 at indexes 0, 1 and 2. Every
     * envelope repeats the single msgId and carries the full count of 250 as totalUser.
     */
    @Test
    void sendMsgSplitsTheReceiversByOneHundredUnderOneMsgId() {
        SendMessageEntity smg = message("t1");
        smg.setReceivers(users("t1", 250));

        long msgId = rest.sendMsg(smg).getData();

        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(List.of(0, 1, 2), envelopes.stream().map(e -> e.getIntValue("index")).collect(Collectors.toList()));
        envelopes.forEach(envelope -> {
            assertEquals(msgId, envelope.getLongValue("msgId"));
            assertEquals(250, envelope.getIntValue("totalUser"));
        });
        assertEquals(List.of(100, 100, 50), sizes(envelopes, "users"));
    }

    /**
     * 150 receivers make two envelopes. The client refuses the one with index 0 and passes the
     * other to super.send, which records it. The whole call then fails, yet the accepted slice
     * stays on MC_MSG.
     */
    @Test
    void sendMsgAnswersAFailureWhenTheQueueRefusesOneChunk() {
        AsyncClient refusingTheFirstChunk = new AsyncClient() {
            @Override
            public AsyncSendResultBean send(AsyncBean<String> bean) {
                return JSON.parseObject(bean.getMessage()).getIntValue("index") == 0 ? new AsyncSendResultBean(false) : super.send(bean);
            }
        };
        SendMessageEntity smg = message("t1");
        smg.setReceivers(users("t1", 150));

        try (ConsumingService refusing = ConsumingService.start(refusingTheFirstChunk)) {
            assertFalse(refusing.bean(AsyncSystemMessageRest.class).sendMsg(smg).isStatus());
            assertEquals(1, refusing.envelopes("MC_MSG").size());
        }
    }

    /**
     * "消息" repeated 60*1024 times gives 122,880 characters, which is over the 100 KB that the test
     * name refers to. The envelope is marked compress 1, its size is larger than the character
     * count, cSize is below size, and the payload comes back as the exact text.
     */
    @Test
    void sendMsgCompressesATextOverOneHundredKilobytes() {
        String text = "消息".repeat(60 * 1024);
        SendMessageEntity smg = message("t1");
        smg.setText(text);
        smg.setReceivers(users("t1", 1));

        rest.sendMsg(smg);

        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals(1, envelope.getIntValue("compress"));
        assertTrue(envelope.getIntValue("size") > text.length());
        assertTrue(envelope.getIntValue("cSize") < envelope.getIntValue("size"));
        assertEquals(text, payload(envelope).getString("text"));
    }

    /**
     * The second message has no receivers and fails, while the first succeeds, and the results
     * keep input order. Only the valid message is queued, in one batchSendMsg envelope. Its object
     * is a JSON array of message strings, and each carries the msgId returned for it. An empty
     * batch is refused.
     */
    @Test
    void batchSendMsgAnswersInInputOrderAndQueuesTheValidMessages() {
        SendMessageEntity valid = message("t1");
        valid.setReceivers(users("t1", 2));
        SendMessageEntity invalid = message("t1");

        List<WeaResult<Long>> results = rest.batchSendMsg(new ArrayList<>(List.of(valid, invalid))).getData();

        assertTrue(results.get(0).isStatus());
        assertFalse(results.get(1).isStatus());
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(1, envelopes.size());
        assertEquals("batchSendMsg", envelopes.get(0).getString("type"));
        JSONArray messages = JSON.parseArray(envelopes.get(0).getString("object"));
        assertEquals(1, messages.size());
        assertEquals(results.get(0).getData(), JSON.parseObject(messages.getString(0)).getLong("msgId"));

        service.assertRefused(() -> rest.batchSendMsg(new ArrayList<>()));
    }

    /**
     * An outMessage sent through sendMarketingSms is split by 1000 instead of 100. So 1500
     * receivers give slices of 1000 and 500, and each envelope keeps totalUser 1500.
     */
    @Test
    void sendMarketingSmsSplitsAnOutMessageByOneThousand() {
        SendMessageEntity smg = message("t1");
        smg.setOutMessage(true);
        smg.setReceivers(users("t1", 1500));

        assertTrue(rest.sendMarketingSms(smg).isStatus());

        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(List.of(1000, 500), sizes(envelopes, "users"));
        envelopes.forEach(envelope -> assertEquals(1500, envelope.getIntValue("totalUser")));
    }

    @Test
    void updateMsgQueuesTheChangeAndRefusesAMissingMsgId() {
        UpdateMessageEntity update = update();

        // The returned data is the given msgId, 9.
        assertEquals(9L, rest.updateMsg(update).getData());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("updateMsg", envelope.getString("type"));
        assertEquals("changed", payload(envelope).getString("text"));

        // A msgId of 0 counts as missing.
        update.setMsgId(0);
        service.assertRefused(() -> rest.updateMsg(update));
    }

    @Test
    void cancleMsgQueuesTheWithdrawalAndRefusesABlankText() {
        CancleMessageEntity cancel = cancel();

        assertTrue(rest.cancleMsg(cancel).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("cancleMsg", envelope.getString("type"));
        // getString renders the queued msgId as "9".
        assertEquals("9", payload(envelope).getString("msgId"));

        // A whitespace-only text is refused as blank.
        cancel.setText(" ");
        service.assertRefused(() -> rest.cancleMsg(cancel));
    }

    @Test
    void markUnReadQueuesTheMarkerAndRefusesNoMsgIds() {
        UnMarkReadEntity unread = unread();

        assertTrue(rest.markUnRead(unread).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("markUnRead", envelope.getString("type"));
        // markUnRead envelopes carry index 1, whereas split sends count from 0 and the IM sends
        // use -1.
        assertEquals(1, envelope.getIntValue("index"));

        // An empty msgIds list is refused.
        unread.setMsgIds(List.of());
        service.assertRefused(() -> rest.markUnRead(unread));
    }

    @Test
    void sendNoticeSetsTheApplicationAndRefusesABlankContent() {
        NoticeEntity notice = notice();

        assertTrue(rest.sendNotice(notice).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("sendNotice", envelope.getString("type"));
        // As in sendMsg, application is taken from the service's spring.application.name.
        assertEquals("mc-consumer", payload(envelope).getString("application"));

        notice.setContent("");
        service.assertRefused(() -> rest.sendNotice(notice));
    }

    @Test
    void executeApplyQueuesTheHandlingAndRefusesATypeOutsideOneToThree() {
        ExecuteApplyHandleEntity apply = apply();

        assertTrue(rest.executeApply(apply).isStatus());
        assertEquals("executeApply", service.envelopes("MC_MSG").get(0).getString("type"));

        // Type 3 is accepted and type 4 is refused; the test name puts the allowed range at 1 to
        // 3.
        apply.setType(4);
        service.assertRefused(() -> rest.executeApply(apply));
    }

    @Test
    void executeButtonMsgQueuesTheButtonAndRefusesAMissingMsgId() {
        ExecuteButtonMsgReq button = button();

        assertTrue(rest.executeButtonMsg(button).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("executeButtonMsg", envelope.getString("type"));
        // The fixture names module TASK, yet the payload carries moduleId 111, so the enum is
        // turned into its numeric module id before queueing.
        assertEquals("111", payload(envelope).getString("moduleId"));

        button.setMsgId(0);
        service.assertRefused(() -> rest.executeButtonMsg(button));
    }

    @Test
    void setEntityRemindQueuesTheMutingAndRefusesAnEmptyList() {
        RemindEntity remind = new RemindEntity().setEmployeeId(5).setEntityId("e1").setEntityModule("task").setShield(true);

        assertTrue(rest.setEntityRemind(List.of(remind)).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        // The envelope type is setRemind, not the method name. Its object is a plain JSON array of
        // the remind entities, so it is read with getString and parsed instead of going through
        // payload().
        assertEquals("setRemind", envelope.getString("type"));
        JSONObject queued = JSON.parseArray(envelope.getString("object")).getJSONObject(0);
        assertEquals("e1", queued.getString("entityId"));
        assertTrue(queued.getBooleanValue("shield"));

        // An empty list is refused.
        service.assertRefused(() -> rest.setEntityRemind(List.of()));
    }

    @Test
    void saveRuleAndMsgTypeQueuesOnMcMsgAndRefusesAMissingName() {
        CreateRuleAndMsgTypeEntity type = ruleAndMsgType();

        // On this class saveRuleAndMsgType queues on MC_MSG, while the method of the same name on
        // AsyncRuleRest uses MC_IM.
        assertTrue(rest.saveRuleAndMsgType(type).isStatus());
        JSONObject envelope = service.envelopes("MC_MSG").get(0);
        assertEquals("saveRuleAndMsgType", envelope.getString("type"));
        assertEquals("Reminders", payload(envelope).getString("name"));

        // setName(null) changes and returns the fixture, so only the name is missing from the
        // refused call.
        service.assertRefused(() -> rest.saveRuleAndMsgType(type.setName(null)));
    }

    @Test
    void deleteMsgSplitsTheReceiversByOneHundredAndRefusesNoMsgIdNorThirdId() {
        DeleteMessageEntity delete = new DeleteMessageEntity();
        delete.setMsgId(9);
        delete.setOperator(new UserEntity(5, "t1"));
        delete.setRecivers(users("t1", 250));

        // 250 receivers become slices of 100, 100 and 50 under recivers, which is the field's own
        // spelling. Every envelope is typed deleteMsg.
        assertTrue(rest.deleteMsg(delete).isStatus());
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        envelopes.forEach(envelope -> assertEquals("deleteMsg", envelope.getString("type")));
        assertEquals(List.of(100, 100, 50), sizes(envelopes, "recivers"));

        // A msgId of 0, with no third id set, is refused.
        delete.setMsgId(0);
        service.assertRefused(() -> rest.deleteMsg(delete));
    }

    /**
     * Both lists are split by 100, and every msgId slice is sent with every marker slice. 250 ids
     * give 100, 100 and 50, and 150 markers give 100 and 50, so 3 × 2 = 6 envelopes. They are
     * ordered by msgId slice first and marker slice second, as the two size lists show.
     */
    @Test
    void markReadSendsEachSliceOfMsgIdsWithEachSliceOfMarkers() {
        MarkReadEntity read = new MarkReadEntity();
        read.setMsgIds(LongStream.rangeClosed(1, 250).boxed().collect(Collectors.toList()));
        read.setMarkers(users("t1", 150));

        assertTrue(rest.markRead(read).isStatus());
        List<JSONObject> envelopes = service.envelopes("MC_MSG");
        assertEquals(6, envelopes.size());
        envelopes.forEach(envelope -> assertEquals("markRead", envelope.getString("type")));
        assertEquals(List.of(100, 100, 100, 100, 50, 50), sizes(envelopes, "msgIds"));
        assertEquals(List.of(100, 50, 100, 50, 100, 50), sizes(envelopes, "markers"));

        // A MarkReadEntity with neither list set is refused.
        service.assertRefused(() -> rest.markRead(new MarkReadEntity()));
    }

    @Test
    void msgInvokeCallBackGoesToTheMcQueueAndRefusesAMissingChannel() {
        MsgInvokeCallBack callBack = new MsgInvokeCallBack().setChannel(MessageChannelEnum.SMS).setMsgId(9).setMsg("delivered");

        // Callbacks use the MC queue with type msg_invoke_call_back, and the channel enum is
        // queued by its name.
        assertTrue(rest.msgInvokeCallBack(callBack).isStatus());
        JSONObject envelope = service.envelopes("MC").get(0);
        assertEquals("msg_invoke_call_back", envelope.getString("type"));
        assertEquals("SMS", payload(envelope).getString("channel"));

        // Clearing the channel through the chained setter makes the call be refused.
        service.assertRefused(() -> rest.msgInvokeCallBack(callBack.setChannel(null)));
    }

    @Test
    void eachSingleSendAnswersAFailureWhenTheQueueRefusesIt() {
        // Each single-envelope send must report the refusal as a failed WeaResult instead of
        // success.
        try (ConsumingService refusing = ConsumingService.start(ConsumingService.refusingQueue())) {
            AsyncSystemMessageRest refused = refusing.bean(AsyncSystemMessageRest.class);
            assertFalse(refused.updateMsg(update()).isStatus());
            assertFalse(refused.cancleMsg(cancel()).isStatus());
            assertFalse(refused.markUnRead(unread()).isStatus());
            assertFalse(refused.sendNotice(notice()).isStatus());
            assertFalse(refused.executeApply(apply()).isStatus());
            assertFalse(refused.executeButtonMsg(button()).isStatus());
            assertFalse(refused.setEntityRemind(List.of(new RemindEntity().setEmployeeId(5).setEntityId("e1"))).isStatus());
            assertFalse(refused.saveRuleAndMsgType(ruleAndMsgType()).isStatus());
        }
    }
}
