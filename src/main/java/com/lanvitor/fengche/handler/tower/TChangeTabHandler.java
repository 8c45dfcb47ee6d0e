/*
 * Forwards a tab switch from the web page by posting a ChangeTabEvent with the raw tab string on
 * the default EventBus, so any registered subscriber can react.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.ChangeTabEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * (切换)Tab
 */
public class TChangeTabHandler extends JockeyHandler {


    private Context context;

    public TChangeTabHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String tab = (String) parameters.get("tab");
        EventBus.getDefault().post(new ChangeTabEvent(tab));

    }

}
