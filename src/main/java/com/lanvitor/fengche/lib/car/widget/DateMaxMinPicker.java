/*
 * Year and month selection built from two NumberPickers that onFinishInflate finds in the inflated
 * layout. That step hooks both pickers to onValueChange, blocks focus on their children and
 * recolours their dividers. init must run before the wheels show values: it records the current
 * year and month, then sets the year range and value and the month value. The year range defaults
 * to the current year minus 15 through plus 20 unless setMinYear or setMaxYear supplied limits.
 * Every wheel change re-runs init with the selection, and when the selected year equals the
 * maximum year, the months are cut to 1 through the current month.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lanvitor.fengche.lib.car.R;

import java.util.Calendar;

/**
 * 日期选择控件
 *
 */
public class DateMaxMinPicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    /**
     * -1 stands for no target year or month, which makes the picker use the current one.
     */
    private int EMPTY_DAY = -1;

    private Calendar mCalendar;
    private NumberPicker mYearPicker, mMonthPicker;
    private int mCurrentYear, mCurrentMonth;
    /**
     * 最大年份和最小年份，默认为当前年份前15年至后20年，若有年份限制可调用setMaxYear()/setMinYear()来设置
     */
    private int mMaxYear = -1;
    private int mMinYear = -1;
    /**
     * Year last passed to initYearMonthPicker, -1 when none was given. It is re-applied whenever a
     * year limit changes after init.
     */
    private int mTargetYear;

    private static final String YEAR_MONTH_SEPARATOR = "-";

    public DateMaxMinPicker(Context context) {
        super(context);
    }

    public DateMaxMinPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mYearPicker = (NumberPicker) findViewById(R.id.carlib_year_month_year);
        mYearPicker.setOnValueChangedListener(this);
        mMonthPicker = (NumberPicker) findViewById(R.id.carlib_year_month_month);
        mMonthPicker.setOnValueChangedListener(this);
        // Blocking descendant focus keeps the pickers' inner text fields from taking focus, so
        // values change only by scrolling.
        mYearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMonthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Replaces each picker's selection divider with a drawable of the given colour resource.
        setDividerColor(mYearPicker, R.color.car_lib_transparent);
        setDividerColor(mMonthPicker, R.color.car_lib_transparent);
    }

    /**
     * 如果initYearMonth传值为""，则默认展示当前日期。否则根据initYearMonth展示日期。
     */
    public void init(String initYearMonth) {
        // A fresh Calendar on every call means the current year and month are read again each
        // time, including on each wheel change.
        mCalendar = Calendar.getInstance();
        mCurrentYear = mCalendar.get(Calendar.YEAR);
        // Calendar月份是从0开始,所以month要加1
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        initYearAndMonth(initYearMonth);
    }

    private void setDividerColor(NumberPicker picker, int color) {

        // NumberPicker 的分割线只能通过反射修改
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // Looks through the declared fields for the private one named mSelectionDivider. If no
        // field has that name, the picker is left unchanged. Errors are printed, and the loop
        // stops after the first match either way.
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(color));
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    private void initYearAndMonth(String yearAndMonth) {
        if (TextUtils.isEmpty(yearAndMonth)) {
            initYearMonthPicker(EMPTY_DAY, EMPTY_DAY);
        } else {
            // The text is split at the hyphen into year and month parts. If either part fails the
            // numeric pattern, the pickers are left as they were.
            String[] ym = yearAndMonth.split(YEAR_MONTH_SEPARATOR);
            String pattern = "^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$";
            if (ym[0].matches(pattern) && ym[1].matches(pattern)) {
                initYearMonthPicker(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]));
            }
        }
    }


    /**
     * 设置最大年份
     */
    public void setMaxYear(int maxYear) {
        mMaxYear = maxYear;
        // mCalendar is non-null only after init, so a limit set earlier is just stored and takes
        // effect in init's first setYear.
        if (mCalendar != null) {
            setYear(mTargetYear);
        }
    }

    /**
     * 设置最小年份
     */
    public void setMinYear(int minYear) {
        mMinYear = minYear;
        if (mCalendar != null) {
            setYear(mTargetYear);
        }
    }

    /**
     * The year is set before the month, and setMonths always resets the month range to 1 through
     * 12.
     */
    private void initYearMonthPicker(int targetYear, int targetMonth) {
        mTargetYear = targetYear;
        setYear(targetYear);
        setMonths(targetMonth);
    }

    /**
     * With current year Y and only the maximum set to Y-2, the range becomes Y-15 to Y-2. With no
     * target year, the value is then Y-2.
     */
    private void setYear(int targetYear) {
        if (mMinYear != -1) {
            mYearPicker.setMinValue(mMinYear);
        } else {
            mYearPicker.setMinValue(mCurrentYear - 15);
        }
        if (mMaxYear != -1) {
            mYearPicker.setMaxValue(mMaxYear);
        } else {
            mYearPicker.setMaxValue(mCurrentYear + 20);
        }
        // With no target, the current year is clamped into whichever limits are set. An explicit
        // target is applied as given.
        if (EMPTY_DAY == targetYear) {
            if (mMaxYear == -1 && mMinYear == -1) {
                mYearPicker.setValue(mCurrentYear);
            } else if (mMaxYear != -1 && mMinYear == -1) {
                if (mCurrentYear > mMaxYear) {
                    mYearPicker.setValue(mMaxYear);
                } else {
                    mYearPicker.setValue(mCurrentYear);
                }
            } else if (mMaxYear == -1 && mMinYear != -1) {
                if (mCurrentYear < mMinYear) {
                    mYearPicker.setValue(mMinYear);
                } else {
                    mYearPicker.setValue(mCurrentYear);
                }
            } else if (mMaxYear != -1 && mMinYear != -1) {
                if (mCurrentYear > mMaxYear) {
                    mYearPicker.setValue(mMaxYear);
                } else if (mCurrentYear < mMinYear) {
                    mYearPicker.setValue(mMinYear);
                } else {
                    mYearPicker.setValue(mCurrentYear);
                }
            }
        } else {
            mYearPicker.setValue(targetYear);
        }
    }


    private void setMonths(int targetMonth) {
        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(12);
        // -1 selects the current month, which is the Calendar month plus one and therefore lies in
        // 1 to 12.
        if (EMPTY_DAY == targetMonth) {
            mMonthPicker.setValue(mCurrentMonth);
        } else {
            mMonthPicker.setValue(targetMonth);
        }
    }

    /**
     * Only the range shrinks here; the selected value is not set again.
     */
    private void setMonthsMaxYear(int maxMonth) {
        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(maxMonth);
    }

    /**
     * The month is padded to two digits, so 3 gives "03" while 11 stays "11". The year is not
     * padded.
     */
    public String getYearAndMonth() {
        String selectYear = String.valueOf(mYearPicker.getValue());
        int month = mMonthPicker.getValue();
        String selectMonth;
        if (month < 10) {
            selectMonth = "0" + month;
        } else {
            selectMonth = String.valueOf(month);
        }
        return selectYear + YEAR_MONTH_SEPARATOR + selectMonth;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Log.d("Saint", "onValueChange: value=" + picker.getValue() +
                ", max=" + picker.getMaxValue() +
                ", min=" + picker.getMinValue() +
                ", oldValue=" + oldVal +
                ", newVal=" + newVal);
        // Rebuilding from the chosen value resets both ranges, so the month limit is applied
        // after it.
        init(getYearAndMonth());
        // When the maximum year is shown, the month limit is set to the current month.
        if (mYearPicker.getValue() == mMaxYear) {
            // If the current month is 6, the month wheel then offers only 1 to 6.
            setMonthsMaxYear(mCurrentMonth);
        }
    }
}
