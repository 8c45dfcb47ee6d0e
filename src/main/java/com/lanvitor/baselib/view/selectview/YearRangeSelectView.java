/*
 * Two-wheel year range picker. The first wheel lists start years from maxYear down to minYear. The
 * second lists end years from maxYear down to the chosen start, so the end cannot precede the
 * start. Either wheel may begin with an "unlimited" entry whose value is -1. Changing the first
 * wheel rebuilds the second, and submit hands both years to the listener.
 */
package com.lanvitor.baselib.view.selectview;

import android.content.Context;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.model.Option;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.baselib.util.StringUtils;

import kankan.wheel.widget.WheelView;

/**
 * 用于选择年份
 */

public class YearRangeSelectView extends AbstractCascadeWheelSelectView {

    public interface OnSubmitListener {
          void onSubmit(int year1, int year2);
    }

    private boolean unlimitedStart = false;
    private boolean unlimitedEnd = false;
    private OnSubmitListener listener;

    /**
     * Default span: if the current year is Y, the years run Y-15 to Y, sixteen entries.
     */
    private int minYear = DateUtils.getYear() - 15;
    private int maxYear = DateUtils.getYear();

    public YearRangeSelectView(Context context) {
        super(context);
        // Wheels are labelled and filled with the default range here; the setters refill them
        // later.
        initWheels();
    }

    public void setUnlimited(boolean unlimitedStart, boolean unlimitedEnd) {
        this.unlimitedStart = unlimitedStart;
        this.unlimitedEnd = unlimitedEnd;
        // Both setters rebuild the start list, which in turn rebuilds the end list.
        fillStartOptions();
    }

    public void setYearRange(int min, int max) {
        minYear = min;
        maxYear = max;
        fillStartOptions();
    }

    private void initWheels() {
        getLvOneWheel().setLabel("", "年开始");
        getLvTwoWheel().setLabel("", "年截止");
        fillStartOptions();
    }

    @Override
    protected void onChange(WheelView wheel, int oldValue, int newValue) {
        super.onChange(wheel, oldValue, newValue);
        // Only the start wheel drives a refill; moving the end wheel leaves both lists unchanged.
        if(wheel == getLvOneWheel()) {
            fillEndOptions();
        }
    }

    private void fillStartOptions() {
        lvOneOptions.clear();
        if(unlimitedStart) {
            Option option = new Option();
            option.setLabel(mContext.getString(R.string.unlimited));
            option.setValue("-1");
            lvOneOptions.add(option);
        }
        for(int i = maxYear;i >= minYear; i--) {
            Option option = new Option();
            option.setLabel("" + i);
            option.setValue(option.getLabel());
            lvOneOptions.add(option);
        }
        notifyLvOneDataChanged();
        // The end list reads the start year through getStartYear, so it is built only after the
        // start list is refreshed.
        fillEndOptions();
    }

    private void fillEndOptions() {
        int startYear = getStartYear();
        // An unlimited start (-1) lets the end list cover the whole range down to minYear.
        if(startYear == -1)
            startYear = minYear;
        lvTwoOptions.clear();
        if(unlimitedEnd) {
            Option option = new Option();
            option.setLabel(mContext.getString(R.string.unlimited));
            option.setValue("-1");
            lvTwoOptions.add(option);
        }
        // With maxYear M and start S this adds M-S+1 years; if S exceeds M only the unlimited
        // entry, if any, remains.
        for(int i = maxYear;i >= startYear; i--) {
            Option option = new Option();
            option.setLabel("" + i);
            option.setValue(option.getLabel());
            lvTwoOptions.add(option);
        }
        notifyLvTwoDataChanged();
    }

    @Override
    public void submit() {
        if(listener != null) {
            listener.onSubmit(getStartYear(), getEndYear());
        }
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public int getStartYear() {
        // The unlimited entry's value "-1" parses to -1, matching the default.
        return StringUtils.toInt(getLvOneOption().getValue(), -1);
    }

    public int getEndYear() {
        return StringUtils.toInt(getLvTwoOption().getValue(), -1);
    }

    @Override
    public boolean isCanSubmit() {
        // Submission is always allowed, including when both wheels are unlimited.
        return true;
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }
}
