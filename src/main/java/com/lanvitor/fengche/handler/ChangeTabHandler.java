/*
 * Relays a web page's tab parameter to native code by posting a ChangeTabEvent on the default
 * EventBus.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.ChangeTabEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 切换统计tab
 */
public class ChangeTabHandler extends JockeyHandler {
    private Context context;

    public ChangeTabHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // The tab value is forwarded as it is, even when null, so subscribers must cope with a
        // missing tab.
        String tab = (String) params.get("tab");
        EventBus.getDefault().post(new ChangeTabEvent(tab));
    }
}
