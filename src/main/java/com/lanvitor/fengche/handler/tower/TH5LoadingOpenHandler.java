/*
 * Shows a loading indicator by posting a new LoadingOpenEvent on the default EventBus; parameters
 * are ignored and the completion listener is never called.
 */
package com.lanvitor.fengche.handler.tower;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.LoadingOpenEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * （开启）H5页面的loading等待
 */
public class TH5LoadingOpenHandler extends JockeyHandler {


    public TH5LoadingOpenHandler() {

    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        LoadingOpenEvent event = new LoadingOpenEvent();
        EventBus.getDefault().post(event);

    }

}
