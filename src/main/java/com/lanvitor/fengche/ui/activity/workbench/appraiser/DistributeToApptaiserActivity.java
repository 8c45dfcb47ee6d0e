package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.DistributeToAppraiserAdapter;
import com.lanvitor.fengche.api.dashboard.WaitDistributeApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the appraisers from the server as a list and returns the selected one's login name to the
 * caller.
 */
public class DistributeToApptaiserActivity extends BaseActivity {

    private List<AppraisalResult> appraisers = new ArrayList<>();
    private DistributeToAppraiserAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecylerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private WaitDistributeApi waitDistributeApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle("确定");
        setContentView(R.layout.activity_distribut_to_appraiser);
        ButterKnife.bind(this);

        adapter = new DistributeToAppraiserAdapter(appraisers,this);
        mRecylerView.setAdapter(adapter);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));

        // Tapping the empty or error layout retries the load.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAppraisers();
            }
        });

        // The API must exist before the first loadAppraisers call just below.
        waitDistributeApi = RetrofitFactory.getDefault().create(WaitDistributeApi.class);
        loadAppraisers();
    }

    private void loadAppraisers() {
        waitDistributeApi.getAssessrWithCount().enqueue(new Callback<StandRespI<List<AppraisalResult>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<AppraisalResult>>> call, Response<StandRespI<List<AppraisalResult>>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if(error == null) {
                    // The field is replaced by the server's list, so submit indexes the same list
                    // the adapter was given.
                    appraisers = response.body().getData();
                    // An empty result only shows the empty layout and leaves the adapter with its
                    // previous items.
                    if(appraisers.size() == 0) {
                        mEmptyLayout.showEmpty();
                    } else {
                        mEmptyLayout.hide();
                        adapter.setSalers(appraisers);
                    }
                } else {
                    ErrorHandler.commonError(DistributeToApptaiserActivity.this,error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<AppraisalResult>>> call, Throwable t) {
                ErrorHandler.commonError(DistributeToApptaiserActivity.this, ResponseError.networkError());
            }
        });

    }

    @Override public void submit() {
        // -1 from getSelected means nothing is chosen yet.
        if (adapter.getSelected() == -1) {
            FengCheAppLike.toast("请选择一个评估师");
        } else {
            Intent intent = new Intent();
            Bundle bd = new Bundle();
            // The login name is returned under "saler_phone"; the index comes from the adapter and
            // is read against the latest loaded list.
            bd.putString("saler_phone", appraisers.get(adapter.getSelected()).getLoginName());
            intent.putExtras(bd);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onNetError() {
        // The view can be null if this runs before ButterKnife has bound it or after unbinding.
        if(mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }
}
