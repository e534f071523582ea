package com.zalmevel.common.async.producer.client;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.bean.send.AsyncSendResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): the message queue's client, here a
 * working in-memory queue. Every message sent is kept, in order, under its queue name, where
 * {@link #messages(String)} and {@link #queues()} read it back.
 */
public class AsyncClient {

    private final Map<String, List<String>> queues = new TreeMap<>();

    public synchronized AsyncSendResultBean send(AsyncBean<String> bean) {
        if (bean == null || bean.getQueue() == null) {
            return new AsyncSendResultBean(false);
        }
        queues.computeIfAbsent(bean.getQueue(), k -> new ArrayList<>()).add(bean.getMessage());
        return new AsyncSendResultBean(true);
    }

    /** The messages sent to the queue so far, oldest first. */
    public synchronized List<String> messages(String queue) {
        return new ArrayList<>(queues.getOrDefault(queue, List.of()));
    }

    /** Every queue that received a message, by name, with its messages oldest first. */
    public synchronized Map<String, List<String>> queues() {
        Map<String, List<String>> copy = new TreeMap<>();
        queues.forEach((name, messages) -> copy.put(name, new ArrayList<>(messages)));
        return copy;
    }
}
