/*
 * Shows a dialog with year, month and day wheels plus quick-pick buttons, and reports the chosen
 * date to an OnDatePickedListener. The builder-style with methods store the start date and the
 * listener before the dialog is shown. setupView then seeds the wheels from that date, clamps them
 * with updateRanges and starts listening for wheel changes. Wheel scrolls, quick-pick buttons and
 * confirm all write the shared pickedYear, pickedMonth and pickedDay fields. confirm turns those
 * fields into a "yyyy/MM/dd" string and epoch milliseconds, and checks them against minDate and
 * maxDate before dismissing.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelDayPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMonthPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelYearPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the item listener of all three wheels, so a change on any wheel goes through
 * onItemSelected.
 */
public class PlaceBuyCarTimePicker extends SCCBaseDialog implements SCWheelPicker.OnItemSelectedListener {

    /** The Constant DEFAULT_MIN_YEAR. */
    public static final int DEFAULT_MIN_YEAR = 1900;

    /** The Constant DEFAULT_MAX_YEAR. */
    public static final int DEFAULT_MAX_YEAR = 2100;

    /** The Constant DEFAULT_MIN_MONTH. */
    public static final int DEFAULT_MIN_MONTH = 1;

    /** The Constant DEFAULT_MAX_MONTH. */
    public static final int DEFAULT_MAX_MONTH = 12;

    /** The Constant DEFAULT_MIN_DAY. */
    public static final int DEFAULT_MIN_DAY = 1;

    /** The Constant DEFAULT_MAX_DAY. */
    public static final int DEFAULT_MAX_DAY = 31;

    /** The Constant DATE_FORMAT_YMD. */
    public static final String DATE_FORMAT_YMD = "yyyy/MM/dd";

    /** The picked year. */
    private int pickedYear;

    /** The picked month. */
    private int pickedMonth;

    /** The picked day. */
    private int pickedDay;

    /** The year picker. */
    @BindView(R2.id.wheel_date_picker_year)
    SCWheelYearPicker mPickerYear;

    /** The month picker. */
    @BindView(R2.id.wheel_date_picker_month)
    SCWheelMonthPicker mPickerMonth;

    /** The day picker. */
    @BindView(R2.id.wheel_date_picker_day)
    SCWheelDayPicker mPickerDay;

    /**
     * Quick-pick buttons whose click handlers below move the wheels to today plus a fixed offset,
     * not to an offset from the date already on the wheels.
     */
    @BindView(R2.id.three_day_tv)
    TextView mThreeDayTv;
    @BindView(R2.id.seven_day_tv)
    TextView mSevenDayTv;
    @BindView(R2.id.ten_day_tv)
    TextView mTenDayTv;
    @BindView(R2.id.half_month_tv)
    TextView mHalfMonthTv;
    @BindView(R2.id.one_month_tv)
    TextView mOneMonthTv;
    @BindView(R2.id.three_month_tv)
    TextView mThreeMonthTv;
    @BindView(R2.id.half_year_tv)
    TextView mHalfYearTv;
    @BindView(R2.id.not_confirm_tv)
    TextView mNotConfirmTv;
    @BindView(R2.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R2.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R2.id.picker_place_follow_root_ll)
    RelativeLayout mPickerPlaceLl;

    /** The min year. */
    private int minYear = DEFAULT_MIN_YEAR;

    /** The max year. */
    private int maxYear = DEFAULT_MAX_YEAR;

    /** The min month. */
    private int minMonth = DEFAULT_MIN_MONTH;

    /** The max month. */
    private int maxMonth = DEFAULT_MAX_MONTH;

    /** The min day. */
    private int minDay = DEFAULT_MIN_DAY;

    /** The max day. */
    private int maxDay = DEFAULT_MAX_DAY;

    /** The min date. */
    private long minDate = 0;

    /** The max date. */
    private long maxDate = 0;

    /** The picked date. */
    private long pickedDate = 0;

    /** The limit month range. */
    private boolean limitMonthRange = true;

    /** The limit day range. */
    private boolean limitDayRange = true;

    /** The listener. */
    private OnDatePickedListener listener;

    /**
     * Callback for the result of picking a date.
     */
    public interface OnDatePickedListener {

        /**
         * On date picked.
         *
         * @param dateLong the date long
         * @param dateString the date string
         */
        void onDatePicked(long dateLong, String dateString);

        /**
         * Called when the picked date lies outside the allowed range.
         */
        void onDatePickFailed();
    }

    public PlaceBuyCarTimePicker(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Inflates with a null parent and no attach, then binds the annotated fields and click
        // handlers to views inside it, so the view fields are usable only after this returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addcustomer_picker_place_buy_time, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupView() {
        // Widens the dialog window to the screen width and keeps its height to its content; this
        // is skipped when the dialog has no window.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Sizes each wheel by a widest sample text made of zeros, two digits for month and day, so
        // every label fits.
        updateYearWidth();
        mPickerMonth.setMaximumWidthText("00");
        mPickerDay.setMaximumWidthText("00");

        // A zero or negative start date means today; zero is the default when withPickedDate was
        // not called.
        if (pickedDate <= 0) {
            pickedDate = System.currentTimeMillis();
        }
        // Calendar.MONTH is zero-based, so one is added; for example, a start date in March gives
        // pickedMonth 3.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(pickedDate);
        pickedYear = calendar.get(Calendar.YEAR);
        pickedMonth = calendar.get(Calendar.MONTH) + 1;
        pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The year range is set before the year is picked so the wheel can hold that year.
        // updateRanges then reads back what each wheel actually holds and limits month and day.
        // Listeners are attached only after the wheels are seeded.
        mPickerYear.setYearRange(minYear, maxYear);
        mPickerYear.setPickedYear(pickedYear);
        mPickerMonth.setPickedMonth(pickedMonth);
        mPickerDay.setPickedDay(pickedDay);
        updateRanges();
        registerListeners();
    }


    /**
     * Counts from the current clock time, so pressing the three-day button twice still lands three
     * days after today. Calendar rolls across months and years, so three days after 30 December
     * gives 2 January.
     */
    private void addDays(int day){
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        applyCalendar(calendar);
        updateRanges();
    }
    /**
     * Adding months keeps the day when it exists and otherwise clamps it, so one month after 31
     * January becomes the last day of February.
     */
    private void addMonths(int month){
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.add(Calendar.MONTH, month);
        applyCalendar(calendar);
        updateRanges();
    }

    /**
     * Copies a calendar into the picked fields and the wheels in the same order as setupView,
     * including re-applying the year range. Callers run updateRanges afterwards to re-clamp month
     * and day.
     */
    private void applyCalendar(Calendar calendar){
        pickedYear = calendar.get(Calendar.YEAR);
        pickedMonth = calendar.get(Calendar.MONTH) + 1;
        pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
        mPickerYear.setYearRange(minYear, maxYear);
        mPickerYear.setPickedYear(pickedYear);
        mPickerMonth.setPickedMonth(pickedMonth);
        mPickerDay.setPickedDay(pickedDay);
    }


    @OnClick(R2.id.three_day_tv)
    void onClickThreeDay(){
        addDays(3);
    }


    @OnClick(R2.id.seven_day_tv)
    void onClickSevenDay(){
        addDays(7);
    }

    @OnClick(R2.id.ten_day_tv)
    void onClickTenDay(){
        addDays(10);
    }


    @OnClick(R2.id.half_month_tv)
    void onClickHalfMonth(){
        addDays(15);
    }

    @OnClick(R2.id.one_month_tv)
    void onClickOneMonth(){
        addMonths(1);
    }

    @OnClick(R2.id.three_month_tv)
    void onClickThreeMonth(){
        addMonths(3);
    }

    @OnClick(R2.id.half_year_tv)
    void onClickHalfYear(){
        addMonths(6);
    }

    /**
     * Reports a fixed value of 10000L with a fixed label string instead of a real date, with no
     * range check, and always closes even when no listener is set.
     */
    @OnClick(R2.id.not_confirm_tv)
    void onClickNotConfirm(){
        if (listener != null) {
            listener.onDatePicked(10000L, "不确定");
        }
        dismiss();
    }

    /**
     * Closes without calling the listener.
     */
    @OnClick(R2.id.cancel_tv)
    void onClickCancel(){
        dismiss();
    }


    @OnClick(R2.id.confirm_tv)
    void confirm() {
        // Zero-pads each part to match DATE_FORMAT_YMD; for example, year 2024, month 3, day 5
        // becomes "2024/03/05", which parses to midnight of that day in the default time zone.
        String date = String.format(Locale.CHINA, "%04d", pickedYear);
        date += "/";
        date += String.format(Locale.CHINA, "%02d", pickedMonth);
        date += "/";
        date += String.format(Locale.CHINA, "%02d", pickedDay);
        pickedDate = parseDate(date);

        // A bound of zero or less turns that check off. A date outside the range leaves the dialog
        // open and calls onDatePickFailed. A parse failure yields -1, which fails only when
        // minDate is set.
        boolean flag1 = true, flag2 = true;
        if (minDate > 0 && pickedDate < minDate) {
            flag1 = false;
        }
        if (maxDate > 0 && pickedDate > maxDate) {
            flag2 = false;
        }
        if (flag1 && flag2) {
            if (listener != null) {
                listener.onDatePicked(pickedDate, date);
            }
            dismiss();
        } else {
            if (listener != null) {
                listener.onDatePickFailed();
            }
        }
    }

    /**
     * Register listeners.
     */
    private void registerListeners() {
        mPickerYear.setOnItemSelectedListener(this);
        mPickerMonth.setOnItemSelectedListener(this);
        mPickerDay.setOnItemSelectedListener(this);
    }

    /**
     * Update year width.
     */
    private void updateYearWidth() {
        // The character count of the last year entry's string form sets the number of zeros; for
        // example, a label of 2100 gives "0000". setupView calls this before setYearRange, so it
        // measures whatever data the wheel holds at that point.
        List<IPickerModel> data = mPickerYear.getData();
        String year = String.valueOf(data.get(data.size() - 1));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < year.length(); i++) {
            builder.append("0");
        }
        mPickerYear.setMaximumWidthText(builder.toString());
    }

    /**
     * Parses the date.
     *
     * @param date the date
     * @return the long
     */
    private long parseDate(String date) {
        // Returns -1 instead of throwing when the text does not match the pattern; the stack trace
        // is printed.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_YMD, Locale.getDefault());
        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            return result.getTime();
        }
        return -1;
    }

    /**
     * Update ranges.
     */
    private void updateRanges() {
        // With limitMonthRange true, the month bounds change only in the edge years: a year
        // between minYear and maxYear allows 1 to 12, while pickedYear equal to minYear starts at
        // minMonth. With the limit off, minMonth to maxMonth applies to every year. With the
        // defaults, both cases give 1 to 12.
        pickedYear = mPickerYear.getCurrentYear();
        int minimumMonth = (!limitMonthRange || pickedYear == minYear) ? minMonth : 1;
        int maximumMonth = (!limitMonthRange || pickedYear == maxYear) ? maxMonth : 12;
        // An empty range hides the wheel, and the range is still passed to the wheel afterwards.
        if ((maximumMonth - minimumMonth) < 0) {
            mPickerMonth.setVisibility(View.GONE);
        }
        mPickerMonth.setMonthRange(minimumMonth, maximumMonth);
        // Reading the month back after setMonthRange picks up any clamping the wheel did, and the
        // day bounds below depend on that month.
        pickedMonth = mPickerMonth.getCurrentMonth();
        // Day bounds follow the same rule at the exact minYear/minMonth and maxYear/maxMonth edges
        // and are otherwise 1 to 31. Month length is left to the day wheel, which onItemSelected
        // feeds through setYear and setMonth.
        int minimumDay = (!limitDayRange || (pickedYear == minYear && pickedMonth == minMonth)) ? minDay : 1;
        int maximumDay = (!limitDayRange || (pickedYear == maxYear && pickedMonth == maxMonth)) ? maxDay : 31;
        if ((maximumDay - minimumDay) < 0) {
            mPickerDay.setVisibility(View.GONE);
        }
        mPickerDay.setDayRange(minimumDay, maximumDay);
        pickedDay = mPickerDay.getCurrentDay();
    }

    /**
     * With picked date.
     *
     * @param date the date
     * @return this picker
     */
    public PlaceBuyCarTimePicker withPickedDate(long date) {
        // Milliseconds since the epoch. A value of zero or less is replaced by the current time in
        // setupView, so this must be called before setupView runs to take effect.
        this.pickedDate = date;
        return this;
    }

    /**
     * With date picked listener.
     *
     * @param listener the listener
     * @return this picker
     */
    public PlaceBuyCarTimePicker withDatePickedListener(OnDatePickedListener listener) {
        // A null listener is allowed: confirm then dismisses on success and does nothing on a
        // range failure.
        this.listener = listener;
        return this;
    }

    /* (non-Javadoc)
     * @see com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelPicker.OnItemSelectedListener#onItemSelected(com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelPicker, com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel, int)
     */
    @Override
    public void onItemSelected(SCWheelPicker picker, IPickerModel data, int position) {
        // Reads all three wheels whichever one moved, and passes the current year and month to the
        // day wheel before updateRanges re-clamps and reads the day back.
        pickedYear = mPickerYear.getCurrentYear();
        pickedMonth = mPickerMonth.getCurrentMonth();
        pickedDay = mPickerDay.getCurrentDay();
        mPickerDay.setYear(pickedYear);
        mPickerDay.setMonth(pickedMonth);
        updateRanges();
    }

    /**
     * Empty implementations of window callback methods that add no behaviour.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
