package com.lanvitor.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A date range picker: a title bar (cancel, title, confirm) over a start and an end date, both
 * within [min, max]. Months are 1-12 in and out. Confirming reports the range (earlier date
 * first); cancelling, or closing the dialog otherwise, reports a cancel.
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onSelectCompleted(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay);

        void onCancel();
    }

    private final long minMillis;
    private final long maxMillis;
    private final LinearLayout titleBar;
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final DatePicker startPicker;
    private final DatePicker endPicker;
    private OnDateSelectedListener listener;
    private boolean completed;
    private int yearTextColor = MonthStyle.YEAR_TEXT_COLOR;
    private int weekTextColor = MonthStyle.WEEK_TEXT_COLOR;
    private int enabledTextColor = MonthStyle.ENABLED_TEXT_COLOR;
    private int disabledTextColor = MonthStyle.DISABLED_TEXT_COLOR;
    private boolean weekShownInMonthView;

    /** From a year before today to today. */
    public static DatePickerDialog newInstance(Context context) {
        Calendar today = Calendar.getInstance();
        int minYear = today.get(Calendar.YEAR) - 1;
        int minMonth = today.get(Calendar.MONTH) + 1;
        int minDay = Math.min(today.get(Calendar.DATE), Utils.getMonthDays(minYear, minMonth));
        return newInstance(context, minYear, minMonth, minDay,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
    }

    public static DatePickerDialog newInstance(Context context, int minYear, int minMonth, int minDay,
                                               int maxYear, int maxMonth, int maxDay) {
        return new DatePickerDialog(context, millis(minYear, minMonth, minDay), millis(maxYear, maxMonth, maxDay));
    }

    /** From the first day of the min month to the last day of the max month. */
    public static DatePickerDialog newInstance(Context context, int minYear, int minMonth, int maxYear, int maxMonth) {
        return newInstance(context, minYear, minMonth, 1, maxYear, maxMonth, Utils.getMonthDays(maxYear, maxMonth));
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private DatePickerDialog(Context context, long minMillis, long maxMillis) {
        super(context);
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        leftView = barText(context, "取消");
        titleView = barText(context, "选择日期");
        titleView.setGravity(Gravity.CENTER);
        rightView = barText(context, "确定");
        titleBar.addView(leftView);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(rightView);
        root.addView(titleBar);
        startPicker = picker(context);
        endPicker = picker(context);
        root.addView(startPicker);
        root.addView(endPicker);
        setContentView(root);
        // The whole range is chosen until setSelectedDate says otherwise.
        setSelected(startPicker, minMillis);
        setSelected(endPicker, maxMillis);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!completed && listener != null) {
                    listener.onCancel();
                }
                completed = false;
            }
        });
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private DatePicker picker(Context context) {
        DatePicker picker = new DatePicker(context);
        picker.setMinDate(minMillis);
        picker.setMaxDate(maxMillis);
        return picker;
    }

    private void setSelected(DatePicker picker, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(minMillis, Math.min(maxMillis, millis)));
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
    }

    /** Preselects the range; dates outside [min, max] are moved to the nearest bound. */
    public void setSelectedDate(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {
        setSelected(startPicker, millis(sYear, sMonth, sDay));
        setSelected(endPicker, millis(eYear, eMonth, eDay));
    }

    /** Preselects one day: the range starts and ends on it. */
    public void setSelectedDate(int year, int month, int day) {
        setSelectedDate(year, month, day, year, month, day);
    }

    private void complete() {
        long start = millis(startPicker.getYear(), startPicker.getMonth() + 1, startPicker.getDayOfMonth());
        long end = millis(endPicker.getYear(), endPicker.getMonth() + 1, endPicker.getDayOfMonth());
        DatePicker first = start <= end ? startPicker : endPicker;
        DatePicker last = start <= end ? endPicker : startPicker;
        completed = true;
        if (listener != null) {
            listener.onSelectCompleted(first.getYear(), first.getMonth() + 1, first.getDayOfMonth(),
                    last.getYear(), last.getMonth() + 1, last.getDayOfMonth());
        }
        dismiss();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleBarBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    public void setTitleBarTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarLeftTextColor(int color) {
        leftView.setTextColor(color);
    }

    public void setTitleBarRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    public void setYearTextColor(int color) {
        yearTextColor = color;
    }

    public void setWeekTextColor(int color) {
        weekTextColor = color;
    }

    public void setEnabledTextColor(int color) {
        enabledTextColor = color;
    }

    public void setDisabledTextColor(int color) {
        disabledTextColor = color;
    }

    public void setWeekShownInMonthView(boolean shown) {
        weekShownInMonthView = shown;
    }
}
