/*
 * Shows a DateMaxMinPicker inflated from a layout as the content of a full-screen, focusable popup
 * with a translucent dark backdrop. Each constructor calls setupView before touching the title or
 * the picker, because those fields are only assigned there. The OK and cancel labels send clicks,
 * wrapped by Zeus.newEventDelegate, to onClick. OK hands the picker, the caller's view id and the
 * picker's year-month text to the registered listener, and both buttons then dismiss the popup.
 * Year limits set on the window are passed straight to the picker.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

/**
 * 选择年-月
 *
 */
public class CarLibYearMonthPickerWindow extends PopupWindow implements View.OnClickListener {

    private TextView mTvTitle, mTvCancel, mTvOk;

    private DateMaxMinPicker mDateIncreasePicker;

    private OnYearMonthSelectListener mOnYearMonthSelectListener;
    /**
     * Id supplied by the caller and returned unchanged in the selection callback, so one listener
     * can tell several picker windows apart.
     */
    private int mViewId;

    public CarLibYearMonthPickerWindow(Context context, int viewId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupView(context);
        mViewId = viewId;
        mTvTitle.setText("选择日期");
    }

    /**
     * 构造器，默认展示当前时间
     */
    public CarLibYearMonthPickerWindow(Context context, int viewId, String title) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupView(context);
        mViewId = viewId;
        mTvTitle.setText(title);
        // An empty string makes the picker start at the current year and month.
        mDateIncreasePicker.init("");
    }

    /**
     * 构造器, yearMonth传initYearMonth
     */
    public CarLibYearMonthPickerWindow(Context context, int viewId, String title, String yearMonth) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupView(context);
        mViewId = viewId;
        mTvTitle.setText(title);
        mDateIncreasePicker.init(yearMonth);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.carlib_year_month_ok) {
            if (null != mOnYearMonthSelectListener) {
                mDateIncreasePicker.clearFocus();
                mOnYearMonthSelectListener.onYeadMonthSelect(mDateIncreasePicker, mViewId, mDateIncreasePicker.getYearAndMonth());
            }
            // The popup closes on OK even when no listener is registered, and the choice is then
            // dropped.
            dismiss();

        } else if (i == R.id.carlib_year_month_cancel) {
            dismiss();

        }
    }

    public void setMaxYear(int maxYear) {
        mDateIncreasePicker.setMaxYear(maxYear);
    }

    public void setMinYear(int minYear) {
        mDateIncreasePicker.setMinYear(minYear);
    }

    public void setYearMonthListener(OnYearMonthSelectListener listener) {
        mOnYearMonthSelectListener = listener;
    }

    private void setupView(Context context) {
        // The layout's root view is cast directly, so it must be a DateMaxMinPicker. The title and
        // button views are then looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.carlib_popview_year_month_picker, null);
        mDateIncreasePicker = (DateMaxMinPicker) view;
        setContentView(mDateIncreasePicker);
        setFocusable(true);
        // 0x55000000 is black at about one third opacity, which dims the screen behind the picker.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        setBackgroundDrawable(dw);
        mTvTitle = (TextView) mDateIncreasePicker.findViewById(R.id.carlib_year_month_title);
        mTvOk = (TextView) mDateIncreasePicker.findViewById(R.id.carlib_year_month_ok);
        mTvCancel = (TextView) mDateIncreasePicker.findViewById(R.id.carlib_year_month_cancel);
        mTvOk.setOnClickListener(Zeus.newEventDelegate(this));
        mTvCancel.setOnClickListener(Zeus.newEventDelegate(this));
    }


    /**
     * Receives the picker's text as the year, a hyphen, and the month padded to two digits, so
     * month 4 arrives as "04".
     */
    public interface OnYearMonthSelectListener {
        /**
         * 选择年-月
         */
        void onYeadMonthSelect(DateMaxMinPicker picker, int selectId, String yearAndMonth);
    }
}
