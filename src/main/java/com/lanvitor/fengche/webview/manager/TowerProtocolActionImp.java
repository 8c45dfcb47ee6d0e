package com.lanvitor.fengche.webview.manager;

import android.content.Context;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerProtocolAction;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.Map;

/**
 * Tower 页面的协议交给 app 的协议解析
 */
public class TowerProtocolActionImp implements ITowerProtocolAction {

    @Override
    public void parseProtocol(Context context, String protocol, Tower<Map, Object> tower) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocol, tower);
    }
}
