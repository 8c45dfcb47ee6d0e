/*
 * Shows a dialog with two wheels for picking a year and a month, and reports the pick through
 * OnFinishListener. The year list runs downward from mMaxYear to mMinYear. The month list runs
 * from mMonthmin to mMonth, where mMonth is the current calendar month for the maximum year and 12
 * for any other year. setYear and setMonth turn a value into its wheel index, and setYear also
 * resets the month bounds, so each month-list rebuild follows a setYear call. setMaxYear and
 * setMinValues must run before the dialog is first shown, because onCreate builds the year list
 * only once.
 */
package com.lanvitor.fengche.lib.price.widget.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.price.R;

import java.util.ArrayList;
import java.util.Calendar;

public class TimeSelectDialog extends Dialog implements View.OnClickListener {
    private WheelView mWvYear;
    private WheelView mWvMonth;
    private TextView mBtnSure;
    private TextView mBtnCancel;
    private ArrayList<Integer> mYearsList = new ArrayList<>();
    private ArrayList<Integer> mMonthsList = new ArrayList<>();
    private OnFinishListener mOnFinishListener;
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private Context mContext;
    /**
     * Year the wheels point at and the year reported on confirm; onCreate clamps it to mMaxYear.
     */
    private int mCurYear = getYear();
    private int mCurMonth = 1;
    private int mCurDay = 1;
    /**
     * Text sizes for the highlighted item and for all other items, applied by setTextviewSize.
     */
    private int mMaxSize = 24, mMinSize = 16;
    /**
     * Field initializers run in order, so this is twenty years before the current year unless
     * setMinValues replaces it.
     */
    private int mMinYear = mCurYear - 20;
    private int mMinMonth = 1;
    /**
     * -1 means unset; initYears then replaces it with the current year.
     */
    private int mMaxYear = -1;
    /**
     * Last month offered for the selected year, written by setYear and setDate.
     */
    private int mMonth;
    private int mMonthmin;

    // 构造函数
    public TimeSelectDialog(Context context) {
        super(context, R.style.lib_price_custom_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_dialog_select_wheel_time);

        mWvYear = (WheelView) findViewById(R.id.lib_price_wv_story_year);
        mWvMonth = (WheelView) findViewById(R.id.lib_price_wv_story_month);
        mBtnSure = (TextView) findViewById(R.id.lib_price_tv_story_dialog_time_sure);
        mBtnCancel = (TextView) findViewById(R.id.lib_price_tv_story_dialog_time_cancel);
        mBtnSure.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        mBtnCancel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        // 年
        initYears();
        // A year later than the maximum is pulled back to it, which keeps the year wheel index
        // inside the list.
        if (mCurYear > mMaxYear) {
            mCurYear = mMaxYear;
        }
        // Here setYear both yields the start index and sets mMonth and mMonthmin, which initMonths
        // below relies on. For example, with max year Y and min Y-20 the list runs from Y down to
        // Y-20 (21 entries), and setYear(Y-2) returns 2.
        mYearAdapter = new CalendarTextAdapter(mContext, mYearsList,
                setYear(mCurYear), mMaxSize, mMinSize);
        mYearAdapter.setType("年");
        mWvYear.setVisibleItems(3); //设置显示行数
        mWvYear.setViewAdapter(mYearAdapter);
        mWvYear.setCurrentItem(setYear(mCurYear));
        // 月
        initMonths(mMonth);
        mMonthAdapter = new CalendarTextAdapter(mContext, mMonthsList,
                setMonth(mCurMonth), mMaxSize, mMinSize);
        mMonthAdapter.setType("月");

        mWvMonth.setVisibleItems(3);
        mWvMonth.setViewAdapter(mMonthAdapter);
        mWvMonth.setCurrentItem(setMonth(mCurMonth));

        // 添加change事件
        mWvYear.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Item text is the number plus the 年 suffix, so stripping every non-digit gives
                // back the year.
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mYearAdapter);

                String year = currentText.replaceAll("[^0-9]", "");
                mCurYear = Integer.parseInt(year);
                // Called to reset mMonth for the new year; the returned index is not used.
                setYear(mCurYear);
                // 月
                initMonths(mMonth);
                // Switching year always resets the month to the first entry of the new list. This
                // way no month beyond the current one stays selected in the maximum year.
                mCurMonth = mMonthsList.get(0);
                // A new adapter is built because the number of months may have changed.
                mMonthAdapter = new CalendarTextAdapter(mContext, mMonthsList, 0, mMaxSize,
                        mMinSize);
                mMonthAdapter.setType("月");

                mWvMonth.setVisibleItems(3);
                mWvMonth.setViewAdapter(mMonthAdapter);
                mWvMonth.setCurrentItem(0);
            }
        });

        // 添加滚动事件
        mWvYear.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mYearAdapter);
            }

            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingDoing(WheelView wheel, int totalscrolledY, float scrolledAppV) {

            }
        });
        // 添加change事件
        mWvMonth.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mMonthAdapter);
                // Same digit stripping as the year wheel, removing the 月 suffix.
                String month = currentText.replaceAll("[^0-9]", "");
                mCurMonth = Integer.parseInt(month);
                setMonth(mCurMonth);
            }
        });
        // 添加滚动事件
        mWvMonth.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mMonthAdapter);
            }

            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingDoing(WheelView wheel, int totalscrolledY, float scrolledAppV) {

            }
        });
    }

    //设置最大的年份
    public void setMaxYear(int maxyear) {
        mMaxYear = maxyear;
    }


    //初始化年份列表
    public void initYears() {
        // A positive mMaxYear from setMaxYear becomes the top of the list. Otherwise the current
        // year is used as the top and stored as the maximum.
        int curyear = getYear();
        if (mMaxYear > 0) {
            curyear = mMaxYear;
        } else {
            mMaxYear = getYear();
        }

        // Appends to mYearsList without clearing it; onCreate calls this once.
        for (int i = curyear; i >= mMinYear; i--) {
            mYearsList.add(i);
        }
    }

    //设置月份
    public void initMonths(int monthnum) {
        // Clearing in place also changes any adapter still holding this list, since
        // CalendarTextAdapter keeps the list it is given. Callers therefore build a new adapter
        // right after.
        mMonthsList.clear();
        // Example: mMonthmin 1 and monthnum 12 give 1..12, while monthnum 0 gives an empty list.
        for (int i = mMonthmin; i <= monthnum; i++) {
            mMonthsList.add(i);
        }
    }

    /**
     * 设置生日回调接口
     *
     * @param listener 监听器
     */
    public void setBirthdayListener(OnFinishListener listener) {
        this.mOnFinishListener = listener;
    }

    /**
     * Both buttons dismiss the dialog; only the confirm button reports values.
     */
    public void onClick(View v) {
        if (v == mBtnSure) {
            if (mOnFinishListener != null) {
                // mCurDay stays 1, since nothing in this class changes it; only year and month
                // carry the pick.
                mOnFinishListener.onClick(mCurYear, mCurMonth, mCurDay);
            }
        }
        dismiss();
    }

    /**
     * 设置文字大小
     *
     * @param curriteTextSize
     */
    private void setTextviewSize(String curriteTextSize, CalendarTextAdapter adapter) {
        // Enlarges every cached item view whose text equals the given text and shrinks the rest.
        // The comparison uses the full text, suffix included.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteTextSize.equals(currentText)) {
                textvew.setTextSize(mMaxSize);
            } else {
                textvew.setTextSize(mMinSize);
            }
        }
    }

    /**
     * Index variant used by setDate. It enlarges the view at position currentIndex in the
     * adapter's cached view list, so it relies on that list order matching item order.
     */
    private void setTextviewSize(int currentIndex, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (currentIndex == i) {
                textvew.setTextSize(mMaxSize);
            } else {
                textvew.setTextSize(mMinSize);
            }
        }
    }

    //获取年份
    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //获取月份
    private int getMonth() {
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //设置最小的年份和月份
    public void setMinValues(int minyear, int minmonth) {
        mMinYear = minyear;
        mMinMonth = minmonth;
    }

    //设置最小的年份和月份
    public void setMinValues(long time) {
        // Takes the year and 1-based month of a millisecond timestamp in the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        mMinYear = cal.get(Calendar.YEAR);
        mMinMonth = cal.get(Calendar.MONTH) + 1;
    }

    public void setDate(int year, int month) {
        mCurYear = year;
        mCurMonth = month;
        // Before onCreate, mMaxYear may still be -1, and then this gives 12; onCreate recomputes
        // mMonth through setYear anyway.
        if (mCurYear == mMaxYear) {
            mMonth = getMonth();
        } else {
            mMonth = 12;
        }
        // The wheels exist only after onCreate. Before that, this method only stores the values
        // for onCreate to apply.
        if (mYearAdapter != null) {
            mWvYear.setCurrentItem(setYear(mCurYear));
            mCurMonth = month;
            initMonths(mMonth);
            mMonthAdapter = new CalendarTextAdapter(mContext, mMonthsList,
                    setMonth(mCurMonth), mMaxSize, mMinSize);
            mMonthAdapter.setType("月");
            mWvMonth.setViewAdapter(mMonthAdapter);
            mWvMonth.setCurrentItem(setMonth(mCurMonth));
            setTextviewSize(setYear(mCurYear), mYearAdapter);
            setTextviewSize(setMonth(mCurMonth), mMonthAdapter);
            mYearAdapter.setCurrentIndex(setYear(mCurYear));
            mMonthAdapter.setCurrentIndex(setMonth(mCurMonth));
        }
    }

    //设置时间
    public void setDate(String strTime) {
        Calendar cal = Calendar.getInstance();
        // An empty or unparsable string leaves cal at the current time, so the dialog falls back
        // to now.
        if (!TextUtils.isEmpty(getYMDateStr(strTime))) {
            // getYMDateStr returns the millisecond value as a decimal string, which is parsed back
            // into a long here.
            cal.setTimeInMillis(Long.parseLong(getYMDateStr(strTime)));
        }
        setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
    }

    /**
     * Besides returning the index, sets mMonth (current month for the maximum year, 12 otherwise)
     * and sets mMonthmin to 1. A year outside mMaxYear..mMinYear returns the entry count, one past
     * the last index.
     */
    private int setYear(int year) {
        if (year != mMaxYear) {
            mMonth = 12;
        } else {
            mMonth = getMonth();
        }
        int yearindex = 0;
        mMonthmin = 1;
        for (int i = mMaxYear; i >= mMinYear; i--) {
            if (i == year) {
                return yearindex;
            }
            yearindex++;
        }
        return yearindex;
    }

    /**
     * Counts from mMonthmin up to mMonth. With bounds 1 and 12, setMonth(5) returns 4, and a month
     * above mMonth returns the count, one past the last index.
     */
    private int setMonth(int month) {
        int monthindex = 0;
        for (int i = mMonthmin; i <= mMonth; i++) {
            if (month == i) {
                return monthindex;
            }
            monthindex++;
        }
        return monthindex;
    }

    /**
     * 将日期字符串转换为毫秒时间戳，解析失败时返回空串
     * @param strDate
     * @return
     */
    private String getYMDateStr(String strDate){
        if (TextUtils.isEmpty(strDate)){
            return "";
        }
        try{
            // Parses with PriceLibConstant.FORMAT_M; any exception during parsing yields an empty
            // string.
            String strTimeStamp = "" + PriceLibConstant.FORMAT_M.parse(strDate).getTime();
            return strTimeStamp;
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 回调接口
     */
    public interface OnFinishListener {
        public void onClick(int year, int month, int day);
    }

    /**
     * 滚轮适配器
     *
     */
    class CalendarTextAdapter extends AbstractWheelTextAdapter {

        /**
         * Holds the caller's list itself rather than a copy, so later changes to that list show
         * through.
         */
        private ArrayList<Integer> mlist = new ArrayList<Integer>();
        private String mtype = "";

        public CalendarTextAdapter(Context context, ArrayList<Integer> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.lib_price_item_time_year, 0, currentItem, maxsize, minsize);
            this.mlist = list;
            setItemTextResource(R.id.lib_price_tempValue);
        }

        //设置单位后缀
        public void setType(String type) {
            this.mtype = type;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return mlist.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Item text is the number followed by the unit suffix, which is empty until setType is
            // called. The wheel listeners parse the digits back out of this text.
            return mlist.get(index) + mtype;
        }
    }

}
