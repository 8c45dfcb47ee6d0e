/*
 * Lists sales or appraisal items from the server and sends a reminder for the checked ones, acting
 * as the view of OneKeyRemindContract. The EXT_TYPE extra picks which load and send calls are
 * used, and any value other than TYPE_SALE takes the appraisal path. While loading, the empty
 * layout shows a spinner; afterwards it shows the list, an empty state, or an error that can be
 * tapped to reload. Sending disables the submit button until the presenter reports back: failure
 * enables it again, while success shows a count toast, sets RESULT_OK and finishes. The presenter
 * is attached in onCreate and detached in onDestroy.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.OneKeyRemindAdapter;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;
import com.lanvitor.fengche.reminderlibrary.ui.activity.BaseActivity;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 一键提醒
 */
public class OneKeyRemindActivity extends BaseActivity implements OneKeyRemindContract.View {
    public static final String EXT_TYPE = "ext_type";

    public static final int TYPE_SALE = 1; //销售
    public static final int TYPE_APPRAISAL = 2; //评估

    @BindView(R.id.remind_recycle) RecyclerView recyclerView;
    @BindView(R.id.empty_layout) EmptyLayout emptyLayout;

    private OneKeyRemindAdapter adapter;
    private OneKeyRemindContract.Presenter presenter;
    private int remindType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.reminder_act_one_key_remind);

        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.reminder_base_grey_1px_divider));
        adapter = new OneKeyRemindAdapter();
        recyclerView.setAdapter(adapter);

        // The handler reads remindType and presenter only when tapped, after onCreate has set
        // both. It retries the same load that ran first.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindType == TYPE_SALE) {
                    presenter.loadSale();
                } else {
                    presenter.loadAssess();
                }
            }
        });
        emptyLayout.showLoading();

        presenter = createPresenter();
        presenter.attachView(this);

        // A missing extra defaults to the sales path.
        remindType = getIntent().getIntExtra(EXT_TYPE, TYPE_SALE);
        if (remindType == TYPE_SALE) {
            presenter.loadSale();
        } else {
            presenter.loadAssess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void submit() {
        super.submit();
        // With an empty selection, nothing is sent and the button stays enabled.
        List<String> salesId = adapter.getSelectedSalesId();
        if (!salesId.isEmpty()) {
            // The button is disabled so a second send cannot start while one is in flight.
            mTitleSubmit.setEnabled(false);
            if (remindType == TYPE_SALE) {
                presenter.sendRemind(salesId);
                BuryUtil.addBury("CRM_APP_UNFINISHED_REMIND_SEND");
            } else {
                presenter.sendAssessRemind(salesId);
                BuryUtil.addBury("ERP_APP_UNFINISHED_REMIND_SEND");
            }
        }
    }

    @Override
    public void loadSaleSuccess(List<SaleModel> sales) {
        // Only a non-null empty list shows the empty state. A null list falls through: the layout
        // is hidden and null is handed to the adapter.
        if (sales != null && sales.isEmpty()) {
            emptyLayout.showEmpty();
        } else {
            emptyLayout.hide();
            adapter.setSaleData(sales);
        }
    }

    @Override
    public void loadSaleFailed(ResponseError error) {
        emptyLayout.showError();
        RouteUtil.commonError(this, error);
    }

    @Override
    public void sendRemindSuccess() {
        // The count comes from the adapter's current selection. For example, 4 checked ids give a
        // toast with 4 and a "count" tracking value of "4".
        List<String> ids = adapter.getSelectedSalesId();
        FCToast.toast(this, String.format(Locale.CHINA, "已发送%d条提醒", ids.size()), 0, 0);
        Map<String, String> params = new HashMap<>(1);
        params.put("count", String.valueOf(ids.size()));
        if (remindType == TYPE_SALE) {
            BuryUtil.addBury("CRM_APP_UNFINISHED_ONEKEY", params);
        } else {
            BuryUtil.addBury("ERP_APP_UNFINISHED_ONEKEY", params);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendRemindFailed(ResponseError error) {
        // The button is enabled again so the user can retry.
        mTitleSubmit.setEnabled(true);
        RouteUtil.commonError(this, error);
    }

    @Override
    public void loadAssessSuccess(List<AssessModel> assesses) {
        // The same rule as loadSaleSuccess: only a non-null empty list counts as empty.
        if (assesses != null && assesses.isEmpty()) {
            emptyLayout.showEmpty();
        } else {
            emptyLayout.hide();
            adapter.setAssessData(assesses);
        }
    }

    @Override
    public void loadAssessFailed(ResponseError error) {
        emptyLayout.showError();
        RouteUtil.commonError(this, error);
    }

    @Override
    public OneKeyRemindContract.Presenter createPresenter() {
        return new OneKeyRemindPresenter();
    }
}
