/*
 * Relays a bridge call to the app by posting an empty OpenProxyResultEvent on the default
 * EventBus; the call data is not read.
 */
package com.lanvitor.fengche.handler.newcarsell;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.findcar.OpenProxyResultEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class OpenProxyResultHandler extends JockeyHandler {
    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        EventBus.getDefault().post(new OpenProxyResultEvent());
    }
}
