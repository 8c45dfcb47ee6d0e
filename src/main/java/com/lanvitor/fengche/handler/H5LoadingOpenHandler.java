/*
 * Posts a LoadingOpenEvent on the default EventBus each time the web page calls it, ignoring every
 * parameter and the completion listener.
 */
package com.lanvitor.fengche.handler;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.LoadingOpenEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * H5显示loading的handler
 */
public class H5LoadingOpenHandler extends JockeyHandler {

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        EventBus.getDefault().post(new LoadingOpenEvent());
    }
}
