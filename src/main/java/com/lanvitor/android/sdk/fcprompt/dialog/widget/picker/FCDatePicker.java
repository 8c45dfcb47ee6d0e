package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.fcprompt.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.fcprompt.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.base.FCBaseDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bottom date picker on year, month and (type 0) day wheels; type 1 picks a year and month.
 * Dates are read as digit groups (2018-05-01, 2018/5/1, 2018/05). 确定 reports the date's time at
 * midnight and its text in the date pattern (yyyy-MM-dd, or yyyy-MM for type 1), or, when a range is set and the date is
 * outside it, reports a failed pick and stays open.
 */
public class FCDatePicker extends FCBaseDialog {

    public interface OnDatePickedListener {
        void onDatePicked(long timeInMillis, String dateStr);

        void onDatePickFailed();
    }

    private String pattern = "yyyy-MM-dd";
    private int minYear;
    private int maxYear;
    private Calendar picked = Calendar.getInstance();
    private int[] rangeMin;
    private int[] rangeMax;
    private OnDatePickedListener datePickedListener;

    protected TextView cancelView;
    private TextView confirmView;
    private WheelPicker<Integer> yearPicker;
    private WheelPicker<Integer> monthPicker;
    private WheelPicker<Integer> dayPicker;

    public FCDatePicker(Context context) {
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
        yearPicker = new WheelPicker<>(mContext);
        monthPicker = new WheelPicker<>(mContext);
        dayPicker = new WheelPicker<>(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(yearPicker, params);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(params));
        root.addView(wheels);
        return root;
    }

    @Override
    public void setupView() {
        int year = Math.min(Math.max(picked.get(Calendar.YEAR), minYear), maxYear);
        yearPicker.setData(numbers(minYear, maxYear));
        yearPicker.setSelectedItemPosition(year - minYear);
        monthPicker.setData(numbers(1, 12));
        monthPicker.setSelectedItemPosition(picked.get(Calendar.MONTH));
        dayPicker.setVisibility(hasDays() ? View.VISIBLE : View.GONE);
        fillDays(picked.get(Calendar.DAY_OF_MONTH));
        WheelPicker.OnItemSelectedListener<Integer> refillDays = new WheelPicker.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelPicker<Integer> picker, Integer data, int position) {
                fillDays(dayPicker.getCurrentItem() == null ? 1 : dayPicker.getCurrentItem());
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
        return pattern.contains("d");
    }

    private void fillDays(int day) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getCurrentItem(), monthPicker.getCurrentItem() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setData(numbers(1, days));
        dayPicker.setSelectedItemPosition(Math.min(day, days) - 1);
    }

    private void confirm() {
        int year = yearPicker.getCurrentItem();
        int month = monthPicker.getCurrentItem();
        int day = hasDays() ? dayPicker.getCurrentItem() : 1;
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
        String text = new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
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

    private static List<Integer> numbers(int from, int to) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            numbers.add(i);
        }
        return numbers;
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

    /** 0: year, month and day; 1: year and month. */
    public FCDatePicker withType(int type) {
        return withPattern(type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /** The date pattern of the text reported, e.g. yyyy/MM/dd; without days no day wheel is shown. */
    protected FCDatePicker withPattern(String pattern) {
        if (!TextUtils.isEmpty(pattern)) {
            this.pattern = pattern;
        }
        return this;
    }

    public FCDatePicker withMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public FCDatePicker withMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    /** The date the wheels start on; a text that is no date leaves today. */
    public FCDatePicker withPickedDate(String date) {
        int[] fields = parse(date);
        if (fields != null) {
            picked.clear();
            picked.set(fields[0], fields[1] - 1, fields.length > 2 ? fields[2] : 1);
        }
        return this;
    }

    public FCDatePicker withPickedDate(long timeInMillis) {
        picked.setTimeInMillis(timeInMillis);
        return this;
    }

    /** The earliest and latest dates that may be picked; the wheels' years cover them. */
    public FCDatePicker withPickedRange(String min, String max) {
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

    public FCDatePicker withDatePickedListener(OnDatePickedListener datePickedListener) {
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
