/*
 * Full-screen popup for choosing a revisit date and time. It has a date picker, a 24-hour time
 * picker, and quick-pick buttons for today and for 1, 2, 3, 7, 14 or 30 days ahead. Both picker
 * listeners copy their values into a shared Calendar and call onDateTimeChange, which formats the
 * text in dateTimeText and removes the highlight from the last quick-pick unless that pick caused
 * the change. Finish hands the shown text to the listener only when it is more than 30 minutes
 * away; otherwise it shows a toast and stays open.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;

import java.util.Calendar;

/**
 * 选择回访时间
 *
 */

public class SelectReturnDateTimeWindow extends PopupWindow implements View.OnClickListener {

    @BindView(R.id.today)
    public TextView today;

    @BindView(R.id.tomorrow)
    public TextView tomorrow;

    @BindView(R.id.t2_days_later)
    public TextView twoDaysLater;

    @BindView(R.id.three_days_later)
    public TextView threeDaysLater;

    @BindView(R.id.seven_days_later)
    public TextView sevenDaysLater;

    @BindView(R.id.t14_days_later)
    public TextView t14DaysLater;

    @BindView(R.id.t30_days_later)
    public TextView t30DaysLater;

    @BindView(R.id.not_return)
    public TextView notReturn;

    @BindView(R.id.finish)
    public TextView finish;

    /**
     * Holds the formatted selection. Finish and getDateTimeString read their result from this
     * text, not from the pickers.
     */
    @BindView(R.id.date_time_text)
    TextView dateTimeText;

    @BindColor(R.color.base_fc_c1)
    int orange;

    @BindView(R.id.date_picker)
    DatePicker datePicker;

    @BindView(R.id.time_picker)
    TimePicker timePicker;

    /**
     * The currently highlighted quick-pick button, or null before the first pick. It keeps its
     * value after its highlight is removed.
     */
    private TextView lastDateClicked = null;

    private Context mContext;

    /**
     * Set just before a quick-pick moves the date picker, so the resulting date callback keeps
     * that button highlighted; the callback, or updateDate when the date is unchanged, clears it.
     */
    private boolean changeFromDateClick = false;

    private OnDateSelectListener mListener;

    /**
     * The earliest instant Finish accepts: 30 minutes after Finish is pressed. It is set again on
     * each press.
     */
    private Calendar mFinallyCalendar;
    /**
     * Mirrors the pickers. The date listener sets the year, month and day, and the time listener
     * sets the hour and minute. Seconds and milliseconds stay as they were at construction.
     */
    private Calendar calendar;

    public SelectReturnDateTimeWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View contentView = View.inflate(context, R.layout.popview_select_revisit_date, null);
        mContext = context;
        setContentView(contentView);

        setFocusable(true);

        // 设置弹出框的背景半透明
        setBackgroundDrawable(new ColorDrawable(0x55000000));

        // 设置弹出窗体显示时的动画
        setAnimationStyle(R.style.PopupAnimation);

        ButterKnife.bind(this, contentView);
        timePicker.setIs24HourView(true);

        // Keeps the time picker's inner fields from taking focus; the same is done for the date
        // picker below.
        timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        calendar = Calendar.getInstance();
        // The picker starts at today. The listener updates calendar before formatting so that
        // DAY_OF_WEEK matches the newly chosen date.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                onDateTimeChange(year, monthOfYear, dayOfMonth, calendar.get(Calendar.DAY_OF_WEEK),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            }
        });
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Calendar calendarTemp = Calendar.getInstance();
        int originDay = calendarTemp.get(Calendar.DAY_OF_MONTH);
        calendarTemp.add(Calendar.MINUTE, 30);

        // 如果加半个小时后，天数与原来的不同，说明天数已经进位了（进入了下一天或下一个月）
        // 因此，不能再选择当日
        int dayAdd30 = calendarTemp.get(Calendar.DAY_OF_MONTH);
        // For example, at 23:45 adding 30 minutes gives 00:15 on the next day. The day differs, so
        // the today button is disabled and greyed out.
        if (dayAdd30 != originDay) {
            today.setEnabled(false);
            today.setTextColor(ContextCompat.getColor(mContext, R.color.base_fc_c5));
        }
        // Removing the 30 minutes again returns to the current day before its midnight is taken.
        calendarTemp.add(Calendar.MINUTE, -30);

        // 当日零点即为可选择的最小日期
        calendarTemp.set(calendarTemp.get(Calendar.YEAR), calendarTemp.get(Calendar.MONTH),
                calendarTemp.get(Calendar.DATE), 0, 0, 0);
        long currentAM = calendarTemp.getTimeInMillis();
        // The earliest selectable date is midnight today, which blocks past dates but leaves the
        // whole of today available in the date picker.
        datePicker.setMinDate(currentAM);

        // The time picker starts at the current hour and minute. Its listener is attached only
        // afterwards, so these calls trigger no update.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                onDateTimeChange(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        calendar.get(Calendar.DAY_OF_WEEK), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            }
        });

        mFinallyCalendar = Calendar.getInstance();
        mFinallyCalendar.add(Calendar.MINUTE, 30);//设置最后的时间

        today.setOnClickListener(this);
        tomorrow.setOnClickListener(this);
        twoDaysLater.setOnClickListener(this);
        threeDaysLater.setOnClickListener(this);
        sevenDaysLater.setOnClickListener(this);
        t14DaysLater.setOnClickListener(this);
        t30DaysLater.setOnClickListener(this);
        notReturn.setOnClickListener(this);

        finish.setOnClickListener(this);

        // Neither picker listener runs for the starting values, so the text is filled in once
        // here.
        onDateTimeChange(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                calendar.get(Calendar.DAY_OF_WEEK), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a weekday label. A value
     * outside 1 to 7 returns null, which String.format prints as "null".
     */
    public static String getWeekByDOW(int DOW){
        String result = null;
        switch (DOW) {
            case 1:
                result = "周日";
                break;
            case 2:
                result = "周一";
                break;
            case 3:
                result = "周二";
                break;
            case 4:
                result = "周三";
                break;
            case 5:
                result = "周四";
                break;
            case 6:
                result = "周五";
                break;
            case 7:
                result = "周六";
                break;
        }
        return result;
    }

    /**
     * 按照规定的格式设置时间
     */
    private void onDateTimeChange(int year, int month, int day, int DOW, int hour, int minute) {
        // Calendar months start at zero, hence month + 1. For example, month 0, day 5, hour 9 and
        // minute 7 give "-01-05", then the weekday label, then "09:07".
        String str = String.format("%d-%02d-%02d %s %02d:%02d",
                year, month + 1, day, getWeekByDOW(DOW), hour, minute);
        // A change caused by a quick-pick uses up the flag and keeps its highlight. Any other date
        // or time change returns the last pick to its normal look.
        if (changeFromDateClick) {
            changeFromDateClick = false;
        } else {
            if (lastDateClicked != null) {
                lastDateClicked.setBackgroundResource(R.drawable.btn_selector);
                lastDateClicked.setTextColor(orange);
            }
        }

        dateTimeText.setText(str);
    }

    /**
     * 根据天数加减获取时间，并且更新日期
     * @param days  天数（增加为正数，减少为负数）
     * @param view  被点击的日期按钮
     */
    public void updateDate(int days, TextView view) {
        // Restores the previous pick's normal look before the new one is highlighted.
        if (lastDateClicked != null) {
            lastDateClicked.setBackgroundResource(R.drawable.btn_selector);
            lastDateClicked.setTextColor(orange);
        }
        view.setBackgroundResource(R.color.orange);
        view.setTextColor(Color.WHITE);
        changeFromDateClick = true;
        lastDateClicked = view;
        // This local calendar counts from the current moment, not from the picker's date, so 7
        // always means a week after today. The picker's listener then updates the field calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        datePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Clearing the flag here covers a date that did not change, when the listener never runs
        // to clear it.
        changeFromDateClick = false;

    }

    /**
     * 获取设置过的时间
     */
    public CharSequence getDateTimeString() {
        return dateTimeText.getText();
    }

    /**
     * 根据不同的事件做出不同的操作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.today:
                updateDate(0, (TextView) v);
                break;
            case R.id.tomorrow:
                updateDate(1, (TextView) v);
                break;
            case R.id.t2_days_later:
                updateDate(2, (TextView) v);
                break;
            case R.id.three_days_later:
                updateDate(3, (TextView) v);
                break;
            case R.id.seven_days_later:
                updateDate(7, (TextView) v);
                break;
            case R.id.t14_days_later:
                updateDate(14, (TextView) v);
                break;
            case R.id.t30_days_later:
                updateDate(30, (TextView) v);
                break;
            case R.id.not_return:
                // Sends the fixed no-revisit label in place of a date, then clears the quick-pick
                // highlight and closes.
                if (mListener != null) {
                    mListener.onDateSelect("不回访");
                }
                if (lastDateClicked != null) {
                    lastDateClicked.setBackgroundResource(R.drawable.btn_selector);
                    lastDateClicked.setTextColor(orange);
                }

                dismiss();
                break;
            case R.id.finish:
                if (mListener != null) {
                    Calendar nowCalendar = Calendar.getInstance();
                    // Only the date, hour and minute come from the pickers. Seconds and
                    // milliseconds keep the values of the current time.
                    nowCalendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());

                    mFinallyCalendar = Calendar.getInstance();
                    mFinallyCalendar.add(Calendar.MINUTE, 30);
                    // 所选时间不晚于限制时间（最后时间）时不能设置为回访时间，窗口保持打开
                    if ((nowCalendar.getTimeInMillis() <= mFinallyCalendar.getTimeInMillis())) {
                        FengCheAppLike.toast("回访时间只能选择30分钟后的时间");
                        break;
                    } else {
                        mListener.onDateSelect(dateTimeText.getText().toString());
                    }
                }

                // With no listener set, Finish closes without checking the time.
                dismiss();
                break;
            default:
                // Any id not listed here throws, so a new view given this click listener needs its
                // own case.
                throw new RuntimeException("Unhandled View Type " + v.getId());
        }
    }

    /**
     * Returns the shared calendar that the picker listeners keep current. Before any change it
     * holds the time of construction.
     */
    public long getCurrentTimeMilles() {
        return this.calendar.getTimeInMillis();
    }

    public void setmListener(OnDateSelectListener listener) {
        this.mListener = listener;
    }

    //隐藏不回访
    public void hideNoReturn(){
        // Does nothing when the field is null, as it is after the binding's unbind.
        if(notReturn != null){
            notReturn.setVisibility(View.GONE);
        }
    }

    //显示不回访
    public void showNoReturn(){
        // Does nothing when the field is null, as it is after the binding's unbind.
        if(notReturn != null){
            notReturn.setVisibility(View.VISIBLE);
        }
    }

    public interface OnDateSelectListener{
        void onDateSelect(String dateTime);
    }
}
