package com.zalmevel.common.base.entity.result;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework (com.zalmevel.common), which no registry serves: the result
 * that every call of the library answers, written from its callers here.
 */
public class WeaResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean status;
    private int code;
    private String msg;
    private T data;

    public static <T> WeaResult<T> success(T data) {
        WeaResult<T> result = new WeaResult<>();
        result.status = true;
        result.code = 200;
        result.data = data;
        return result;
    }

    /** The flag that the callers pass with a failure is not kept by this stand-in. */
    public static <T> WeaResult<T> fail(int code, String msg, boolean error) {
        WeaResult<T> result = new WeaResult<>();
        result.code = code;
        result.msg = msg;
        return result;
    }

    public static <T> WeaResult<T> fail(String msg, boolean error) {
        return fail(500, msg, error);
    }

    public static <T> WeaResult<T> fail(String msg) {
        return fail(msg, true);
    }

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WeaResult{status=" + status + ", code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
