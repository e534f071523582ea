package com.zalmevel.common.async.producer.bean.send;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): what the queue client answers to a
 * send.
 */
public class AsyncSendResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean status;

    public AsyncSendResultBean(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
