package com.lanvitor.fengche.marketing.spreadact.act.events;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;

import java.util.Locale;

/**
 * 活动推广申请详情. Extra "ext_event_id": the applied event's id (route
 * activityAdvertisingApplyDetail); shows the event, its time, how the application stands (the
 * applied events list's wording) with the audit's comment, and the contact sent with it.
 */
public class EventsApplyDetailActivity extends BaseActivity {

    private EmptyLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("申请详情");
        setContentView(R.layout.act_events_apply_detail);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchDetail();
            }
        });
        fetchDetail();
    }

    private void fetchDetail() {
        emptyLayout.showLoading();
        RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class)
                .queryActivityDetail(getIntent().getStringExtra("ext_event_id"))
                .compose(RxOptionUtil.<StandRespS<EventsSpreadModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<EventsSpreadModel>>() {
                    @Override
                    public void doOnDataAction(StandRespS<EventsSpreadModel> rs) {
                        if (rs == null || rs.getData() == null) {
                            emptyLayout.showEmpty();
                        } else {
                            emptyLayout.hide();
                            showDetail(rs.getData());
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        emptyLayout.showError();
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        emptyLayout.showError();
                        ErrorHandler.commonError(EventsApplyDetailActivity.this, e);
                    }
                });
    }

    private void showDetail(EventsSpreadModel event) {
        ((TextView) findViewById(R.id.tv_event_name)).setText(event.getActivityTitle());
        ((TextView) findViewById(R.id.tv_event_date)).setText(String.format(Locale.CHINA, "活动时间：%s", event.getActivityTime()));
        String status = null;
        if (event.getCheckStatus() == 1) {
            status = "待审核";
        } else if (event.getCheckStatus() == 3) {
            status = "审核未通过";
        } else if (event.getActivityStatus() == 2 || event.getActivityStatus() == 3) {
            status = "审核通过";
        } else if (event.getActivityStatus() == 4) {
            status = "活动进行中";
        } else if (event.getActivityStatus() == 5) {
            status = "活动已结束";
        }
        ((TextView) findViewById(R.id.tv_event_status)).setText(status);
        ((TextView) findViewById(R.id.tv_event_status_comment)).setText(event.getStatusComment());
        ((TextView) findViewById(R.id.tv_event_contact)).setText(String.format(Locale.CHINA, "联系人：%s %s",
                event.getContactPerson(), event.getContactPhone()));
    }
}
