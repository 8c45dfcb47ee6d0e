/*
 * Shows a full-screen popup where a follow-up date and time is chosen with a date picker, a
 * 24-hour time picker or quick day-offset buttons, and reports the choice as text. Both pickers
 * write into the shared calendar and then call updateDisplay, which rebuilds the text line.
 * updateDisplay also drops the quick-button highlight, unless suppressReset marks the change as
 * coming from updateDate. onClick handles every button: offsets go through updateDate, the
 * no-follow-up button reports a fixed string, and finish checks the picked time against now plus
 * 30 minutes before passing the displayed text to the listener and dismissing.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

import java.util.Calendar;

/**
 * Popup for picking a follow-up date and time, with quick buttons for fixed day offsets, a "no
 * follow-up" choice and a finish button that rejects times within 30 minutes of pressing it.
 */
public class SelectReturnDateTimeWindow extends PopupWindow implements View.OnClickListener {


    @BindView(R2.id.today)
    public TextView today;
    @BindView(R2.id.tomorrow)
    public TextView tomorrow;
    @BindView(R2.id.t2_days_later)
    public TextView twoDaysLater;
    @BindView(R2.id.three_days_later)
    public TextView threeDaysLater;
    @BindView(R2.id.seven_days_later)
    public TextView sevenDaysLater;
    @BindView(R2.id.t14_days_later)
    public TextView t14DaysLater;
    @BindView(R2.id.t30_days_later)
    public TextView t30DaysLater;
    @BindView(R2.id.not_return)
    public TextView notReturn;
    @BindView(R2.id.finish)
    public TextView finish;

    @BindView(R2.id.date_time_text)
    TextView dateTimeText;
    @BindView(R2.id.date_picker)
    DatePicker datePicker;
    @BindView(R2.id.time_picker)
    TimePicker timePicker;
    @BindColor(R2.color.base_fc_c1)
    int orange;

    /**
     * Receives the result; when it is null, the no-follow-up and finish buttons only dismiss the
     * window.
     */
    private OnDateSelectListener listener;
    /**
     * Quick button currently drawn as selected; it is restyled but never set back to null, so
     * later resets keep restyling the last pressed button.
     */
    private TextView selectedView = null;
    /**
     * Set by a quick button so the picker change it triggers keeps that button highlighted;
     * updateDisplay or, when the date is unchanged, updateDate clears it.
     */
    private boolean suppressReset = false;

    private Context context;
    /**
     * Mirrors the pickers: the date listener writes year, month and day, and the time listener
     * writes hour and minute. Seconds and milliseconds keep their values from construction.
     */
    private Calendar calendar;
    /**
     * Rebuilt on each finish press as the current time plus 30 minutes.
     */
    private Calendar deadline;

    public SelectReturnDateTimeWindow(Context context) {
        // A width and height of -1 are MATCH_PARENT, so the dimmed 0x55000000 background covers
        // the whole screen around the content.
        super(-1, -1);
        View view = View.inflate(context, R.layout.fcwidget_popview_select_revisit_date, null);
        this.context = context;
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setAnimationStyle(R.style.PopupAnimation);
        // Fills the annotated view fields and the orange color; every view access below depends on
        // this running first.
        ButterKnife.bind(this, view);

        timePicker.setIs24HourView(true);
        // Blocking descendant focus stops the picker's inner number fields from taking focus.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        //设置初始时间
        calendar = Calendar.getInstance();
        // Starts the date picker at today; each later date change updates the calendar and redraws
        // the text using the time picker's current hour and minute.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // DAY_OF_WEEK is read after the set calls so the weekday label matches the new
                // date.
                updateDisplay(year, monthOfYear, dayOfMonth, calendar.get(Calendar.DAY_OF_WEEK),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute());

            }
        });
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        //禁用今天按钮
        Calendar toDay = Calendar.getInstance();
        // If adding 30 minutes changes the day of month (the next day, or day 1 at a month end),
        // the "today" button is disabled, since no valid time is left today.
        int nowDay = toDay.get(Calendar.DAY_OF_MONTH);
        //判断30分钟后是否已到第二天
        toDay.add(Calendar.MINUTE, 30);
        int tomorrowDay = toDay.get(Calendar.DAY_OF_MONTH);
        if (tomorrowDay != nowDay) {
            today.setEnabled(false);
            today.setTextColor(ContextCompat.getColor(this.context, R.color.base_fc_c5));
        }
        // Undoing the 30 minutes and zeroing the clock gives midnight of today as the earliest
        // selectable day. At 23:45, for example, the check above disables today, but the minimum
        // date still stays at today's midnight.
        toDay.add(Calendar.MINUTE, -30);
        toDay.set(toDay.get(Calendar.YEAR), toDay.get(Calendar.MONTH), toDay.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long mixTime = toDay.getTimeInMillis();
        datePicker.setMinDate(mixTime);
        // The time listener is attached only afterwards, so these initial values do not trigger
        // it.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                // Only hour and minute change here; the date part of the calendar comes from the
                // date listener or from construction.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);

                updateDisplay(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        calendar.get(Calendar.DAY_OF_WEEK), SelectReturnDateTimeWindow.this.timePicker.getCurrentHour(), SelectReturnDateTimeWindow.this.timePicker.getCurrentMinute());
            }
        });

        today.setOnClickListener(Zeus.newEventDelegate(this));
        tomorrow.setOnClickListener(Zeus.newEventDelegate(this));
        twoDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        threeDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        sevenDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        t14DaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        t30DaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        notReturn.setOnClickListener(Zeus.newEventDelegate(this));
        finish.setOnClickListener(Zeus.newEventDelegate(this));

        // Draws the initial text, since no picker listener has fired yet.
        updateDisplay(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                calendar.get(Calendar.DAY_OF_WEEK), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
    }

    @SuppressLint("DefaultLocale")
    private void updateDisplay(int year, int monthOfYear, int dayOfMonth, int dayOfWeek, int currentHour, int currentMinute) {
        String str = String.format("%d-%02d-%02d %s %02d:%02d", year, monthOfYear + 1, dayOfMonth,
                getWeekByDOW(dayOfWeek), currentHour, currentMinute);
        // A change started by a quick button keeps its highlight once and clears the flag; any
        // other picker change restores the default look of the last selected button.
        if (suppressReset) {
            suppressReset = false;
        } else {
            if (selectedView != null) {
                selectedView.setBackgroundResource(R.drawable.fcwidget_btn_selector);
                selectedView.setTextColor(orange);
            }
        }
        dateTimeText.setText(str);
    }

    /**
     * Maps Calendar.SUNDAY through SATURDAY to short Chinese weekday labels; any other value
     * returns null, which String.format in updateDisplay prints as "null".
     */
    public static String getWeekByDOW(int week) {
        switch (week) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            default:
                return null;
        }
    }

    /**
     * Highlights the pressed button and moves the date picker to today plus day days, leaving the
     * time picker unchanged. The offset counts from the current moment, not the picked date.
     * Calendar.add carries over month and year, so 30 days from the 20th lands in the next month.
     */
    public void updateDate(int day, TextView view) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.fcwidget_btn_selector);
            selectedView.setTextColor(orange);
        }
        // Restyling the old button first means only one quick button shows as selected.
        view.setBackgroundResource(R.color.orange);
        view.setTextColor(0xffffffff);
        // Set before the picker update so the date callback it may fire keeps this highlight. It
        // is cleared afterwards in case no callback came because that date was already shown.
        suppressReset = true;
        selectedView = view;

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, day);
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        suppressReset = false;
    }

    /**
     * Returns the text line as last drawn, which may be a time the finish check would refuse.
     */
    public CharSequence getDateTimeString() {
        return dateTimeText.getText();
    }

    @Override
    public void onClick(View v) {
        // Quick-button offsets are days from now: 0, 1, 2, 3, 7, 14 and 30.
        int id = v.getId();
        if (id == R.id.today) {
            updateDate(0, (TextView) v);
        } else if (R.id.tomorrow == id) {
            updateDate(1, (TextView) v);
        } else if (R.id.t2_days_later == id) {
            updateDate(2, (TextView) v);
        } else if (R.id.three_days_later == id) {
            updateDate(3, (TextView) v);
        } else if (R.id.seven_days_later == id) {
            updateDate(7, (TextView) v);
        } else if (R.id.t14_days_later == id) {
            updateDate(14, (TextView) v);
        } else if (R.id.t30_days_later == id) {
            updateDate(30, (TextView) v);
        } else if (R.id.not_return == id) {
            if (listener != null) {
                listener.onDateSelect("不回访");
            }
            // Restores the highlighted button's default look so the window no longer shows it as
            // selected.
            if (selectedView != null) {
                selectedView.setBackgroundResource(R.drawable.fcwidget_btn_selector);
                selectedView.setTextColor(orange);
            }
            dismiss();
        } else if (R.id.finish == id) {
            if (listener != null) {
                // Seconds and milliseconds come from now, since set with five fields leaves them
                // unchanged.
                Calendar current = Calendar.getInstance();
                current.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                // Times at or before the deadline, 30 minutes after this press, are refused with a
                // toast and the window stays open.
                deadline = Calendar.getInstance();
                deadline.add(Calendar.MINUTE, 30);
                // Example: pressed at 10:00, a picked 10:29 is refused and 10:31 is accepted.
                if (current.getTimeInMillis() <= deadline.getTimeInMillis()) {
                    Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<String, String>().and("info", "回访时间只能选择30分钟后的时间")));
                    return;
                }
                // The listener gets the displayed text rather than a timestamp.
                listener.onDateSelect(dateTimeText.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * Returns the calendar that the picker listeners keep in step, as epoch milliseconds; this
     * value is not checked against the 30-minute rule.
     */
    public long getCurrentTimeMilles() {

        return calendar.getTimeInMillis();
    }

    public void setmListener(OnDateSelectListener mListener) {
        this.listener = mListener;

    }

    /**
     * The null check matters only after unbind has cleared the view fields.
     */
    public void hideNoReturn() {

        if (notReturn != null) {
            notReturn.setVisibility(View.GONE);
        }
    }

    public void showNoReturn() {

        if (notReturn != null) {
            notReturn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with either the formatted date-time line or the fixed no-follow-up string.
     */
    public interface OnDateSelectListener {
        public void onDateSelect(String time);
    }

}
