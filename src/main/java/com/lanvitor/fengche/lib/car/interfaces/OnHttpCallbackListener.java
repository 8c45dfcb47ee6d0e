package com.lanvitor.fengche.lib.car.interfaces;

public interface OnHttpCallbackListener {
    void onFaild(String p0, String p1);
    void onSuccess(Object p0);
}
