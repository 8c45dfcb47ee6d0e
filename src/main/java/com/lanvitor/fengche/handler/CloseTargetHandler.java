/*
 * Handles the web page's call by posting a CloseEvent on the default EventBus; the call's
 * parameters are ignored and no context is held.
 */
package com.lanvitor.fengche.handler;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.CloseEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 关闭设置目标页面
 */
public class CloseTargetHandler extends JockeyHandler {

    public CloseTargetHandler() {

    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        EventBus.getDefault().post(new CloseEvent());
    }
}
