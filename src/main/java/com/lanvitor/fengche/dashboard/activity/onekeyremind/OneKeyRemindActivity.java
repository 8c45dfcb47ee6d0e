/*
 * Shows a list of sales or appraisal records, lets the user pick some, sends reminders for the
 * chosen ids, then closes with RESULT_OK. The intent extra picks the mode once in onCreate, and
 * every later branch reads remindType. onCreate builds the list, shows loading, attaches the
 * presenter and starts the load. The presenter answers through the View callbacks, which swap the
 * empty layout for the list or for an error state. submit sends the selection, and the send result
 * either finishes the screen or re-enables the submit button.
 */
package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.OneKeyRemindAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.follow.AssessModel;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.recyclerview.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 一键提醒
 */
public class OneKeyRemindActivity extends BaseActivity implements OneKeyRemindContract.View {

    /**
     * Intent extra key read in onCreate; callers put TYPE_SALE or TYPE_APPRAISAL under it.
     */
    public static final String EXT_TYPE = "ext_type";
    public static final int TYPE_SALE = 1;
    public static final int TYPE_APPRAISAL = 2;

    @BindView(R.id.one_key_remind_empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.one_key_remind_recycler_view)
    RecyclerView recyclerView;

    private OneKeyRemindAdapter adapter;
    private OneKeyRemindContract.Presenter presenter;

    /**
     * Set from EXT_TYPE in onCreate. Only TYPE_SALE picks the sales path, and any other value,
     * TYPE_APPRAISAL or not, picks the assess path.
     */
    private int remindType;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        enableNormalTitle("确定");
        setContentView(R.layout.act_one_key_remind);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.base_grey_1px_divider));
        adapter = new OneKeyRemindAdapter();
        recyclerView.setAdapter(adapter);

        // Tapping the empty or error layout retries the same load. The listener reads remindType
        // and presenter only when clicked, after onCreate has set both below.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindType == TYPE_SALE) {
                    presenter.loadSale();
                } else {
                    presenter.loadAssess();
                }
            }
        });

        // The loading state stays until a load success or failure callback replaces it.
        emptyLayout.showLoading();

        presenter = createPresenter();
        presenter.attachView(this);
        // A missing extra defaults to TYPE_SALE, so a start without the extra loads sales.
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
        // Each presenter callback checks isViewAttached before touching the view, and detaching
        // here ends this view's attachment.
        presenter.detachView();
    }

    @Override
    protected void submit() {
        super.submit();

        List<String> ids = adapter.getSelectedSalesId();
        // With nothing selected no request is made and the button stays enabled.
        if (ids.isEmpty()) {
            return;
        }

        // Disabled so a second tap cannot send twice while the request runs; sendRemindFailed
        // turns it back on, and on success the screen finishes.
        mTitleSubmit.setEnabled(false);
        if (remindType == TYPE_SALE) {
            presenter.sendRemind(ids);

            FengCheAppLike.addBury("CRM_APP_UNFINISHED_REMIND_SEND");
        } else {
            presenter.sendAssessRemind(ids);

            FengCheAppLike.addBury("ERP_APP_UNFINISHED_REMIND_SEND");
        }
    }

    @Override
    public void loadSaleSuccess(List<SaleModel> sales) {
        // Only an empty list shows the empty state; any other result hides the layout and hands
        // the list to the adapter.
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
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void sendRemindSuccess() {
        // The count comes from the adapter's current selection, e.g. three ticked items give a
        // toast with 3 and a count property of "3".
        List<String> ids = adapter.getSelectedSalesId();
        FCToast.toast(this,
                String.format(Locale.CHINA, "已发送%d条提醒", ids.size()), 0, 0);

        Map<String, String> props = new HashMap<>(1);
        props.put("count", String.valueOf(ids.size()));
        if (remindType == TYPE_SALE) {
            FengCheAppLike.addBury("CRM_APP_UNFINISHED_ONEKEY",
                    props);
        } else {
            FengCheAppLike.addBury("ERP_APP_UNFINISHED_ONEKEY",
                    props);
        }

        // RESULT_OK tells the caller that the reminders went out, and then the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendRemindFailed(ResponseError error) {
        // Re-enabled so the user can retry after the error is shown.
        mTitleSubmit.setEnabled(true);
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void loadAssessSuccess(List<AssessModel> assesses) {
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
        ErrorHandler.commonError(this, error);
    }

    @Override
    public OneKeyRemindContract.Presenter createPresenter() {
        // Called once in onCreate, before attachView.
        return new OneKeyRemindPresenter();
    }
}
