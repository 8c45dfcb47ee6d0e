package com.lanvitor.android.sdk.widget.dialog.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.widget.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.widget.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelDayPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMonthPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelYearPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SC widgets' date picker: year, month and day wheels, the day wheel only when the type (the
 * date pattern, e.g. yyyy/MM/dd) has days. Dates are read as digit groups (2018-05-01, 2018/5/1).
 * 确定 reports the date's time at midnight and its text in the pattern, or, when a range is set and
 * the date is outside it, reports a failed pick and stays open.
 */
public class SCDatePicker extends SCCBaseDialog {

    public interface OnDatePickedListener {
        void onDatePicked(long timeInMillis, String dateStr);

        void onDatePickFailed();
    }

    private String type = "yyyy-MM-dd";
    private CharSequence leftText;
    private int minYear;
    private int maxYear;
    private Calendar picked = Calendar.getInstance();
    private int[] rangeMin;
    private int[] rangeMax;
    private OnDatePickedListener datePickedListener;

    private TextView cancelView;
    private TextView confirmView;
    private SCWheelYearPicker yearPicker;
    private SCWheelMonthPicker monthPicker;
    private SCWheelDayPicker dayPicker;

    public SCDatePicker(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        minYear = year - 50;
        maxYear = year + 20;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        cancelView = new TextView(mContext);
        cancelView.setText("取消");
        confirmView = new TextView(mContext);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.RIGHT);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        cancelView.setPadding(padding, padding, padding, padding);
        confirmView.setPadding(padding, padding, padding, padding);
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        yearPicker = new SCWheelYearPicker(mContext);
        monthPicker = new SCWheelMonthPicker(mContext);
        dayPicker = new SCWheelDayPicker(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(yearPicker, params);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(params));
        root.addView(wheels);
        return root;
    }

    @Override
    public void setupView() {
        if (leftText != null) {
            cancelView.setText(leftText);
        }
        yearPicker.setYearRange(minYear, maxYear);
        yearPicker.setPickedYear(picked.get(Calendar.YEAR));
        monthPicker.setPickedMonth(picked.get(Calendar.MONTH) + 1);
        dayPicker.setVisibility(hasDays() ? View.VISIBLE : View.GONE);
        fillDays(picked.get(Calendar.DAY_OF_MONTH));
        SCWheelPicker.OnItemSelectedListener refillDays = new SCWheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(SCWheelPicker picker, IPickerModel data, int position) {
                fillDays(dayPicker.getCurrentDay());
            }
        };
        yearPicker.setOnItemSelectedListener(refillDays);
        monthPicker.setOnItemSelectedListener(refillDays);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private boolean hasDays() {
        return type.contains("d");
    }

    private void fillDays(int day) {
        dayPicker.setYear(yearPicker.getCurrentYear());
        dayPicker.setMonth(monthPicker.getCurrentMonth());
        dayPicker.setPickedDay(day);
    }

    private void confirm() {
        int year = yearPicker.getCurrentYear();
        int month = monthPicker.getCurrentMonth();
        int day = hasDays() ? dayPicker.getCurrentDay() : 1;
        int[] date = hasDays() ? new int[]{year, month, day} : new int[]{year, month};
        if ((rangeMin != null && compare(date, rangeMin) < 0) || (rangeMax != null && compare(date, rangeMax) > 0)) {
            if (datePickedListener != null) {
                datePickedListener.onDatePickFailed();
            }
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        String text = new SimpleDateFormat(type, Locale.CHINA).format(calendar.getTime());
        if (datePickedListener != null) {
            datePickedListener.onDatePicked(calendar.getTimeInMillis(), text);
        }
        dismiss();
    }

    /** Compares on the fields both have (a range given as year and month bounds the whole month). */
    private static int compare(int[] date, int[] bound) {
        for (int i = 0; i < Math.min(date.length, bound.length); i++) {
            if (date[i] != bound[i]) {
                return date[i] < bound[i] ? -1 : 1;
            }
        }
        return 0;
    }

    /** The digit groups of a date text (year, month, day), or null when it has no year and month. */
    private static int[] parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(date);
        List<Integer> parts = new ArrayList<>();
        while (matcher.find() && parts.size() < 3) {
            parts.add(Integer.parseInt(matcher.group()));
        }
        if (parts.size() < 2 || parts.get(0) < 1000 || parts.get(1) < 1 || parts.get(1) > 12) {
            return null;
        }
        int[] fields = new int[parts.size()];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = parts.get(i);
        }
        return fields;
    }

    /** The date pattern of the text reported, e.g. yyyy/MM/dd; without days no day wheel is shown. */
    public SCDatePicker withType(String type) {
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }
        return this;
    }

    /** The text of the left (cancel) button. */
    public SCDatePicker withLeftText(CharSequence leftText) {
        this.leftText = leftText;
        return this;
    }

    public SCDatePicker withMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public SCDatePicker withMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    /** The date the wheels start on; a text that is no date leaves today. */
    public SCDatePicker withPickedDate(String date) {
        int[] fields = parse(date);
        if (fields != null) {
            picked.clear();
            picked.set(fields[0], fields[1] - 1, fields.length > 2 ? fields[2] : 1);
        }
        return this;
    }

    public SCDatePicker withPickedDate(long timeInMillis) {
        picked.setTimeInMillis(timeInMillis);
        return this;
    }

    /** The earliest and latest dates that may be picked; the wheels' years cover them. */
    public SCDatePicker withPickedRange(String min, String max) {
        rangeMin = parse(min);
        rangeMax = parse(max);
        if (rangeMin != null) {
            minYear = Math.min(minYear, rangeMin[0]);
        }
        if (rangeMax != null) {
            maxYear = Math.max(maxYear, rangeMax[0]);
        }
        return this;
    }

    public SCDatePicker withDatePickedListener(OnDatePickedListener datePickedListener) {
        this.datePickedListener = datePickedListener;
        return this;
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }
}
