package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.content.Context;

import com.lanvitor.android.webview.Tower;

import java.util.Map;

import unnamed.ITowerAction;

/**
 * 协议解析
 */
public interface ITowerProtocolAction extends ITowerAction {

    /**
     * 解析协议
     *
     * @param activity Activity
     * @param value    协议内容
     * @param tower    tower
     */
    void parseProtocol(Context activity, String value, Tower<Map, Object> tower);
}
