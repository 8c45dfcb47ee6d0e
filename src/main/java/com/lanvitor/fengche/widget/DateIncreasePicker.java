/*
 * Year-and-month picker built from two NumberPickers in the inflated layout, which reads and
 * writes the selection as "year-MM" strings. The mode chooses one of two delegates on the first
 * init call. The decrease delegate offers a plain span of past years with all twelve months. The
 * increase delegate offers the current year, the two years after it and an overdue entry, and
 * trims the month list to suit the chosen year. Every value change in either picker reads the
 * selection back and runs init again, so the ranges are rebuilt around it.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateIncreasePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private DatePickerDelegate delegate;
    private NumberPicker mYearPicker, mMonthPicker;
    /**
     * Read only when init first creates the delegate, so setMode has to be called before the first
     * init; later calls have no effect.
     */
    private int mMode = MODE_INCREASE;
    public static final int MODE_INCREASE = 0;
    public static final int MODE_DECREASE = 1;

    public DateIncreasePicker(Context context) {
        super(context);
    }

    public DateIncreasePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both pickers must exist among the inflated children under these ids; this view listens
        // to both, so any change reaches onValueChange.
        mYearPicker = (NumberPicker) findViewById(R.id.year);
        mYearPicker.setOnValueChangedListener(this);
        mMonthPicker = (NumberPicker) findViewById(R.id.month);
        mMonthPicker.setOnValueChangedListener(this);
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void init(String yearAndMonth) {
        // The delegate is created once and kept; any mode other than the two constants falls back
        // to increase mode.
        if (null == delegate) {
            switch (mMode) {
                case MODE_INCREASE:
                    delegate = new DateIncreasePickerDelegate();
                    break;
                case MODE_DECREASE:
                    delegate = new DateDecreasePickerDelegate();
                    break;
                default:
                    delegate = new DateIncreasePickerDelegate();
                    break;
            }
        }
        delegate.init(yearAndMonth);
    }

    /**
     * Needs init to have run first, since the delegate is null until then.
     */
    public String getYearAndMonth() {
        return delegate.getYearAndMonth();
    }

    /**
     * Label shown for the overdue choice and also the string the increase delegate returns and
     * accepts in place of a year-month.
     */
    public static final String OVERDUE_DAY = "已到期";
    private static final String YEAR_MONTH_SEPARATOR = "-";
    private static final String YEAR = "年";
    private static final String MONTH = "月";

    class DateDecreasePickerDelegate implements DatePickerDelegate {

        private static final int EMPTY_DAY = -1;
        private static final int MONTH_SIZE = 12;
        /**
         * For current year Y, the default of 20 makes the year picker run from Y-20 up to Y.
         */
        private int yearSize = 20; //年份跨度（可选年份范围）
        private Calendar mCalendar;
        private int mCurrentYear, mCurrentMonth;

        private DateDecreasePickerDelegate() {
            mCalendar = Calendar.getInstance();
            mCurrentYear = mCalendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so +1 gives values 1 to 12, the same range as the
            // month picker.
            mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        }

        @Override
        public void init(String yearAndMonth) {
            // An empty string passes the -1 markers, which setYears and setMonths turn into the
            // current year and month.
            if (TextUtils.isEmpty(yearAndMonth)) {
                initYearMonthPicker(EMPTY_DAY, EMPTY_DAY);
            } else {
                // Expects "year-month" text; a month part of "03" parses to 3.
                String[] elms = yearAndMonth.split(YEAR_MONTH_SEPARATOR);
                if(elms[0].matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$")){
                    if(elms[1].matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$")){
                        initYearMonthPicker(Integer.parseInt(elms[0]), Integer.parseInt(elms[1]));
                    }
                }
            }
        }

        private void initYearMonthPicker(int year, int month) {
            setYears(year);
            setMonths(month);
        }


        private void setYears(int selectedYear) {
            mYearPicker.setMinValue(mCurrentYear - yearSize);
            mYearPicker.setMaxValue(mCurrentYear);
            mYearPicker.setValue(-1 == selectedYear ? mCurrentYear : selectedYear);

        }

        private void setMonths(int selectedMonth) {
            mMonthPicker.setMinValue(1);
            mMonthPicker.setMaxValue(MONTH_SIZE);
            mMonthPicker.setValue(-1 == selectedMonth ? mCurrentMonth : selectedMonth);
        }

        @Override
        public String getYearAndMonth() {
            int currentYear = mYearPicker.getValue();
            int currentMonth = mMonthPicker.getValue();
            // Months below 10 get a leading zero, so year Y with month 3 comes back as "Y-03", the
            // same form init accepts.
            String monthSuffix = currentMonth < 10 ? "0" : "";
            return currentYear + YEAR_MONTH_SEPARATOR + monthSuffix + currentMonth;
        }


    }

    class DateIncreasePickerDelegate implements DatePickerDelegate {

        /**
         * Codes carried by the list entries: -1 means nothing was chosen and 0 marks the overdue
         * entry; MONTH_SIZE is twelve months plus that overdue entry.
         */
        private static final int EMPTY_DAY = -1;
        private static final int OVERDUE_DAY = 0;
        private static final int YEAR_SIZE = 3;
        private static final int MONTH_SIZE = 13;

        private List<PickerDataSourceModel> mYearDataSource = new ArrayList<>(YEAR_SIZE);
        private List<PickerDataSourceModel> mMonthDataSource = new ArrayList<>(MONTH_SIZE);
        private Calendar mCalendar;
        private int mCurrentYear, mCurrentMonth;

        private DateIncreasePickerDelegate() {
            mCalendar = Calendar.getInstance();
            mCurrentYear = mCalendar.get(Calendar.YEAR);
            mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;

            // Builds the year list newest first. For current year Y the codes are Y+2, Y+1 and Y,
            // and the last slot (Y-1) is replaced by the overdue entry with code 0, giving four
            // entries.
            for (int year = mCurrentYear + YEAR_SIZE - 1, minYear = mCurrentYear - 1; year >= minYear; year--) {
                if (year == minYear) {
                    mYearDataSource.add(new PickerDataSourceModel(OVERDUE_DAY, DateIncreasePicker.OVERDUE_DAY));
                } else {
                    mYearDataSource.add(new PickerDataSourceModel(year, year + YEAR));
                }
            }

            // The month list also runs newest first: index 0 holds month 12, index 11 holds month
            // 1 and index 12 holds the overdue entry, so code = 12 - index.
            for (int month = MONTH_SIZE - 1; month >= 0; month--) {
                if (month == OVERDUE_DAY) {
                    mMonthDataSource.add(new PickerDataSourceModel(OVERDUE_DAY, DateIncreasePicker.OVERDUE_DAY));
                } else {
                    mMonthDataSource.add(new PickerDataSourceModel(month, month + MONTH));
                }
            }
        }

        @Override
        public void init(String yearAndMonth) {
            int selectedYear;
            int selectedMonth;
            if (TextUtils.isEmpty(yearAndMonth)) {
                selectedYear = EMPTY_DAY;
                selectedMonth = EMPTY_DAY;
            } else if (DateIncreasePicker.OVERDUE_DAY.equals(yearAndMonth)) {
                selectedYear = OVERDUE_DAY;
                selectedMonth = 0;
            } else {
                // Otherwise the text must be "year-month" with integer parts; both are used as
                // codes to match against the lists.
                String[] elms = yearAndMonth.split(YEAR_MONTH_SEPARATOR);
                selectedYear = Integer.parseInt(elms[0]);
                selectedMonth = Integer.parseInt(elms[1]);
            }
            initYearMonthPicker(selectedYear, selectedMonth);
        }


        /**
         * The month choices depend on the chosen year. Each list built here is a prefix of
         * mMonthDataSource, which lets getYearAndMonth map a picker index straight back into the
         * full list.
         */
        private void initYearMonthPicker(int yearCode, int monthCode) {
            setYears(mYearDataSource,yearCode);
            List<PickerDataSourceModel> monthDataSourceList = new ArrayList<>(MONTH_SIZE);
            if (yearCode == OVERDUE_DAY) {
                // Overdue year: only the overdue month entry (index 12) is offered.
                monthDataSourceList.add(mMonthDataSource.get(12));
            } else if (yearCode == EMPTY_DAY || yearCode == mCurrentYear) {
                // Current year or no choice: months run from 12 down to the current month
                // inclusive; for example, a current month of 5 gives 12 through 5, eight entries.
                for (int month = 0; month < MONTH_SIZE; month++) {
                    monthDataSourceList.add(mMonthDataSource.get(month));
                    if (mCurrentMonth == mMonthDataSource.get(month).getCode()) {
                        break;
                    }
                }
            } else {
                // Any other year gets all twelve real months and leaves out the overdue entry.
                for (int month = 0; month < MONTH_SIZE - 1; month++) {
                    monthDataSourceList.add(mMonthDataSource.get(month));
                }
            }

            setMonths(monthDataSourceList,monthCode);
        }

        @Override
        public String getYearAndMonth() {
            String yearAndMonth = null;
            // Picker values are positions in the displayed lists, not the year or month
            // themselves.
            int currentYearIndex = mYearPicker.getValue();
            int currentMonthIndex = mMonthPicker.getValue();
            int currentYearCode = mYearDataSource.get(currentYearIndex).getCode();
            if (currentYearCode == OVERDUE_DAY) {
                yearAndMonth = DateIncreasePicker.OVERDUE_DAY;
            } else {
                // Indexing the full month list works because every displayed list starts at its
                // index 0; for example, index 2 gives code 10 and the result "year-10".
                int currentMonthCode = mMonthDataSource.get(currentMonthIndex).getCode();
                String monthPrefix = currentMonthCode < 10 ? "0" : "";
                yearAndMonth = currentYearCode + YEAR_MONTH_SEPARATOR + monthPrefix + currentMonthCode;
            }
            return yearAndMonth;
        }

        private void setYears(List<PickerDataSourceModel> years,int selectedYear) {
            int size = years.size();
            List<String> nameList = new ArrayList<>(size);
            int currentYearIndex = 0;
            for (int i = 0; i < size; i++) {
                nameList.add(years.get(i).getName());
                // Matches the requested code, or the current year when none was given; if nothing
                // matches, index 0 (the latest year) stays selected.
                if (selectedYear == years.get(i).getCode() || (selectedYear == EMPTY_DAY && mCurrentYear == years.get(i).getCode())) {
                    currentYearIndex = i;
                }
            }
            // Values 0 to size-1 stand for list positions, and setDisplayedValues shows the year
            // labels in their place.
            mYearPicker.setMinValue(0);
            mYearPicker.setMaxValue(size - 1);
            mYearPicker.setDisplayedValues(nameList.toArray(new String[0]));
            mYearPicker.setValue(currentYearIndex);

        }

        private void setMonths(List<PickerDataSourceModel> months,int selectedMonth) {
            // Stays -1 when the requested month is not in this list, for example an earlier month
            // of the current year, and is passed to setValue as it is.
            int currentMonthIndex = -1;
            int size = months.size();
            List<String> months2 = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                months2.add(months.get(i).getName());
                if (selectedMonth == months.get(i).getCode() || (selectedMonth == EMPTY_DAY && mCurrentMonth == months.get(i).getCode())) {
                    currentMonthIndex = i;
                }
            }

            // The order keeps the displayed-values array at least as long as the picker's range at
            // each step. When the list grows, the labels are set before the max is raised; when it
            // shrinks, the max is lowered first.
            if (size > mMonthPicker.getMaxValue()) {
                mMonthPicker.setDisplayedValues(months2.toArray(new  String[0]));
                mMonthPicker.setMaxValue(months.size() - 1);
                mMonthPicker.setValue(currentMonthIndex);
            } else {
                mMonthPicker.setMaxValue(months.size() - 1);
                mMonthPicker.setValue(currentMonthIndex);
                mMonthPicker.setDisplayedValues(months2.toArray(new  String[0]));
            }
        }


    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Logs each change, then rebuilds both pickers from the current selection. For example,
        // moving the year to the overdue entry returns the overdue label, so the month picker
        // shrinks to that single entry.
        Log.d("Saint", "onValueChange: value=" + picker.getValue() + ", max=" + picker.getMaxValue() + ", min=" + picker.getMinValue() + ", oldValue=" + oldVal + ", newVal=" + newVal);
        picker.getId();
        init(delegate.getYearAndMonth());
    }

    /**
     * Strategy for the two modes: init sets the ranges and selection from a "year-MM" string, and
     * getYearAndMonth reads them back in the same form.
     */
    interface DatePickerDelegate {
        void init(String yearAndMonth);

        String getYearAndMonth();
    }
}
