/*
 * Shows a dialog for picking a follow-up date and time with five wheels (year, month, day, hour,
 * minute) and quick-pick buttons, then reports the choice to a listener. onCreateView inflates and
 * binds the views. setupView seeds the picked fields from pickedMillis or the current time,
 * positions the wheels, narrows their ranges and attaches listeners. After that, wheel changes run
 * onItemSelected and quick buttons overwrite the picked fields; each path ends in updateRanges.
 * confirm builds a "yyyy/MM/dd HH:mm" string, parses it, rejects times up to 30 minutes from now,
 * checks the optional millisecond limits and then calls the listener.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelDayPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelHourPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMinutePicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMonthPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelYearPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlaceFollowTimePicker extends SCCBaseDialog implements SCWheelPicker.OnItemSelectedListener {

    /**
     * Wheel and button fields are filled by ButterKnife.bind in onCreateView and stay null before
     * it, which refreshFromPickedDate checks through mPickerYear.
     */
    @BindView(R2.id.picker_year)
    SCWheelYearPicker mPickerYear;
    @BindView(R2.id.picker_month)
    SCWheelMonthPicker mPickerMonth;
    @BindView(R2.id.picker_day)
    SCWheelDayPicker mPickerDay;
    @BindView(R2.id.picker_hour)
    SCWheelHourPicker mPickerHour;

    @BindView(R2.id.picker_minute)
    SCWheelMinutePicker mPickerMinute;
    @BindView(R2.id.confirm)
    TextView mConfirmTv;
    @BindView(R2.id.cancel)
    TextView mCancelTv;

    /**
     * Quick-pick buttons that shift the date from the current moment by a fixed number of days or
     * by one month.
     */
    @BindView(R2.id.tv_today)
    TextView mTodayTv;
    @BindView(R2.id.tv_tomorrow)
    TextView mTomorrowTv;

    @BindView(R2.id.tv_after_tomorrow)
    TextView mAfterTomorrowTv;
    @BindView(R2.id.tv_three_day)
    TextView mThreeDayTv;
    @BindView(R2.id.tv_seven_day)
    TextView mSevenDayTv;
    @BindView(R2.id.tv_two_seven_day)
    TextView mTwoSevenDayTv;
    @BindView(R2.id.tv_three_ten_day)
    TextView mThreeTenDayTv;
    @BindView(R2.id.tv_not_follow)
    TextView mNotFollowTv;

    /**
     * Quick-pick buttons that set the hour (11, 15, 17 or 19) at minute 0 on the selected date.
     */
    @BindView(R2.id.tv_one_one_hour)
    TextView mOneOneHourTv;
    @BindView(R2.id.tv_one_five_hour)
    TextView mOneFiveHourTv;
    @BindView(R2.id.tv_one_seven_hour)
    TextView mOneSevenHourTv;
    @BindView(R2.id.tv_one_nine_hour)
    TextView mOneNineHourTv;

    @BindView(R2.id.picker_place_ll)
    RelativeLayout mPickerPlaceLl;

    /**
     * Recreated on every confirm; it holds the current time plus 30 minutes, the earliest value
     * confirm accepts.
     */
    private Calendar minAllowedCalendar;

    /**
     * Only a successful confirm looks at this; the too-early and out-of-limit paths leave the
     * dialog open either way.
     */
    private boolean dismissOnConfirm = true;

    /**
     * Takes a View visibility constant such as View.GONE; the dialog's views must already be
     * bound, or mNotFollowTv is still null.
     */
    public void setNotFollowVisible(int visible){
        mNotFollowTv.setVisibility(visible);
    }

    /**
     * onDatePicked receives epoch millis plus the formatted string, or 0 plus a fixed label for
     * the not-follow button; onDatePickFailed fires when the parsed time falls outside
     * minLimitMillis/maxLimitMillis.
     */
    public interface OnDatePickedListener {
        void onDatePicked(long allMillis, String dateStr);

        void onDatePickFailed();
    }

    public static final int DEFAULT_MIN_YEAR = 1900;
    public static final int DEFAULT_MAX_YEAR = 2100;
    public static final int DEFAULT_MIN_MONTH = 1;
    public static final int DEFAULT_MAX_MONTH = 12;
    public static final int DEFAULT_MIN_DAY = 1;
    public static final int DEFAULT_MAX_DAY = 31;
    public static final int DEFAULT_MIN_HOUR = 0;
    public static final int DEFAULT_MAX_HOUR = 23;
    public static final int DEFAULT_MIN_MINUTE = 0;
    public static final int DEFAULT_MAX_MINUTE = 59;
    public static final String DATE_FORMAT_YMDHM = "yyyy/MM/dd HH:mm";

    /**
     * Bounds that updateRanges applies to each wheel, subject to the limit flags below.
     */
    private int minYear = DEFAULT_MIN_YEAR;
    private int maxYear = DEFAULT_MAX_YEAR;
    private int minMonth = DEFAULT_MIN_MONTH;
    private int maxMonth = DEFAULT_MAX_MONTH;
    private int minDay = DEFAULT_MIN_DAY;
    private int maxDay = DEFAULT_MAX_DAY;
    private int minHour = DEFAULT_MIN_HOUR;
    private int maxHour = DEFAULT_MAX_HOUR;
    private int minMinute = DEFAULT_MIN_MINUTE;
    private int maxMinute = DEFAULT_MAX_MINUTE;

    /**
     * Optional inclusive bounds checked in confirm; a value of 0 or below disables that side.
     */
    private long minLimitMillis = 0;

    private long maxLimitMillis = 0;

    private OnDatePickedListener datePickedListener;

    /**
     * A value of 0 or below means "use now" when the wheels are seeded; after confirm it holds the
     * parsed time, or -1 if parsing failed.
     */
    private long pickedMillis = 0;
    private int pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute;

    /**
     * When a flag is true, the custom bound for the next level applies only on the boundary value;
     * e.g. with limitYearRange true and a year strictly between minYear and maxYear, months span
     * 1..12.
     */
    private boolean limitYearRange = true;

    private boolean limitMonthRange = true;

    private boolean limitDayRange = false;

    private boolean limitMinuteRange = false;

    public PlaceFollowTimePicker(Context context) {
        super(context);
    }

    public PlaceFollowTimePicker(Context context, boolean dismissOnConfirm) {
        super(context);
        this.dismissOnConfirm = dismissOnConfirm;
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // is set in setupView instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addcustomer_picker_place_follow, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupView() {
        if (getWindow() != null) {
            // Full width, height wrapped to the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        initMaxWidthText();

        // Two-digit placeholder so the month and day columns keep a stable width.
        mPickerMonth.setMaximumWidthText("00");
        mPickerDay.setMaximumWidthText("00");

        // 0 or below seeds the wheels with the current moment.
        if (pickedMillis <= 0) {
            pickedMillis = System.currentTimeMillis();
        }
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(pickedMillis);
        pickedYear = c.get(Calendar.YEAR);
        // Calendar months run 0..11, so 1 is added to get 1..12 for the month wheel.
        pickedMonth = c.get(Calendar.MONTH) + 1;
        pickedDay = c.get(Calendar.DAY_OF_MONTH);
        pickedHour = c.get(Calendar.HOUR_OF_DAY);
        pickedMinute = c.get(Calendar.MINUTE);

        // The year range is set before the picked year so the selection falls inside it.
        mPickerYear.setYearRange(minYear, maxYear);
        mPickerYear.setPickedYear(pickedYear);
        mPickerMonth.setPickedMonth(pickedMonth);
        mPickerDay.setPickedDay(pickedDay);

        mPickerHour.setPickedHour(pickedHour);
        mPickerMinute.setPickedMinute(pickedMinute);

        // Narrows each wheel's range from year down to minute before any listener is attached.
        updateRanges();

        // From here on, any wheel change runs onItemSelected.
        bindPickerListeners();
    }

    /* 快捷选项：按天数偏移 */
    private void addDays(int daysOffset) {
        // Starts from now, not from the selected date, so hour and minute also become the current
        // ones; e.g. at 14:20, addDays(1) gives tomorrow at 14:20.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.add(Calendar.DAY_OF_MONTH, daysOffset);
        applyCalendar(c);
        updateRanges();
    }

    /* 快捷选项：按月数偏移 */
    private void addMonths(int monthsOffset) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // Calendar clamps the day when the target month is shorter, e.g. the 31st plus one month
        // becomes the last day of a 30-day month.
        c.add(Calendar.MONTH, monthsOffset);
        applyCalendar(c);
        updateRanges();
    }

    /* 将指定小时应用到当前选中日期 */
    private void pickHour(int hour24) {
        // Only the hour and minute of this Calendar are read; the picked year, month and day stay
        // as they were. For example, pickHour(15) gives 15:00 on the selected date.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.set(Calendar.HOUR_OF_DAY, hour24);
        c.set(Calendar.MINUTE, 0);
        pickedHour = c.get(Calendar.HOUR_OF_DAY);
        pickedMinute = c.get(Calendar.MINUTE);
        mPickerHour.setPickedHour(pickedHour);
        mPickerMinute.setPickedMinute(pickedMinute);
        updateRanges();
    }

    /* 把 Calendar 应用到选择器 */
    private void applyCalendar(Calendar c) {
        // Copies every field and repositions all five wheels but does not narrow ranges; each
        // caller runs updateRanges afterwards.
        pickedYear = c.get(Calendar.YEAR);
        pickedMonth = c.get(Calendar.MONTH) + 1;
        pickedDay = c.get(Calendar.DAY_OF_MONTH);
        pickedHour = c.get(Calendar.HOUR_OF_DAY);
        pickedMinute = c.get(Calendar.MINUTE);
        mPickerYear.setYearRange(minYear, maxYear);
        mPickerYear.setPickedYear(pickedYear);
        mPickerMonth.setPickedMonth(pickedMonth);
        mPickerDay.setPickedDay(pickedDay);
        mPickerHour.setPickedHour(pickedHour);
        mPickerMinute.setPickedMinute(pickedMinute);
    }

    @OnClick(R2.id.tv_today)
    void onClickToday(){
        // An offset of 0 resets the wheels to the current date and time.
        addDays(0);
    }

    @OnClick(R2.id.tv_tomorrow)
    void onClickTomorrow() {
        addDays(1);
    }

    @OnClick(R2.id.tv_after_tomorrow)
    void onClickAfterTomorrow() {
        addDays(2);
    }

    @OnClick(R2.id.tv_three_day)
    void onClickThreeDay() {
        addDays(3);
    }

    @OnClick(R2.id.tv_seven_day)
    void onClickSevenDay() {
        addDays(7);
    }

    @OnClick(R2.id.tv_two_seven_day)
    void onClickTowSevenDay() {
        addDays(14);
    }

    @OnClick(R2.id.tv_three_ten_day)
    void onClickThreeTenDay() {
        // Moves one calendar month ahead through addMonths rather than by a day count.
        addMonths(1);
    }

    @OnClick(R2.id.tv_not_follow)
    void onClickNotFollow() {
        // Sends 0 millis with a fixed label instead of a parsed time, and closes whatever
        // dismissOnConfirm says.
        if (datePickedListener != null) {
            datePickedListener.onDatePicked(0, "不跟进");
        }
        dismiss();
    }

    @OnClick(R2.id.tv_one_one_hour)
    void onClickOneOneHour() {
        pickHour(11);
    }

    @OnClick(R2.id.tv_one_five_hour)
    void onClickOneFiveHour() {
        pickHour(15);
    }

    @OnClick(R2.id.tv_one_seven_hour)
    void onClickOneSevenHour() {
        pickHour(17);
    }

    @OnClick(R2.id.tv_one_nine_hour)
    void onClickOneNineHour() {
        pickHour(19);
    }

    @OnClick(R2.id.cancel)
    void onClickCancel() {
        dismiss();
    }

    @OnClick(R2.id.confirm)
    void confirm() {
        // Zero-padding matches DATE_FORMAT_YMDHM, e.g. month 3 becomes "03" and hour 9 becomes
        // "09".
        String selectedYearStr = String.format(Locale.CHINA, "%04d", pickedYear);
        String selectedMonthStr = String.format(Locale.CHINA, "%02d", pickedMonth);
        String selectedDateStr = String.format(Locale.CHINA, "%02d", pickedDay);
        String selectedHourStr = String.format(Locale.CHINA, "%02d", pickedHour);
        String selectedMinuteStr = String.format(Locale.CHINA, "%02d", pickedMinute);

        String allStr;

        /* 分钟范围固定、只有一个时间时，按整点计算 */
        if (maxMinute <= minMinute) {
            // With the default minute bounds (0 and 59) this branch is skipped; it runs only when
            // maxMinute is not above minMinute.
            allStr = selectedYearStr + "/" + selectedMonthStr + "/" + selectedDateStr + " " + selectedHourStr + ":00";
            pickedMillis = parseDateTime(allStr);
        } else {
            allStr = selectedYearStr + "/" + selectedMonthStr + "/" + selectedDateStr + " " + selectedHourStr + ":" + selectedMinuteStr;
            pickedMillis = parseDateTime(allStr);
        }

        /* 最早可选时间：当前时间 30 分钟后 */
        minAllowedCalendar = Calendar.getInstance(Locale.CHINA);
        minAllowedCalendar = Calendar.getInstance();
        minAllowedCalendar.add(Calendar.MINUTE, 30);

        // The picked time must be strictly later; e.g. if now is 10:00, 10:30 is rejected and
        // 10:31 passes. A failed parse (-1) always ends here.
        long currentTimeMillis = minAllowedCalendar.getTimeInMillis();
        if (pickedMillis <= currentTimeMillis) {
            // Routes an FCToast request with the message and returns, leaving the dialog open and
            // the listener uncalled.
            Router.start(mContext, RouterUrlMaker.makeDfcProtocol(
                    "handle", "FCToast", new MapBuilder<String, String>().and("info", "回访时间只能选择30分钟后的时间")));
            return;
        }

        // Both checks are inclusive, and each passes when its limit is 0 or below.
        boolean ret1 = minLimitMillis <= 0 || pickedMillis >= minLimitMillis;
        boolean ret2 = maxLimitMillis <= 0 || pickedMillis <= maxLimitMillis;
        if (ret1 && ret2) {
            if (datePickedListener != null) {
                datePickedListener.onDatePicked(pickedMillis, allStr);
            }
            if (dismissOnConfirm) {
                dismiss();
            }
        } else {
            // The dialog stays open so the user can choose again.
            if (datePickedListener != null) {
                datePickedListener.onDatePickFailed();
            }

        }
    }

    private void bindPickerListeners() {
        // All five wheels report to onItemSelected on this dialog.
        mPickerYear.setOnItemSelectedListener(this);
        mPickerMonth.setOnItemSelectedListener(this);
        mPickerDay.setOnItemSelectedListener(this);
        mPickerHour.setOnItemSelectedListener(this);
        mPickerMinute.setOnItemSelectedListener(this);
    }

    private void initMaxWidthText() {
        // Needs a non-empty year list, since the last entry is read. Its text is replaced by zeros
        // of the same length, e.g. four digits give "0000", so the column fits its widest label.
        List<IPickerModel> list = mPickerYear.getData();
        String content = String.valueOf(list.get(list.size() - 1));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            builder.append("0");
        }
        mPickerYear.setMaximumWidthText(builder.toString());
    }

    private void updateRanges() {
        // The ranges cascade from year to minute. After each range is set, the wheel's current
        // value is read back, so the next level uses what the wheel now shows.
        pickedYear = mPickerYear.getCurrentYear();

        // When limitYearRange is true, minMonth applies only in minYear and maxMonth only in
        // maxYear; otherwise the months span 1..12.
        int startMonth = !limitYearRange || pickedYear == minYear ? minMonth : DEFAULT_MIN_MONTH;
        int endMonth = !limitYearRange || pickedYear == maxYear ? maxMonth : DEFAULT_MAX_MONTH;
        if (endMonth - startMonth < 0) {
            /* 范围异常时隐藏 */
            mPickerMonth.setVisibility(View.GONE);
        }
        mPickerMonth.setMonthRange(startMonth, endMonth);
        pickedMonth = mPickerMonth.getCurrentMonth();

        // Since && binds tighter than ||, this reads !limitMonthRange || (year == minYear && month
        // == minMonth).
        int startDay = !limitMonthRange || pickedYear == minYear && pickedMonth == minMonth ? minDay : DEFAULT_MIN_DAY;
        int endDay = !limitMonthRange || pickedYear == maxYear && pickedMonth == maxMonth ? maxDay : DEFAULT_MAX_DAY;
        if (endDay - startDay < 0) {
            /* 范围异常时隐藏 */
            mPickerDay.setVisibility(View.GONE);
        }
        mPickerDay.setDayRange(startDay, endDay);
        pickedDay = mPickerDay.getCurrentDay();

        // limitDayRange starts false, so by default the hours always span minHour..maxHour.
        int startHour = !limitDayRange || pickedYear == minYear
                && pickedMonth == minMonth && pickedDay == minDay ? minHour : DEFAULT_MIN_HOUR;
        int endHour = !limitDayRange || pickedYear == maxYear
                && pickedMonth == maxMonth && pickedDay == maxDay ? maxHour : DEFAULT_MAX_HOUR;
        if (endHour - startHour < 0) {
            /* 范围异常时隐藏 */
            mPickerHour.setVisibility(View.GONE);
        }
        mPickerHour.setHourRange(startHour, endHour);
        pickedHour = mPickerHour.getCurrentHour();

        // limitMinuteRange also starts false, so by default the minutes span minMinute..maxMinute,
        // 0..59 unless changed.
        int startMinute = !limitMinuteRange || pickedYear == minYear
                && pickedMonth == minMonth && pickedDay == minDay && pickedHour == minHour ? minMinute : DEFAULT_MIN_MINUTE;
        int endMinute = !limitMinuteRange || pickedYear == maxYear
                && pickedMonth == maxMonth && pickedDay == maxDay && pickedHour == maxHour ? maxMinute : DEFAULT_MAX_MINUTE;
        if (endMinute - startMinute < 0) {
            /* 范围异常时隐藏 */
            mPickerMinute.setVisibility(View.GONE);
        }
        mPickerMinute.setMinuteRange(startMinute, endMinute);
    }

    private long parseDateTime(String dateTimeStr) {
        // Parses in the device's default time zone; returns epoch millis, or -1 after a
        // ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_YMDHM, Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return -1;
    }

    /**
     * Can be chained; if called before the views are bound it only stores the value, and setupView
     * applies it later.
     */
    public PlaceFollowTimePicker withPickedDate(long millis) {
        this.pickedMillis = millis;
        refreshFromPickedDate();
        return this;
    }

    /* 根据 pickedMillis 刷新 UI 显示 */
    private void refreshFromPickedDate() {
        if (mPickerYear == null) {
            /* UI 尚未初始化 */
            return;
        }
        // As in setupView, 0 or below falls back to the current time.
        if (pickedMillis <= 0) {
            pickedMillis = System.currentTimeMillis();
        }
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(pickedMillis);
        applyCalendar(c);
        updateRanges();
    }

    /**
     * Returns this so it can be chained with withPickedDate.
     */
    public PlaceFollowTimePicker withDatePickedListener(OnDatePickedListener listener) {
        this.datePickedListener = listener;
        return this;
    }

    @Override
    public void onItemSelected(SCWheelPicker picker, IPickerModel data, int index) {
        // Re-reads all five wheels, whichever one moved, so the picked fields match the display.
        pickedYear = mPickerYear.getCurrentYear();
        pickedMonth = mPickerMonth.getCurrentMonth();
        pickedDay = mPickerDay.getCurrentDay();
        pickedHour = mPickerHour.getCurrentHour();
        pickedMinute = mPickerMinute.getCurrentMinute();

        // The day wheel gets the year and month before the ranges are recomputed, so its day count
        // follows the month, e.g. February in a leap year.
        mPickerDay.setYear(pickedYear);
        mPickerDay.setMonth(pickedMonth);

        updateRanges();
    }

    /**
     * Empty overrides; these callbacks do nothing in this dialog.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
