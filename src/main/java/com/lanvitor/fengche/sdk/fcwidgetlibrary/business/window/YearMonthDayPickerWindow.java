/*
 * Shows a full-screen popup with a single date picker and hands the chosen year, zero-based month
 * and day to a listener when confirm is pressed; cancel just dismisses. The picker starts at
 * today. Callers can move it with setInitTime and bound it with setMaxDateBeforeToday or
 * setMinDate. The cancle and confirm methods are attached to their buttons by the generated
 * binding.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

import java.util.Calendar;
import java.util.Date;

public class YearMonthDayPickerWindow extends PopupWindow {
    private OnDatePickListener listener;

    @BindView(R2.id.date_picker)
    DatePicker datePicker;
    private Calendar now;
    private Calendar maxCalendar;
    private int year;
    private int month;
    private int dayOfMonth;


    /**
     * Binding must run before the picker is used; the date listener set up next copies each change
     * into now and the stored fields.
     */
    public YearMonthDayPickerWindow(Context context) {
        super(-1, -1);
        View view = View.inflate(context, R.layout.fcwidget_popview_year_month_day_picker, null);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setAnimationStyle(R.style.PopupAnimation);
        ButterKnife.bind(this, view);
        //设置初始时间
        now = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, 3);
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, monthOfYear);
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                storeSelection(year, monthOfYear, dayOfMonth);
            }
        });
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // Stores today's selection directly, since init does not fire the listener.
        storeSelection(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    /**
     * month is zero-based as in Calendar; moving the date fires the change listener.
     */
    public void setInitTime(int year, int month, int day) {
        datePicker.updateDate(year, month, day);
    }

    private void storeSelection(int year2, int month2, int dayOfMonth2) {
        year = year2;
        month = month2;
        dayOfMonth = dayOfMonth2;
    }


    @OnClick(R2.id.popview_cancel)
    void cancle() {
        dismiss();
    }

    /**
     * Reads the picker directly. A listener must be set before this button is pressed, as it is
     * called without a null check.
     */
    @OnClick(R2.id.popview_confirm)
    void confirm() {
        listener.onDatePick(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        dismiss();
    }

    public void setmListener(OnDatePickListener mListener) {
        this.listener = mListener;
    }

    public interface OnDatePickListener {
        public void onDatePick(int year, int month, int day);
    }

    /**
     * Caps the picker at the current moment, so today is the last selectable day.
     */
    public void setMaxDateBeforeToday() {
        long currentTime = new Date().getTime();
        datePicker.setMaxDate(currentTime);
    }

    /**
     * time is in epoch milliseconds.
     */
    public void setMinDate(long time) {
        datePicker.setMinDate(time);
    }
}
