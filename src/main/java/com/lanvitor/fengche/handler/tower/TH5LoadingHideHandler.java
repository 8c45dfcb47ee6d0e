/*
 * Hides a loading indicator by posting a new LoadingHideEvent on the default EventBus; it reads no
 * parameters and never calls the completion listener.
 */
package com.lanvitor.fengche.handler.tower;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.LoadingHideEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * （关闭）H5页面的loading等待
 */
public class TH5LoadingHideHandler extends JockeyHandler {


    public TH5LoadingHideHandler() {

    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        LoadingHideEvent event = new LoadingHideEvent();
        EventBus.getDefault().post(event);

    }

}
