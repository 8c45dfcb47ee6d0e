/*
 * Turns a range chosen in the date picker into start and end strings and sends them to the web
 * page as a small JSON object through the fragment's postBridge. Subclasses override
 * onTimeSelectResult to deliver the strings another way.
 */
package com.lanvitor.fengche.fcwebviewlibrary.manager.timeselect;

import android.support.v4.util.ArrayMap;

import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.Map;

/**
 * 公共的日期选择Listener，子类可以继承后修改结果的处理
 */
public class SCCTimeSelectImp implements DatePickerDialog.OnDateSelectedListener {

    protected String mDateStart = "";
    protected String mDateEnd = "";

    protected final BasicWebViewFragment mTowerFragment;

    SCCTimeSelectImp(BasicWebViewFragment towerFragment) {
        this.mTowerFragment = towerFragment;
    }

    public static SCCTimeSelectImp newInstance(BasicWebViewFragment towerFragment) {
        return new SCCTimeSelectImp(towerFragment);
    }

    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // A month or day below 10 gets a leading zero, but the year is not padded. For example,
        // month 3 and day 12 become "03" and "12".
        mDateStart = startYear + "-" + (startMonth < 10 ? "0" + startMonth : startMonth) + "-" + (startDay < 10 ? "0" + startDay : startDay);
        mDateEnd = endYear + "-" + (endMonth < 10 ? "0" + endMonth : endMonth) + "-" + (endDay < 10 ? "0" + endDay : endDay);
        onTimeSelectResult();
    }

    /**
     * Cancelling sends nothing and leaves the strings from any earlier selection untouched.
     */
    @Override
    public void onCancel() {

    }

    /**
     * 选择完时间完事之后，做的操作
     */
    protected void onTimeSelectResult() {
        mTowerFragment.postBridge("getTimeFromNative", buildTimeJson());
    }

    /**
     * 给tower构建消息
     *
     * @return 起止时间的json
     */
    private String buildTimeJson() {
        // Before any selection both values are empty strings. Gson writes the map as an object
        // with startTime and endTime keys.
        Map<String, String> timeVO = new ArrayMap<>(2);
        timeVO.put("startTime", mDateStart);
        timeVO.put("endTime", mDateEnd);
        return SingleInstanceUtils.getGsonInstance().toJson(timeVO);
    }
}
