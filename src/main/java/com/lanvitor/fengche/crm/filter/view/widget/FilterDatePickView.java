/*
 * Shows a titled start-to-end time row and opens a date picker when the time area is tapped. After
 * inflating its layout it binds its child views with ButterKnife, and each setter returns this so
 * calls can be chained. The picker is created on the first tap and receives the two texts shown at
 * that moment.
 */
package com.lanvitor.fengche.crm.filter.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.DatePickerUtils;

/**
 * 列表过滤的时间选择widget
 */

public class FilterDatePickView extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_divider)
    TextView tvDivider;
    @BindView(R.id.layout_time_content)
    LinearLayout layoutTimeContent;
    /**
     * Created on the first tap and reused for later ones.
     */
    private DatePickerUtils datePickerUtils;

    public FilterDatePickView(Context context) {
        super(context);
        initView();
    }

    public FilterDatePickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterDatePickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // The layout is attached to this view before binding, so bind finds its children; binding
        // first would fail.
        inflate(getContext(), R.layout.layout_filter_date_pick, this);
        ButterKnife.bind(this);
    }

    public FilterDatePickView setTitle(String title) {
        tvName.setText(title);
        return this;
    }

    public FilterDatePickView setTime(String startTime, String endTime) {
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // The divider is blank only when both times are empty; one time alone still shows it.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            tvDivider.setText("");
        } else {
            tvDivider.setText("至");
        }
        return this;
    }

    public FilterDatePickView isHide(boolean isHide) {
        setVisibility(isHide ? GONE : VISIBLE);
        return this;
    }

    /**
     * The tap handler exists only once this is called, and it replaces any earlier one; the given
     * listener runs before the picker opens, and a null listener throws when tapped.
     */
    public FilterDatePickView setExtraClickListener(OnClickListener listener) {
        layoutTimeContent.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                showDatePicker(tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }
        }));
        return this;
    }

    private void showDatePicker(String startTime, String endTime) {
        if (datePickerUtils == null) {
            datePickerUtils = new DatePickerUtils(getContext());
        }
        // Passes the shown texts as they are, including empty strings when no time is set.
        datePickerUtils.showDatePicker(startTime, endTime);
    }
}
