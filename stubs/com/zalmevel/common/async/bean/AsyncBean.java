package com.zalmevel.common.async.bean;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): one message for the queue client,
 * its queue name and its body.
 */
public class AsyncBean<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queue;
    private T message;

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }
}
