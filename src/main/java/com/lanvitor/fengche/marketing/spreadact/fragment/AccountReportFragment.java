/*
 * Shows a cashier report of three fee totals for a date range chosen in a header widget. The
 * header's selection listener passes the chosen from and to strings to loadSelectedTimeList. That
 * method queries SpreadApi on the advertising Retrofit instance and writes the returned fees into
 * three text views. HTTP errors go to the shared error handler and other failures to a short
 * toast. Each callback checks that the fragment still has a view before touching the UI.
 */
package com.lanvitor.fengche.marketing.spreadact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.AccountReportModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order.TimeSelectHeaderView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class AccountReportFragment extends BaseFragment {

    /**
     * Source of the from/to range; its listener is the only path in this fragment that starts a
     * report request.
     */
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

        timeSelectView.setTimeHeaderSelectListener(new TimeSelectHeaderView.TimeHeaderSelectListener() {
            @Override
            public void loadSelectTimeListInfo(String from, String to) {
                loadSelectedTimeList(from,to);
            }
        });
        // Called after the listener is registered, so a load triggered by the default state
        // reaches loadSelectedTimeList.
        timeSelectView.initDefaultLoadState();
    }

    /**
     * Asks the account's report for the range picked in the header and shows its three fees.
     */
    private void loadSelectedTimeList(String from,String to){
        RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class).queryCashierReport(from, to)
                .compose(RxOptionUtil.<StandRespS<AccountReportModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<AccountReportModel>>() {
                    @Override
                    public void doOnDataAction(StandRespS<AccountReportModel> result) {
                        // The response can arrive after the view is destroyed; a null getView()
                        // then skips the update, so the old TextView references are not written
                        // to.
                        if (result != null && result.getData() != null && getView() != null) {
                            totalFeeView.setText(result.getData().getTotalFee());
                            threadFeeView.setText(result.getData().getThreadFee());
                            dealFeeView.setText(result.getData().getDealFee());
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        // HTTP errors are shown only while the fragment has an activity and a view
                        // and the error object is present.
                        if (getActivity() != null && getView() != null && error != null) {
                            ErrorHandler.commonError(getActivity(), error);
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable error) {
                        // Failures that are not HTTP errors fall back to the generic toast through
                        // showLoadError.
                        showLoadError();
                    }
                });
    }

    private void showLoadError() {
        // Toast needs the activity as its context, so nothing is shown once the fragment is
        // detached or its view is gone.
        if (getActivity() != null && getView() != null) {
            Toast.makeText(getActivity(), "加载失败,请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
