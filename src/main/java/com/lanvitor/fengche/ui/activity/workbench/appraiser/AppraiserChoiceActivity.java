/*
 * Lets the user reassign a car to a different assessor. onCreate reads the car id, the current
 * assessor's phone and a router request code from the intent. loadAssessors then fills a
 * single-choice picker with assessor nicknames and preselects the one whose phone matches. submit
 * sends the picked assessor's id through changeAssessor, and on success invokes the router
 * callback for the request code and closes the screen. The assessors list and the picker rows
 * share one order, which is what lets a picker index select an Assessor.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.carlib.Assessor;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppraiserChoiceActivity extends BaseActivity {

    /**
     * Starts empty, so submit returns early if pressed before the list has loaded; each non-null
     * load replaces it wholesale.
     */
    private List<Assessor> assessors = new ArrayList<>();
    private CarLibErpApi erpApi;
    private String carId;
    private String storeId;
    /**
     * Phone of the currently assigned assessor, used only to preselect that person in the picker.
     */
    private String assessorPhone;
    private PickerAdapter pickerAdapter;
    private String selectedAssessorId;
    private FCLoadingDialog loadingDialog;
    /**
     * Identifies the caller waiting on the router; it is 0 when the extra is missing.
     */
    private int requestCode;

    @BindView(R.id.recycler_view_choice) RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_appraisal_choice);
        ButterKnife.bind(this);

        carId = getIntent().getStringExtra("car_id");
        assessorPhone = getIntent().getStringExtra("assesor");
        storeId = getIntent().getStringExtra("store_id");
        requestCode = getIntent().getIntExtra("rn_request_code", 0);
        loadingDialog = new FCLoadingDialog(this);

        // Consumes touches during a refresh, so no row can be picked while the list is being
        // reloaded.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAssessors();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAssessors();
            }
        });

        pickerAdapter = new PickerAdapter(this);
        mRecyclerView.setAdapter(pickerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mEmptyLayout.showLoading();
        erpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        loadAssessors();
    }

    private void loadAssessors() {
        erpApi.getMyAssessForChangeAssessor().enqueue(new StandCallback() {
            @Override protected void onSuccess(Object data) {
                // The callback hands over an untyped Object; the cast relies on the payload being
                // a list of Assessor.
                showAssessors((List<Assessor>) data);
            }

            protected void showAssessors(List<Assessor> assessors) {
                mSwipe.setRefreshing(false);
                if (assessors != null) {
                    AppraiserChoiceActivity.this.assessors = assessors;
                    String content = "";
                    // msg[i] holds the nickname of assessors.get(i), which keeps picker indexes
                    // aligned with the list that submit reads. For example, with assessors A
                    // (phone p1) and B (phone p2) and assessorPhone p2, the picker shows A and B
                    // with B preselected.
                    String[] msg = new String[AppraiserChoiceActivity.this.assessors.size()];
                    for (int index = 0; index < msg.length; index++) {
                        msg[index] = AppraiserChoiceActivity.this.assessors.get(index).getNickname();
                        // If several assessors share the phone, the last match wins; if none
                        // matches, content stays empty and is passed to setSelected as is.
                        if (TextUtils.equals(AppraiserChoiceActivity.this.assessors.get(index).getPhone(), assessorPhone)) {
                            content = AppraiserChoiceActivity.this.assessors.get(index).getNickname();
                        }
                    }
                    pickerAdapter.setData(msg);
                    pickerAdapter.setSelected(content);
                    mEmptyLayout.hide();
                } else {
                    // A null payload shows the empty view but leaves the previous assessors list
                    // in place.
                    mEmptyLayout.showEmpty();
                }
            }

            @Override protected void onFailed(ResponseError error) {
                // The null checks guard against the bound views having been cleared before the
                // callback arrives.
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
                ErrorHandler.commonError(AppraiserChoiceActivity.this, error);
            }
        });
    }

    @Override
    protected void submit() {
        // Nothing is sent when no assessors are loaded or when the picker reports no selection as
        // a negative index.
        if (assessors.isEmpty() || pickerAdapter.getSelected() < 0) {
            return;
        }
        loadingDialog.show();
        // The picker index maps straight into assessors because both were filled in the same
        // order; in the example above, index 1 selects B.
        selectedAssessorId = assessors.get(pickerAdapter.getSelected()).getId();
        erpApi.changeAssessor(carId, selectedAssessorId).enqueue(new StandCallback() {
            @Override protected void onSuccess(Object data) {
                onAssigned((String) data);
            }

            protected void onAssigned(String responseString) {
                loadingDialog.dismiss();
                FengCheAppLike.toast("重新分配评估师成功");
                // Reports completion with an empty map to whatever registered requestCode, then
                // finishes the activity.
                Router.invokeCallback(requestCode, new HashMap());
                finish();
            }

            @Override protected void onFailed(ResponseError error) {
                // The dialog is dismissed on both outcomes, so a failed request does not leave the
                // screen blocked.
                loadingDialog.dismiss();
                ErrorHandler.commonError(AppraiserChoiceActivity.this, error);
            }
        });
    }
}
