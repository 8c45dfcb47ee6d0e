package com.lanvitor.fengche.marketing.spreadact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order.TimeSelectHeaderView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

/**
 * Report screen with a time range header and three fee text views.
 */
public class AccountReportFragment extends BaseFragment {

    private TimeSelectHeaderView timeSelectView;

    private TextView totalFeeView;

    private TextView threadFeeView;

    private TextView dealFeeView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spread_account_bill_report,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        timeSelectView = (TimeSelectHeaderView)view.findViewById(R.id.time_select_view);

        totalFeeView = (TextView)view.findViewById(R.id.tv_total_fee);
        threadFeeView = (TextView)view.findViewById(R.id.tv_thread_fee);
        dealFeeView = (TextView)view.findViewById(R.id.tv_deal_fee);

        // The header reports the chosen range as from and to strings through this listener.
        timeSelectView.setTimeHeaderSelectListener(new TimeSelectHeaderView.TimeHeaderSelectListener() {
            @Override
            public void loadSelectTimeListInfo(String from, String to) {
                loadSelectedTimeList(from,to);
            }
        });
        // Called after the listener is set so the default range is delivered to it.
        timeSelectView.initDefaultLoadState();
    }

    /**
     * Receives the range picked in the header; the body is empty, so the fee views are not filled
     * in.
     */
    private void loadSelectedTimeList(String from,String to){

    }
}
