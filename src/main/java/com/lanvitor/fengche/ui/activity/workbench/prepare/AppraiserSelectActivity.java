/*
 * Lets the user pick an appraiser for the store of the logged-in account and hands the choice back
 * to the caller as an activity result. The list is requested once the views are set up and again
 * whenever the empty layout is tapped; the empty layout shows loading, then hides on success or
 * shows an error on failure. The incoming evaluator id is kept so the adapter can mark the current
 * choice. The pick itself comes in as a SelectAppraisalEvent on the default EventBus, which ends
 * the screen with RESULT_OK.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.AppraisalAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.SelectAppraisalEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AppraiserSelectActivity extends BaseActivity {

    /**
     * Keys for the result extras. APPRAISER_ID is also read from the launching intent as the id
     * that is already selected.
     */
    public static final String APPRAISER_ID="evalEvaluatorId";
    public static final String APPRAISER_NAME="evalEvaluatorName";

    @BindView(R.id.appraiser_select_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private AppraisalAdapter adapter;
    /**
     * This list is handed to the adapter when it is built. Loaded data reaches the adapter through
     * setData, not through this list.
     */
    private List<Evalutor.AssessBean> appraisers=new ArrayList<>();
    private AppCarApi carApi;

    private String evaluatorId;//选中的evaluator id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraiser_select);
        enableNormalTitle();
        ButterKnife.bind(this);

        // The order matters: loadAppraisers needs carApi and the bound empty layout, and
        // showAppraisers later needs the adapter and evaluatorId.
        readIntentExtras();
        initApi();
        initViews();
        loadAppraisers();
    }

    private void readIntentExtras() {
        evaluatorId=getIntent().getStringExtra(APPRAISER_ID);
    }

    private void initApi(){
        carApi= RetrofitFactory.getErpInstance().create(AppCarApi.class);
    }

    private void initViews(){
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        adapter=new AppraisalAdapter(this,appraisers);
        mRecyclerView.setAdapter(adapter);
        // Any tap on the empty layout, for example after an error, sends the request again.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAppraisers();
            }
        }));
    }

    private void loadAppraisers() {
        mEmptyLayout.showLoading();
        carApi.queryAssessUsers(AccountInfoManager.getLoginInfoWithExitAction().getStore())
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object response) {
                        // The callback hands over an untyped Object, so it is cast here. Any other
                        // response type fails with a ClassCastException.
                        onAppraisersLoaded((Evalutor)response);
                    }

                    protected void onAppraisersLoaded(Evalutor evalutor) {
                        mEmptyLayout.hide();
                        showAppraisers(evalutor);
                    }

                    @Override
                    protected void onFailed(ResponseError responseError) {
                        mEmptyLayout.showError();
                    }
                });
    }

    private void showAppraisers(Evalutor evalutor) {
        // If the response is null, the empty layout is already hidden and the adapter keeps its
        // previous data.
        if (evalutor!=null){
            List<Evalutor.AssessBean> assess=new ArrayList<>();
            // A synthetic first row labelled "不限" with an empty id is put ahead of the server's
            // appraisers.
            Evalutor.AssessBean all=new Evalutor.AssessBean();
            all.setNickname("不限");
            all.setId("");
            assess.add(all);
            assess.addAll(evalutor.getAssess());
            adapter.setData(assess,evaluatorId);
        }
    }

    /**
     * Returns the event's code and name under the same keys the caller reads, then closes the
     * screen.
     */
    public void onEvent(SelectAppraisalEvent event) {
        Intent intent=new Intent();
        intent.putExtra(APPRAISER_ID,event.mCode);
        intent.putExtra(APPRAISER_NAME, event.mName);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart but only unregistered in onDestroy, so a later onStart skips the
        // registration when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the counterpart of the guarded registration in onStart.
        EventBus.getDefault().unregister(this);
    }
}
