/*
 * Lets the user pick one appraiser and assigns the customers passed in the intent to them.
 * onCreate wires the list adapter to the appraisers list, creates the assess API and starts
 * loadAppraisers. submit checks that a row is selected and then calls allotToAppraiser. That
 * method posts the assignment and, on success, closes the page with RESULT_OK, also firing the
 * router callback when a request code was supplied.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.R2;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult;
import com.lanvitor.fengche.opportunitylibrary.bean.AssessChancesParams;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunityAssessApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.DistributeToAppraiserAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分配商机给评估师
 */

public class DistributeToApptaiserActivity extends BaseActivity {

    public static final java.lang.String KEY_RN_REQUEST_CODE = "rn_request_code";

    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private DistributeToAppraiserAdapter adapter;
    /**
     * Backing list for the adapter. The adapter's selected index is looked up in this list, so it
     * is refilled in place with clear and addAll rather than replaced.
     */
    private List<AppraisalResult> appraisers = new ArrayList<>();

    private FCLoadingDialog loadingDialog;

    private OpportunityAssessApi assessApi;
    /**
     * -1 means the page was opened without a request code, and no router callback is sent.
     */
    private int rnRequestCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.opportunity_activity_distribut_to_appraiser);
        ButterKnife.bind(this);

        adapter = new DistributeToAppraiserAdapter(appraisers, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the empty or error layout retries the load.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAppraisers();
            }
        });

        assessApi = RetrofitFactory.getCrmInstance().create(OpportunityAssessApi.class);
        loadingDialog = new FCLoadingDialog(this);

        rnRequestCode = getIntent().getIntExtra(KEY_RN_REQUEST_CODE, -1);

        loadAppraisers();
    }

    @Override
    public void submit() {
        // -1 from the adapter means nothing is selected, so no request is sent.
        if (adapter.getSelected() == -1) {
            BasicToast.toast("请选择一个评估师");
            return;
        }
        allotToAppraiser();
    }


    /**
     * 加载评估师
     */
    private void loadAppraisers() {

        assessApi.getAssesserWithCount()
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleAppraisers((List<AppraisalResult>) data);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // Failures go only to the shared error handler; the empty layout is not
                        // switched here.
                        RouteUtil.commonError(DistributeToApptaiserActivity.this, error);
                    }

                    protected void handleAppraisers(List<AppraisalResult> appraisalResultList) {

                        // A null or empty result shows the empty state and leaves the previous
                        // list and the adapter untouched.
                        if (appraisalResultList == null || appraisalResultList.size() == 0) {
                            mEmptyLayout.showEmpty();
                            return;
                        }
                        mEmptyLayout.hide();

                        appraisers.clear();
                        appraisers.addAll(appraisalResultList);

                        adapter.setSalers(appraisers);
                    }
                });
    }

    /**
     * 将商机分配给评估师
     */
    private void allotToAppraiser() {
        loadingDialog.show();

        // 选中的客户id，以逗号分隔
        String customerIdsStr = getIntent().getExtras().getString("user_id");
        ArrayList<String> customerIds = new ArrayList<>();
        // A missing or empty extra gives an empty id list. Otherwise the ids are split in order,
        // e.g. "12,34" becomes ["12", "34"].
        if (!TextUtils.isEmpty(customerIdsStr)) {
            String[] customerIdArr = customerIdsStr.split(",");
            for (String s : customerIdArr) {
                customerIds.add(s);
            }
        }
        // The index checked in submit picks the appraiser whose login name becomes the new owner.
        String belongIdOrAccount = appraisers.get(adapter.getSelected()).getLoginName();

        AssessChancesParams assessChancesParams = new AssessChancesParams();

        assessChancesParams.setBelongIdOrAccount(belongIdOrAccount);
        assessChancesParams.setCustomerIds(customerIds);

        assessApi.allotAssessChancesTo(assessChancesParams)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleAllotted((String) data);
                    }

                    protected void handleAllotted(String result) {
                        loadingDialog.dismiss();
                        setResult(RESULT_OK);
                        // Only a real request code triggers the router callback, sent with an
                        // empty result map before the page finishes.
                        if(rnRequestCode != -1){
                            Router.invokeCallback(rnRequestCode, new HashMap());
                        }
                        finish();
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // The loading dialog shown at the start is dismissed on both outcomes.
                        loadingDialog.dismiss();
                        RouteUtil.commonError(DistributeToApptaiserActivity.this, error);
                    }
                });
    }

    @Override
    protected void close() {
        super.close();
        finish();
    }

    @Override
    public void onNetError() {
        // Guards against the view not being bound. The error state's click listener retries
        // loadAppraisers.
        if (mEmptyLayout != null)
            mEmptyLayout.showError();
    }
}
