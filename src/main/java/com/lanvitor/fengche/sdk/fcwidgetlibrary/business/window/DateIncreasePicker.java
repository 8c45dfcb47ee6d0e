/*
 * Drives a pair of NumberPickers, found by id after inflation, that select a year and a month.
 * They are backed by one of two sources, chosen by mode on the first init call. The increase
 * source fills the pickers with display labels plus an overdue entry and maps picker indexes back
 * to codes through its own lists. The decrease source uses the real year and month as the picker
 * values. Every picker change reads the current selection and passes it back through init, which
 * rebuilds the month range for the chosen year. init must run before getYearAndMonth, which
 * otherwise has no source.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 可增长的日期选择器
 *
 * Use {@link #setMode(int)}方法来配置不同的模式
 *
 */
public class DateIncreasePicker extends LinearLayout implements
        NumberPicker.OnValueChangeListener {

    /**
     * 该模式下，可选择当前及之后的年月，另有 "已到期" 选项
     */
    public static final int MODE_INCREASE  = 0;

    /**
     * 该模式下，可选择当前及之前若干年内的年月
     */
    public static final int MODE_DECREASE = 1;

    private NumberPicker   yearPicker;
    private NumberPicker   monthPicker;
    public static final String OVERDUE_DAY = "已到期";

    /**
     * Read only when init first creates pickerSource; calling setMode after that does not change
     * the source.
     */
    private int mode;

    private YearMonthSource pickerSource;

    public DateIncreasePicker(Context context) {
       super(context);
       mode = MODE_INCREASE;
    }

    public DateIncreasePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = MODE_INCREASE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both pickers must be among the inflated children, and they are looked up only here, so
        // this view must be created from a layout.
        yearPicker = findViewById(R.id.year);
        yearPicker.setOnValueChangedListener(this);
        monthPicker =findViewById(R.id.month);
        monthPicker.setOnValueChangedListener(this);
    }

    /**
     * 设置详细的日期选择策略
     *
     * @param mode  {@link #MODE_DECREASE}
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    /**
     * 初始化或重置该{@link LinearLayout}
     *
     * @param yearAndMonth  是个符合'yyyy-mm'格式的日期
     */
    public void init (String yearAndMonth){
        // The source is created once and then reused, so later init calls only reapply a date to
        // the same lists.
        if(pickerSource == null){
            switch (mode){
                case MODE_INCREASE:
                    pickerSource = new IncreaseYearMonthSource();
                    break;
                case MODE_DECREASE:
                    pickerSource = new DecreaseYearMonthSource();
                    break;
                default:
                    pickerSource = new IncreaseYearMonthSource();
                    break;
            }
        }
        pickerSource.applyYearAndMonth(yearAndMonth);
    }

    /**
     * 读取当前已经选择好的日期，格式为'yyyy-mm'
     *
     * @return  日期
     */
    public String getYearAndMonth(){
        return pickerSource.readYearAndMonth();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Log.d("DateIncreasePicker", "onValueChange: value="+picker.getValue()+", max="+picker.getMaxValue()+", min="+picker.getMinValue()+", oldValue="+oldVal+", newVal="+newVal);
       int id =  picker.getId();
       // Feeds the current selection back through init, so changing the year rebuilds that year's
       // month list and selects the month again by its code.
       init(pickerSource.readYearAndMonth());
    }

    /**
     * 年和月选择数据源适配器
     */
    interface YearMonthSource {

        /**
         * 根据指定的年月来设置相应的显示
         *
         * @param yearAndMonth  常见格式如 'yyyy-mm'
         */
        void applyYearAndMonth(String yearAndMonth);

        /**
         * 读取当前配置好的日期，格式一般为 'yyyy-mm'
         *
         * @return  当前配置好的时间
         */
        String readYearAndMonth();
    }

    /**
     * 递增模式当前日期到再远的未来的日期选择， 但也能选择已经过期的日期
     */
    class IncreaseYearMonthSource implements YearMonthSource{
        /**
         * Years from two years ahead down to the current year, followed by the overdue entry with
         * code 0. That makes four entries; the constructor argument is only an initial capacity.
         */
        private List<PickerDataSourceModel> years;
        /**
         * Months 12 down to 1, then the overdue entry with code 0 at index 12.
         */
        private List<PickerDataSourceModel> months;
        private Calendar                            calendar;
        private int                                 currentYear;
        private int                                 currentMonth;

        private IncreaseYearMonthSource(){
            years = new ArrayList<PickerDataSourceModel>(3);
            months = new ArrayList<PickerDataSourceModel>(13);
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            /*
                设置表示年的'已到期'
             */
            for(int i = currentYear + 3 - 1, j=currentYear-1; i >= j ; i--){
                if(i == j){
                    years.add(new PickerDataSourceModel(0, OVERDUE_DAY));
                    continue;
                }
                years.add(new PickerDataSourceModel(i, i + "年"));
            }
            /*
                设置表示月份的'已到期'
             */
            for(int i = 12; i >= 0; i--){
                if(i == 0){
                    months.add(new PickerDataSourceModel(0, OVERDUE_DAY));
                    continue;
                }
                months.add(new PickerDataSourceModel(i, i + "月"));
            }
        }

        /**
         * 根据指定的年月来设置相应的显示
         *
         * @param yearAndMonth  常见格式如 'yyyy-mm'
         */
        @Override
        public void applyYearAndMonth(String yearAndMonth) {
            // -1 means no date, and the pickers then default to the current year and month. Any
            // text other than empty or OVERDUE_DAY must look like 'yyyy-mm': a non-numeric part
            // throws NumberFormatException, and text without '-' throws
            // ArrayIndexOutOfBoundsException.
            int year = -1;
            int month = -1;
            if(TextUtils.isEmpty(yearAndMonth)){
                year = -1;
                month = -1;
            }else{
                if(OVERDUE_DAY.equals(yearAndMonth)){
                    year = 0;
                    month = 0;
                }else{
                    String[] yearAndMonthArray = yearAndMonth.split("-");
                    year = Integer.parseInt(yearAndMonthArray[0]);
                    month = Integer.parseInt(yearAndMonthArray[1]);
                }
            }

            setYearMonth(year, month);
        }

        @Override
        public String readYearAndMonth() {
            // Picker values are indexes into the full lists. This works because the month picker
            // always shows a prefix of months, except for the overdue year, which returns before
            // the month is read.
            int yearCode = years.get(yearPicker.getValue()).getCode();
            if(yearCode == 0){
                return  OVERDUE_DAY;
            }
           int monthCode = months.get(monthPicker.getValue()).getCode();
            // Single-digit months are zero-padded; for example, code 3 gives 'Y-03'.
            if(monthCode < 10){
                return yearCode + "-0" + monthCode;
            }
            return yearCode + "-" + monthCode;
        }

        private void setYearMonth(int year, int month){
            updateYearPicker(years, year);
            List<PickerDataSourceModel> monthList  = new ArrayList<PickerDataSourceModel>(months.size());
            // The overdue year offers only the overdue month, which is months index 12.
            if(year == 0){
                monthList.add(months.get(12));
            }else if(year == -1 || year == currentYear){
                for(int i=0;i<13;i++){
                    monthList.add(months.get(i));
                    if(currentMonth == months.get(i).getCode()){
                        //截止到当前月
                        break;
                    }
                }
            }else{
                // Future years get all twelve months and leave out the overdue entry.
                for(int i=0; i<12; i++){
                    monthList.add(months.get(i));
                }
            }
            updateMonthPicker(monthList, month);
        }

        private void updateYearPicker(List<PickerDataSourceModel> years, int year){
            int size = years.size();
            List<String> yearDisplayValue = new ArrayList<String>(size);
            int defaultIndex = 0;
            for(int i=0;i<size;i++){
                yearDisplayValue.add(years.get(i).getName());
                // Year -1 selects the current year; if no entry matches, index 0 (two years ahead)
                // stays selected.
                if((years.get(i).getCode() == year) || (year == -1 && years.get(i).getCode() == currentYear)){
                    defaultIndex = i;
                }
            }
            DateIncreasePicker.this.yearPicker.setMinValue(0);
            DateIncreasePicker.this.yearPicker.setMaxValue(size -1);
            DateIncreasePicker.this.yearPicker.setDisplayedValues(yearDisplayValue.toArray(new String[0]));
            DateIncreasePicker.this.yearPicker.setValue(defaultIndex);
        }
        private void updateMonthPicker(List<PickerDataSourceModel> months, int month){
            int size = months.size();
            List<String>  monthDisplayValue = new ArrayList<String>(size);
            int defaultIndex = -1;

            for(int i=0;i<size;i++){
                monthDisplayValue.add(months.get(i).getName());
                // Month -1 selects the current month. If nothing matches, for example month 3 when
                // the list stops at 5, defaultIndex stays -1 and is passed to setValue as it is.
                if(month == months.get(i).getCode() || (month == -1 && currentMonth == months.get(i).getCode())){
                    defaultIndex = i;
                }
            }
            // For example, going from 8 entries to 12 widens the range, so the display values are
            // set first; going from 12 entries to 1 narrows it, so the max is set first.
            if(size > DateIncreasePicker.this.monthPicker.getMaxValue()){
                /*
                显示值的个数不能少于取值范围，范围扩大时先设置显示值再设置MaxValue
                 */
                DateIncreasePicker.this.monthPicker.setDisplayedValues(monthDisplayValue.toArray(new String[0]));
                DateIncreasePicker.this.monthPicker.setMaxValue(size - 1);
                DateIncreasePicker.this.monthPicker.setValue(defaultIndex);
            }else{
                /*
                范围缩小时先设置MaxValue再设置显示值
                 */
                DateIncreasePicker.this.monthPicker.setMaxValue(size - 1);
                DateIncreasePicker.this.monthPicker.setValue(defaultIndex);
                DateIncreasePicker.this.monthPicker.setDisplayedValues(monthDisplayValue.toArray(new String[0]));
            }
        }
    }

    /**
     * 递减模式
     *
     * 只能选择当前年份往前{@link #yearRange}年内的日期
     */
    class DecreaseYearMonthSource implements YearMonthSource{

        /**
         * The year picker runs from twenty years back up to the current year inclusive, which is
         * 21 values.
         */
        private int              yearRange = 20;
        private Calendar calendar;
        private int              currentYear;
        private int              currentMonth;

        private DecreaseYearMonthSource(){
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
        }

        @Override
        public void applyYearAndMonth(String yearAndMonth) {
            if(TextUtils.isEmpty(yearAndMonth)){
                setYearMonth(-1, -1);
            }else{
                String[] yearAndMonthArray = yearAndMonth.split("-");
                //正则表达式判断是不是数字
                if(!yearAndMonthArray[0].matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$")
                        || !yearAndMonthArray[1].matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$")){
                    return;
                }
                setYearMonth(Integer.parseInt(yearAndMonthArray[0]), Integer.parseInt(yearAndMonthArray[1]));
            }
        }

        private void setYearMonth(int year, int month){
            setYear(year);
            setMonth(month);
        }

        private void setYear(int year){
            DateIncreasePicker.this.yearPicker.setMinValue(currentYear - yearRange); //最小年份
            DateIncreasePicker.this.yearPicker.setMaxValue(currentYear); //最大年份
            // -1 selects the current year; any other year is passed to setValue unchanged.
            DateIncreasePicker.this.yearPicker.setValue(-1 == year ? currentYear : year); //当前的年份
        }
        private void setMonth(int month){
            DateIncreasePicker.this.monthPicker.setMinValue(1);
            DateIncreasePicker.this.monthPicker.setMaxValue(12);
            DateIncreasePicker.this.monthPicker.setValue(-1 == month ? currentMonth : month);
        }

        @Override
        public String readYearAndMonth() {
            // Picker values here are the real year and month, so no list lookup is needed, and
            // months are zero-padded as in the increase source.
            int year = DateIncreasePicker.this.yearPicker.getValue();
            int month = DateIncreasePicker.this.monthPicker.getValue();
            if(month < 10){
                return year + "-0" + month;
            }
            return year + "-" + month;
        }
    }

}
