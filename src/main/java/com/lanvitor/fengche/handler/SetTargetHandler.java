/*
 * Passes a set-target bridge call on to the rest of the app by posting an empty SetTargetEvent on
 * the default EventBus; the call data is ignored.
 */
package com.lanvitor.fengche.handler;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.SetTargetEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 设置目标
 */

public class SetTargetHandler extends JockeyHandler {
    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        EventBus.getDefault().post(new SetTargetEvent());
    }
}
