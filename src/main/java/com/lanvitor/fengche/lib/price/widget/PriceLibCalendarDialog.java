/*
 * Year-month picker dialog built on a DatePicker whose day column is hidden. The caller creates it
 * with a TimeType and may pass an already chosen bound through setHadSelectedTime. It shows the
 * dialog, and only then sets the shown date and range, because the picker is created in onCreate
 * on the first show. On confirm, yes() checks the choice against that bound and posts a
 * PriceLibTimeRefreshEvent carrying the type, the year and the zero-based month.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.event.PriceLibTimeRefreshEvent;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PriceLibCalendarDialog extends Dialog implements View.OnClickListener {
    private TextView mTvCancel, mTvYes;
    private DatePicker selectDatePicker;
    /**
     * Set only by the (Context, TimeType) constructor; with the other constructors it stays null
     * and is posted as null.
     */
    private TimeType mType;
    /**
     * The other bound as a year-month string, e.g. "yyyy-M"; null or empty skips the order check.
     */
    private String mTime;
    /**
     * True when mTime is an end time, so the picked month must not be later than it; false when it
     * is a start time, so the pick must not be earlier.
     */
    private boolean mIsEnd;
    private Context mContext;

    public enum TimeType {
        start, end, solen_start, solen_end
    }
    public PriceLibCalendarDialog(Context context, TimeType type) {
        super(context);
        mType = type;
        mContext = context;
    }

    public PriceLibCalendarDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }

    protected PriceLibCalendarDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_price_dialog_select_time);
        selectDatePicker = (DatePicker) findViewById(R.id.lib_price_select_date_picker);
        mTvYes = (TextView) findViewById(R.id.lib_price_btn_yes);
        mTvCancel = (TextView) findViewById(R.id.lib_price_btn_cancel);
        setSepecial();
    }

    /**
     * 隐藏日期
     */
    private void setSepecial() {
        // Works on the DatePicker's internal view tree: the third child of the first nested layout
        // is taken as the day column and hidden. The cast fails if the platform lays out the
        // picker differently.
        ViewGroup group = (ViewGroup) selectDatePicker.getChildAt(0);
        ViewGroup group2 = (ViewGroup) group.getChildAt(0);
        group2.getChildAt(2).setVisibility(View.GONE);
        mTvYes.setOnClickListener(Zeus.newEventDelegate(this));
        mTvCancel.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * 展示dialog
     */
    public void toShow() {
        show();
    }

    private void yes() {
        // DatePicker months are zero-based, so one is added. For example, year 2 of the picker
        // with month index 2 gives "...-3", which "yyyy-MM" still parses.
        String time = selectDatePicker.getYear() + "-" + (selectDatePicker.getMonth() + 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try {
            Date curDate = format.parse(time);
            //校验时间
            if (!TextUtils.isEmpty(mTime)) {
                Date hasSelectedDate = format.parse(mTime);
                Log.i("time", "cur: " + curDate.getTime() + "  time: " + hasSelectedDate.getTime());
                // Equal months pass both checks; only a strictly later pick against an end bound,
                // or a strictly earlier pick against a start bound, is rejected, and the dialog
                // stays open.
                if (mIsEnd) {
                    if (curDate.getTime() > hasSelectedDate.getTime()) {
                        Toast.makeText(mContext, "开始时间需小于结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (curDate.getTime() < hasSelectedDate.getTime()) {
                        Toast.makeText(mContext, "开始时间需小于结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

            }
        } catch (ParseException e) {
            // If parsing fails the check is skipped and the event is still posted.
            e.printStackTrace();
        }
        // The event carries getMonth() unadjusted, so receivers get a zero-based month.
        EventBus.getDefault().post(new PriceLibTimeRefreshEvent(mType, selectDatePicker.getYear(), selectDatePicker.getMonth()));
        dismiss();
    }

    private void cancle() {
        dismiss();
    }


    /**
     * 设置已经选择了的时间，如果有的话。如：开始时间
     *
     * @param hasSelectedTime
     * @param isEndTime
     */
    public void setHadSelectedTime(String hasSelectedTime, boolean isEndTime) {
        mTime = hasSelectedTime;
        mIsEnd = isEndTime;
    }

    /**
     * 设置dialog中选中的年月日
     *
     * @param time
     */
    public void setShowTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] temp = time.split("-");
            selectDatePicker.updateDate(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]) - 1, 1);
        }
    }

    /**
     * 设置最大的时间
     *
     * @param endTime
     */
    public void setMaxTime(long endTime) {
        selectDatePicker.setMaxDate(endTime);
    }

    /**
     * Needs the dialog to have been shown first, like setShowTime; the value is epoch milliseconds
     * passed straight to DatePicker.
     */
    public void setMinTime(long minTime) {
        selectDatePicker.setMinDate(minTime);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lib_price_btn_yes) {
            yes();

        } else if (i == R.id.lib_price_btn_cancel) {
            cancle();

        }
    }
}
