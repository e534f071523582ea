package com.zalmevel.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.bean.send.AsyncSendResultBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.mc.util.StringCompressUtils;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * The consuming service's part: a Spring context that scans the library's components, with the
 * stand-in queue client and cache as beans and the application's name set.
 */
public final class ConsumingService implements AutoCloseable {

    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();

    private ConsumingService(AsyncClient queue) {
        context.getEnvironment().getPropertySources()
                .addFirst(new MapPropertySource("service", Map.of("spring.application.name", "mc-consumer")));
        context.registerBean(AsyncClient.class, () -> queue);
        context.registerBean(BaseCache.class);
        context.scan("com.zalmevel.mc.api.async");
        context.refresh();
    }

    public static ConsumingService start() {
        return new ConsumingService(new AsyncClient());
    }

    /** Starts the service with the given queue client in place of the stand-in's. */
    public static ConsumingService start(AsyncClient queue) {
        return new ConsumingService(queue);
    }

    /** A queue client that refuses every message it is given. */
    public static AsyncClient refusingQueue() {
        return new AsyncClient() {
            @Override
            public AsyncSendResultBean send(AsyncBean<String> bean) {
                return new AsyncSendResultBean(false);
            }
        };
    }

    public <T> T bean(Class<T> type) {
        return context.getBean(type);
    }

    /** The envelopes that reached the queue, oldest first. */
    public List<JSONObject> envelopes(String queue) {
        return bean(AsyncClient.class).messages(queue).stream().map(JSON::parseObject).collect(Collectors.toList());
    }

    /** The call answers a failed WeaResult and queues nothing. */
    public void assertRefused(Supplier<WeaResult<?>> call) {
        Map<String, List<String>> before = bean(AsyncClient.class).queues();
        WeaResult<?> result = call.get();
        assertFalse(result.isStatus());
        assertEquals(before, bean(AsyncClient.class).queues());
    }

    /** The payload of an envelope from MQ_MSG, MC_PRIORITY or MC, gunzipped where "compress" is 1. */
    public static JSONObject payload(JSONObject envelope) {
        String object = envelope.getString("object");
        return JSON.parseObject(envelope.getIntValue("compress") == 1 ? StringCompressUtils.unCompress(object) : object);
    }

    @Override
    public void close() {
        context.close();
    }
}
