/*
 * Date-selection listener for report pages that posts a LoadingOpenEvent on the default EventBus,
 * then lets the base class send the chosen range to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.manager.timeselect;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.eventlibrary.webview.LoadingOpenEvent;

import de.greenrobot.event.EventBus;

/**
 * 报表的时间选择，报表页面的时间选择Listener
 */
public class ReportTimeSelectImp extends SCCTimeSelectImp {
    public static ReportTimeSelectImp newInstance(BasicWebViewFragment towerFragment) {
        return new ReportTimeSelectImp(towerFragment);
    }

    private ReportTimeSelectImp(BasicWebViewFragment towerFragment) {
        super(towerFragment);
    }

    @Override
    protected void onTimeSelectResult() {
        //在这里发送对应的event
        EventBus.getDefault().post(new LoadingOpenEvent());
        // The event is posted before the range is sent to the page.
        super.onTimeSelectResult();
    }

}
