package com.lanvitor.android.sdk.location;

/**
 * Why a location was not had: the client not set up, a missing permission, or an error of the
 * AMap SDK (whose code and message are set on AMAP_SDK_ERROR each time).
 */
public enum SCLocationError {
    NOT_INIT(-1, "location client not initialised"),
    PERMISSION_ACCESS_FINE_LOCATION(-2, "permission ACCESS_FINE_LOCATION denied"),
    PERMISSION_ACCESS_COARSE_LOCATION(-3, "permission ACCESS_COARSE_LOCATION denied"),
    PERMISSION_WRITE_EXTERNAL_STORAGE(-4, "permission WRITE_EXTERNAL_STORAGE denied"),
    PERMISSION_READ_EXTERNAL_STORAGE(-5, "permission READ_EXTERNAL_STORAGE denied"),
    PERMISSION_READ_PHONE_STATE(-6, "permission READ_PHONE_STATE denied"),
    AMAP_SDK_ERROR(-7, "AMap SDK error");

    private int code;
    private String msg;

    SCLocationError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
