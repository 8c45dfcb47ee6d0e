/*
 * Shows a full-screen popup where the user picks a date and time with a date picker, a 24-hour
 * time picker and shortcut labels for 0 to 30 days ahead, then reports the choice as text to a
 * registered listener. Both picker callbacks and the shortcut clicks feed onDateTimeChange, which
 * formats the pickers' values into the summary label, and the finish button passes that label's
 * text on. mCalendar mirrors the pickers. mChangeFromDateClick and mLastDateClicked record whether
 * the latest date change came from a shortcut, which keeps its highlight, or from the pickers,
 * which clears it.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

import java.util.Calendar;

public class SelectDateAndTimeWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Summary label; its text is what getDateTimeString returns and what the finish button hands
     * to the listener.
     */
    private TextView mTvdateTime;
    private DatePicker mTvDatePicker;
    private TimePicker mTvTimePicker;

    private TextView mTvToday;
    private TextView mTvTomorrow;
    private TextView mTvTwoDaysLater;
    private TextView mTvThreeDaysLater;
    private TextView mTvSevenDaysLater;
    private TextView mTvT14DaysLater;
    private TextView mTvT30DaysLater;
    private TextView mTvNotReturn;
    private TextView mTvFinish;

    /**
     * Now plus 30 minutes; set here and recomputed at each finish tap, so the limit is measured
     * from the moment of confirming.
     */
    private Calendar mFinallyCalendar;

    private Context mContext;

    /**
     * Shortcut label currently highlighted, null until one is clicked; restored to the selector
     * background and orange text once the pickers change or another shortcut is chosen.
     */
    private TextView mLastDateClicked = null;
    private int mOrange;

    public SelectDateAndTimeWindow(Context context) {
        // Fills the screen in both dimensions so the translucent background covers everything
        // behind the content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = View.inflate(context, R.layout.carlib_popview_select_revisit_date_and_time, null);
        this.mContext = context;
        setContentView(contentView);
        initViewById(contentView);
        // Focusable so the popup takes key input; with a background drawable set, a touch outside
        // or back dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        mOrange = ContextCompat.getColor(mContext, R.color.base_fc_c1);

        mTvTimePicker.setIs24HourView(true);

        //去掉TimePicker EditText输入状态
        mTvTimePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        // mCalendar mirrors the pickers' date and time and backs getCurrentTimeMilles. The date
        // part is only updated on callbacks that carry a date different from the stored one.
        mCalendar = Calendar.getInstance();
        mTvDatePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only callbacks that change the stored date are applied, so a picker that fires
                // the listener twice per change is handled the same as one that fires once.
                if (year != mCalendar.get(Calendar.YEAR) || monthOfYear != mCalendar.get(Calendar.MONTH)
                        || dayOfMonth != mCalendar.get(Calendar.DAY_OF_MONTH)) {
                    mCalendar.set(Calendar.YEAR, year);
                    mCalendar.set(Calendar.MONTH, monthOfYear);
                    mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    onDateTimeChange(year, monthOfYear, dayOfMonth, mCalendar.get(Calendar.DAY_OF_WEEK), mTvTimePicker.getCurrentHour(), mTvTimePicker.getCurrentMinute());
                }
            }
        });
        // Blocks focus inside the date picker so its text fields never take keyboard input and
        // values change only by scrolling or tapping.
        mTvDatePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        Calendar currentCalendar = Calendar.getInstance();
        mFinallyCalendar = Calendar.getInstance();
        mFinallyCalendar.add(Calendar.MINUTE, 30);

        // Example: at 23:45 on the 10th, adding 30 minutes gives 00:15 on the 11th, so the days
        // differ and the today shortcut is disabled and greyed, since no time left today can pass
        // the 30-minute rule.
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        currentCalendar.add(Calendar.MINUTE, 30);
        int finallyDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        if (finallyDay != currentDay) {
            mTvToday.setEnabled(false);
            mTvToday.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c5));
        }
        // Truncates to midnight of the day that is 30 minutes from now; in the 23:45 example the
        // picker's earliest date becomes the 11th.
        currentCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long minData = currentCalendar.getTimeInMillis();
        mTvDatePicker.setMinDate(minData);

        // The time picker starts at the current time, not at the 30-minute limit.
        mTvTimePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
        mTvTimePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));

        // Unlike the date callback, every time change is applied without comparing to mCalendar.
        mTvTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                // Day of week comes from mCalendar, whose date part is kept in step by the date
                // callback.
                onDateTimeChange(mTvDatePicker.getYear(), mTvDatePicker.getMonth(), mTvDatePicker.getDayOfMonth(), mCalendar.get(Calendar.DAY_OF_WEEK), mTvTimePicker.getCurrentHour(), mTvTimePicker.getCurrentMinute());
            }
        });
        // Every shortcut and action view sends its clicks to onClick through a delegate wrapping
        // this window.
        mTvToday.setOnClickListener(Zeus.newEventDelegate(this));
        mTvTomorrow.setOnClickListener(Zeus.newEventDelegate(this));
        mTvTwoDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        mTvThreeDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        mTvSevenDaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        mTvT14DaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        mTvT30DaysLater.setOnClickListener(Zeus.newEventDelegate(this));
        mTvNotReturn.setOnClickListener(Zeus.newEventDelegate(this));
        mTvFinish.setOnClickListener(Zeus.newEventDelegate(this));

        // Fills the summary label once before any interaction, so it is never empty when shown.
        onDateTimeChange(mTvDatePicker.getYear(), mTvDatePicker.getMonth(), mTvDatePicker.getDayOfMonth(), mCalendar.get(Calendar.DAY_OF_WEEK), mTvTimePicker.getCurrentHour(), mTvTimePicker.getCurrentMinute());
    }

    /**
     * Must run before any view field is used in the constructor; each ID has to exist in the
     * inflated layout.
     */
    private void initViewById(View contentView) {
        mTvdateTime = (TextView) contentView.findViewById(R.id.tv_revisit_date_and_time);
        mTvDatePicker = (DatePicker) contentView.findViewById(R.id.tv_revisit_date_picker);
        mTvTimePicker = (TimePicker) contentView.findViewById(R.id.tv_revisit_time_picker);

        mTvToday = (TextView) contentView.findViewById(R.id.tv_revisit_today);
        mTvTomorrow = (TextView) contentView.findViewById(R.id.tv_revisit_tomorrow);
        mTvTwoDaysLater = (TextView) contentView.findViewById(R.id.tv_revisit_t2_days_later);
        mTvThreeDaysLater = (TextView) contentView.findViewById(R.id.tv_revisit_three_days_later);
        mTvSevenDaysLater = (TextView) contentView.findViewById(R.id.tv_revisit_seven_days_later);
        mTvT14DaysLater = (TextView) contentView.findViewById(R.id.tv_revisit_t14_days_later);
        mTvT30DaysLater = (TextView) contentView.findViewById(R.id.tv_revisit_t30_days_later);
        mTvNotReturn = (TextView) contentView.findViewById(R.id.tv_revisit_not_return);
        mTvFinish = (TextView) contentView.findViewById(R.id.tv_revisit_finish);
    }

    /**
     * Example: month index 0, day 5, hour 9, minute 7 yields the year, then -01-05, the weekday
     * text from getWeekByDOW, then 09:07; monthOfYear is zero-based, hence the +1.
     */
    private void onDateTimeChange(int year, int monthOfYear, int dayOfMonth, int dayOfWeek, int hourOfDay, int minute) {
        String selectedDatetime = String.format("%d-%02d-%02d %s %02d:%02d", year, monthOfYear + 1, dayOfMonth,
                getWeekByDOW(dayOfWeek), hourOfDay, minute);

        // A change caused by a shortcut consumes the flag once and keeps that shortcut
        // highlighted; any other change came from the pickers, so the highlight is dropped.
        if (mChangeFromDateClick) {
            mChangeFromDateClick = false;
        } else {
            if (mLastDateClicked != null) {
                mLastDateClicked.setBackgroundResource(R.drawable.carlib_selector_select_pop_item_bg);
                mLastDateClicked.setTextColor(mOrange);
            }
        }
        mTvdateTime.setText(selectedDatetime);
    }

    private boolean mChangeFromDateClick = false;
    private Calendar mCalendar;

    /**
     * Highlights the clicked shortcut and moves the date picker to today plus daysOffset; the time
     * is left as it is.
     */
    public void updateDate(int daysOffset, TextView clickView) {
        if (mLastDateClicked != null) {
            mLastDateClicked.setBackgroundResource(R.drawable.carlib_selector_select_pop_item_bg);
            mLastDateClicked.setTextColor(mOrange);
        }
        clickView.setBackgroundResource(R.color.base_fc_c1);
        clickView.setTextColor(0xffffffff);
        // Set before the picker is moved so the date callback it triggers keeps the new highlight
        // instead of clearing it.
        mChangeFromDateClick = true;
        mLastDateClicked = clickView;

        Calendar tempCalendar = Calendar.getInstance();
        // Adding to the day field rolls over months and years, e.g. 30 days from the 15th lands in
        // the next month.
        tempCalendar.add(Calendar.DAY_OF_MONTH, daysOffset);
        mTvDatePicker.updateDate(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DAY_OF_MONTH));
    }

    public CharSequence getDateTimeString() {
        return mTvdateTime.getText();
    }

    @Override
    public void onClick(View v) {
        // Offsets are 0, 1, 2, 3, 7, 14 and 30 days from today.
        if (v.getId() == R.id.tv_revisit_today) {
            updateDate(0, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_tomorrow) {
            updateDate(1, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_t2_days_later) {
            updateDate(2, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_three_days_later) {
            updateDate(3, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_seven_days_later) {
            updateDate(7, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_t14_days_later) {
            updateDate(14, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_t30_days_later) {
            updateDate(30, (TextView) v);
        } else if (v.getId() == R.id.tv_revisit_not_return) {
            // Sends a fixed string rather than a formatted date, clears the highlight and closes
            // without checking the pickers.
            if (mListener != null) {
                mListener.onDateAndTimeSelect("不回访");
            }
            if (mLastDateClicked != null) {
                mLastDateClicked.setBackgroundResource(R.drawable.carlib_selector_select_pop_item_bg);
                mLastDateClicked.setTextColor(mOrange);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_revisit_finish) {
            if (mListener != null) {
                // Seconds and milliseconds keep the current clock values, since set with five
                // fields leaves them untouched.
                Calendar selectCalendar = Calendar.getInstance();
                selectCalendar.set(mTvDatePicker.getYear(), mTvDatePicker.getMonth(), mTvDatePicker.getDayOfMonth()
                        , mTvTimePicker.getCurrentHour(), mTvTimePicker.getCurrentMinute());
                // Rejects anything at or before the moment of confirming plus 30 minutes.
                mFinallyCalendar = Calendar.getInstance();
                mFinallyCalendar.add(Calendar.MINUTE, 30);
                // Example: tapping finish at 10:00 with 10:30 chosen gives a time equal to the
                // limit, so it is rejected and the popup stays open; 10:31 passes.
                if (selectCalendar.getTimeInMillis() <= mFinallyCalendar.getTimeInMillis()) {
                    Toast.makeText(mContext, "回访时间只能选择30分钟后的时间", Toast.LENGTH_LONG).show();
                    return;
                }
                mListener.onDateAndTimeSelect(mTvdateTime.getText().toString());
            }
            // Also reached with no listener, so the popup closes without reporting anything.
            dismiss();
        }
    }

    /**
     * Milliseconds of mCalendar, which follows the date and time shown by the pickers.
     */
    public long getCurrentTimeMilles() {
        return mCalendar.getTimeInMillis();
    }


    /**
     * Replaces any earlier listener; passing null makes both buttons close the popup without
     * reporting.
     */
    public void setOnDateAndTimeSelectListener(OnDateAndTimeSelectListener listener) {
        mListener = listener;
    }

    private OnDateAndTimeSelectListener mListener;

    /**
     * Maps a Calendar day-of-week constant to a Chinese weekday abbreviation; any other value
     * returns null, which String.format renders as the text null.
     */
    public static String getWeekByDOW(int DOW) {
        String week = null;
        switch (DOW) {
            case Calendar.SUNDAY:
                week = "周日";
                break;
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
        }

        return week;
    }

    /**
     * Receives either the formatted summary text or the fixed string for the tv_revisit_not_return
     * view.
     */
    public interface OnDateAndTimeSelectListener {
        void onDateAndTimeSelect(String dateAndTime);
    }
}
