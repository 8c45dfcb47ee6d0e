/*
 * A LinearLayout that inflates its own layout into itself in every constructor and binds two text
 * views with ButterKnife. Callers then fill in a car count and a money amount through setters that
 * return this, so the calls can be chained. The setters depend on the binding done in the
 * constructor chain.
 */
package com.lanvitor.fengche.marketing.allperson.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.StringsUtil;

public class BrokerDoneViewGroup extends LinearLayout {
    @BindView(R.id.tv_done_car_num)
    TextView mTvDoneCarNum;
    @BindView(R.id.tv_done_money_num)
    TextView mTvDoneMoneyNum;

    public BrokerDoneViewGroup(Context context) {
        this(context, null);
    }

    public BrokerDoneViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokerDoneViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children here and returns this
        // view. ButterKnife then finds the two fields among the inflated children.
        ButterKnife.bind(inflate(context, R.layout.view_broker_done, this));
    }

    public BrokerDoneViewGroup setCarNum(String carNum) {
        mTvDoneCarNum.setText(carNum);
        return this;
    }

    public BrokerDoneViewGroup setMoneyNum(String moneyNum) {
        // The amount is not shown as given: it is placed into a fixed text template through
        // StringsUtil.localFormat.
        mTvDoneMoneyNum.setText(StringsUtil.localFormat("茶水费%s元",moneyNum));
        return this;
    }
}
