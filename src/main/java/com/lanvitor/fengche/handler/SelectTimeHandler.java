package com.lanvitor.fengche.handler;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.report.ShowTimeSelectPopEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * H5选择时间的handler: the report page asks for its time range picker, shown by the report
 * fragment with the page's current start and end time.
 */
public class SelectTimeHandler extends JockeyHandler {

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        String startTime = params == null ? null : (String) params.get("startTime");
        String endTime = params == null ? null : (String) params.get("endTime");
        EventBus.getDefault().post(new ShowTimeSelectPopEvent(startTime, endTime));
    }
}
