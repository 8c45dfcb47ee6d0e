package com.lanvitor.android.hades.entity;

import com.lanvitor.android.hades.network.OkHttpUtil;

/**
 * The track server's answer envelope {success, code, msg, data}.
 */
public class StdResponse<T> {

    /** An answer counts as successful only when it is a StdResponse that says so. */
    public static final OkHttpUtil.ResponseStatusVerifier VERIFIER = new OkHttpUtil.ResponseStatusVerifier() {
        @Override
        public boolean isSuccessful(Object body) {
            return body instanceof StdResponse && ((StdResponse<?>) body).isSuccess();
        }
    };

    private boolean success;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
