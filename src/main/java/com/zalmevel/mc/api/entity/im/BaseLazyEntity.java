package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

/**
 * Base of the IM sync requests: the time, in epoch seconds, at which the request was queued.
 */
public class BaseLazyEntity implements Serializable {

    private static final long serialVersionUID = -3650196253421847520L;

    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
