/*
 * Tests AsyncExecute inside a ConsumingService. One test checks that sendToMqMCPriority puts
 * exactly one envelope, with its type, msgId and payload, on MC_PRIORITY. The other checks that
 * execute gives up and returns false after four attempts, whether the queue client refuses each
 * send or throws.
 */
package com.zalmevel.mc.api.async;

import static com.zalmevel.mc.ConsumingService.payload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.bean.send.AsyncSendResultBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.mc.ConsumingService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class AsyncExecuteTest {

    @Test
    void sendToMqMCPriorityLandsOnThePriorityQueue() {
        try (ConsumingService service = ConsumingService.start()) {
            // The type sendMsg and the msgId 7 are copied onto the envelope as given. The text is
            // only reachable through the payload.
            service.bean(AsyncExecute.class).sendToMqMCPriority("sendMsg", Map.of("text", "urgent"), 7L);

            List<JSONObject> envelopes = service.envelopes("MC_PRIORITY");
            assertEquals(1, envelopes.size());
            assertEquals("sendMsg", envelopes.get(0).getString("type"));
            assertEquals(7L, envelopes.get(0).getLongValue("msgId"));
            assertEquals("urgent", payload(envelopes.get(0)).getString("text"));
        }
    }

    /**
     * Two clients count their calls: one answers every send with a failed result, and the other
     * throws. Four calls each means one first try plus three retries. A thrown exception is
     * therefore retried just like a refusal, does not escape execute, and still ends in false.
     */
    @Test
    void aSendThatKeepsFailingIsTriedFourTimesInAll() {
        AtomicInteger refusals = new AtomicInteger();
        AtomicInteger throwsCount = new AtomicInteger();
        AsyncClient refusing = new AsyncClient() {
            @Override
            public AsyncSendResultBean send(AsyncBean<String> bean) {
                refusals.incrementAndGet();
                return new AsyncSendResultBean(false);
            }
        };
        AsyncClient throwing = new AsyncClient() {
            @Override
            public AsyncSendResultBean send(AsyncBean<String> bean) {
                throwsCount.incrementAndGet();
                throw new IllegalStateException("queue down");
            }
        };

        // Each service is closed before the next one starts. The counters live outside both
        // services, so they keep their values after close.
        try (ConsumingService service = ConsumingService.start(refusing)) {
            assertFalse(service.bean(AsyncExecute.class).execute("sendMsg", "{}", 1L));
        }
        try (ConsumingService service = ConsumingService.start(throwing)) {
            assertFalse(service.bean(AsyncExecute.class).execute("sendMsg", "{}", 1L));
        }

        assertEquals(4, refusals.get());
        assertEquals(4, throwsCount.get());
    }
}
