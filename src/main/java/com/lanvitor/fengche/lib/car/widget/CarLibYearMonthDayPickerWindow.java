/*
 * A full-screen popup that lets the user pick a year, month and day and hands the choice back as a
 * formatted string. setupView inflates the layout, wires the cancel and confirm buttons, and
 * starts the picker on either the parsed default date or the current date. Each picker change
 * updates mCalendar and rewrites mTimeStr, so mTimeStr follows the shown date. On confirm the
 * listener gets mViewId and mTimeStr and the window closes; mViewId lets one listener tell apart
 * several fields that open this window.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;

import java.util.Calendar;
import java.util.Date;

/**
 * description：年月日PopupWindow
 */

public class CarLibYearMonthDayPickerWindow extends PopupWindow {

    private DatePicker mDatePicker;
    private TextView mTvOk;
    private TextView mTvCancel;
    private TextView mTvTitle;
    /**
     * Result string in year-month-day form, set at setup and on each picker change; confirm passes
     * this value on.
     */
    private String mTimeStr;
    private Calendar mCalendar;
    private OnYearMonthDaySelectListener mOnYearMonthDaySelectListener;
    /**
     * Caller-chosen id that is only echoed back to the listener.
     */
    private int mViewId;

    /**
     * Starts on the current date with a fixed title.
     */
    public CarLibYearMonthDayPickerWindow(Context context, int viewId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupView(context, "");
        mViewId = viewId;
        mTvTitle.setText("选择日期");
    }

    public CarLibYearMonthDayPickerWindow(Context context, int viewId, String title) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupView(context, "");
        mViewId = viewId;
        mTvTitle.setText(title);
    }

    /**
     * defaultDate goes through getYMDDateStr; if it is empty or fails to parse, the picker starts
     * on the current date instead.
     */
    public CarLibYearMonthDayPickerWindow(Context context, String title, int viewId, String defaultDate) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupView(context, defaultDate);
        mViewId = viewId;
        mTvTitle.setText(title);
    }

    /**
     * 把选中的日期格式化为 yyyy-MM-dd 字符串
     */
    private void onDateTimeChange(int year, int month, int day) {
        // DatePicker months are zero-based, so month index 0 is written as 01, and day 5 is padded
        // to 05.
        mTimeStr = String.format("%d-%02d-%02d", year, month + 1, day);
    }

    public void setYearMonthDayListener(OnYearMonthDaySelectListener listener) {
        mOnYearMonthDaySelectListener = listener;
    }

    public void setMaxDateBeforeToday() {
        // Caps the picker at the current moment, so today can still be chosen but later days
        // cannot.
        mDatePicker.setMaxDate(new Date().getTime());
    }

    public void setMinDate(long minDate) {
        mDatePicker.setMinDate(minDate);
    }

    private void setupView(Context context, String defaultDate) {
        View rootView = View.inflate(context, R.layout.carlib_popview_year_month_day_picker, null);
        setContentView(rootView);
        setFocusable(true);
        // The window fills its parent, so this translucent black backdrop dims the screen behind
        // the picker.
        setBackgroundDrawable(new ColorDrawable(0x55000000));

        mDatePicker = (DatePicker) rootView.findViewById(R.id.carlib_date_picker);
        mTvTitle = (TextView) rootView.findViewById(R.id.carlib_title);
        mTvCancel = (TextView) rootView.findViewById(R.id.carlib_popview_cancel);
        mTvOk = (TextView) rootView.findViewById(R.id.carlib_popview_confirm);

        //dismiss
        mTvCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        //confirm
        mTvOk.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setYearMonthDayListener must be called before the window is shown, because
                // confirm calls the listener directly.
                mOnYearMonthDaySelectListener.onYearMonthDaySelect(mViewId, mTimeStr);
                dismiss();
            }
        }));

        mCalendar = Calendar.getInstance();
        // -1 means there is no usable default, and mCalendar keeps the current time from
        // getInstance.
        long time = getYMDDateStr(defaultDate);
        if (time != -1) {
            mCalendar.setTimeInMillis(time);
        }

        mDatePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int y, int m, int d) {
                        // every callback is handled; a repeated callback sets the same date again
                        mCalendar.set(Calendar.YEAR, y);
                        mCalendar.set(Calendar.MONTH, m);
                        mCalendar.set(Calendar.DAY_OF_MONTH, d);
                        onDateTimeChange(y, m, d);
                    }
                });
        mDatePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // Fills mTimeStr from the initial date, so confirming without touching the picker still
        // reports the shown date.
        onDateTimeChange(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());

    }

    /**
     * Returns the parsed date in epoch milliseconds, or -1 for an empty string or any exception
     * thrown while parsing.
     */
    private long getYMDDateStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        try {
            Date d = CarLibConstant.FORMAT_M_D.parse(date);
            return d.getTime();
        } catch (Exception e) {
            return -1;
        }
    }


    public interface OnYearMonthDaySelectListener {
        /**
         * 某天被选择了
         *
         * @param time yyyy-MM-dd格式
         */
        void onYearMonthDaySelect(int viewId, String time);
    }
}
