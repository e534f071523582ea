package com.zalmevel.mc.api.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.ConsumingService;
import com.zalmevel.mc.api.entity.SendMessageEntity;
import com.zalmevel.mc.api.entity.UserAllType;
import com.zalmevel.mc.api.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AsyncSystemMessageRestTest {

    private static SendMessageEntity message() {
        SendMessageEntity smg = new SendMessageEntity();
        smg.setSender(new UserEntity(5, "Ann", null, "t1"));
        smg.setModuleId(111).setEventId(1).setText("hi");
        return smg;
    }

    @Test
    void sendMsgQueuesTheMessageOnceOnMcMsg() {
        try (ConsumingService service = ConsumingService.start()) {
            SendMessageEntity smg = message();
            smg.setReceivers(new ArrayList<>(List.of(new UserEntity(7, "t1"), new UserEntity(8, "t1"))));

            WeaResult<Long> result = service.bean(AsyncSystemMessageRest.class).sendMsg(smg);

            assertTrue(result.isStatus(), result.getMsg());
            List<JSONObject> envelopes = service.envelopes("MC_MSG");
            assertEquals(1, envelopes.size());
            JSONObject envelope = envelopes.get(0);
            assertEquals("sendMsg", envelope.getString("type"));
            assertEquals(result.getData(), envelope.getLong("msgId"));
            JSONObject message = JSON.parseObject(envelope.getString("object"));
            assertEquals("hi", message.getString("text"));
            assertEquals("mc-consumer", message.getString("application"));
            assertEquals(2, message.getJSONObject("userAllType").getJSONArray("users").size());
        }
    }

    @Test
    void sendMsgQueuesAMessageAddressedByEmployeeMapsAloneWhole() {
        try (ConsumingService service = ConsumingService.start()) {
            SendMessageEntity smg = message();
            smg.setUserAllType(new UserAllType().setEmployeeMaps(Map.of("t1", Set.of(7L, 8L))));

            WeaResult<Long> result = service.bean(AsyncSystemMessageRest.class).sendMsg(smg);

            assertTrue(result.isStatus(), result.getMsg());
            List<JSONObject> envelopes = service.envelopes("MC_MSG");
            assertEquals(1, envelopes.size());
            assertEquals("sendMsg", envelopes.get(0).getString("type"));
            assertEquals(0, envelopes.get(0).getIntValue("index"));
            JSONObject userAllType = JSON.parseObject(envelopes.get(0).getString("object")).getJSONObject("userAllType");
            assertEquals(Set.of("7", "8"), new HashSet<>(userAllType.getJSONObject("employeeMaps").getJSONArray("t1").toJavaList(String.class)));
        }
    }
}
