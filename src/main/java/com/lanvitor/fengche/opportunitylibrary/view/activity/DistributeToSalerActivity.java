/*
 * Lets the user pick one salesperson and assigns the customer in the intent to them. onCreate
 * shows a loading state, installs an adapter over an empty array and calls loadSalers. loadSalers
 * fetches the store's staff with their assignment counts, converts them into Saler objects and
 * hands them to showSalers. submit requires a selection and calls allotToSaler, which looks the
 * selection up in the same salers array, posts the assignment and finishes with RESULT_OK on
 * success.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.R2;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.Saler;
import com.lanvitor.fengche.opportunitylibrary.bean.ShopStaff;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunitySellerApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.service.ShopApi;
import com.lanvitor.fengche.opportunitylibrary.util.AccountInfoManager;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.DistributeToSalerAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分配商机给销售
 */

public class DistributeToSalerActivity extends BaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecylerView;
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmpty;
    private DistributeToSalerAdapter adapter;
    private ShopApi shopApi;
    private OpportunitySellerApi sellerApi;
    /**
     * Null until the first successful load. allotToSaler indexes it with the adapter's selection,
     * so it must be the same array the adapter shows.
     */
    private Saler[] salers;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.opportunity_activity_distribut_to_saler);
        ButterKnife.bind(this);

        // Loading stays visible until a response chooses between the list, the empty state and the
        // error state; tapping the layout reloads.
        mEmpty.showLoading();
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSalers();
            }
        });

        adapter = new DistributeToSalerAdapter(new Saler[0], this);
        mRecylerView.setAdapter(adapter);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));

        shopApi = RetrofitFactory.getCrmInstance().create(ShopApi.class);
        sellerApi = RetrofitFactory.getCrmInstance().create(OpportunitySellerApi.class);

        loadingDialog = new FCLoadingDialog(this);

        loadSalers();
    }

    @Override
    public void submit() {
        if (adapter.getSelected() == -1){
            BasicToast.toast("请选择一个销售");
            return;
        }
        allotToSaler();
    }

    private void showSalers(Saler[] salers_) {
        // The array is kept as well as handed to the adapter, so a selected index can be mapped
        // back to a saler. Zero entries show the empty state.
        salers = salers_;
        adapter.setSalers(salers);
        adapter.notifyDataSetChanged();
        if(salers.length == 0){
            mEmpty.showEmpty();
        }else{
            mEmpty.hide();
        }
    }

    /**
     * 将 ShopStaff[] 转换为 Saler[]
     *
     * @param shopStaffList 返回接口
     * @return 销售数组
     */
    private Saler[] convertToSalers(List<ShopStaff> shopStaffList) {
        // The output keeps the input's length and order, so index i in the list is index i in the
        // array. Login name becomes the phone, nickname the name, and the count the distributed
        // number.
        Saler[] salers = new Saler[shopStaffList.size()];
        for (int i = 0; i < salers.length; i++) {
            ShopStaff shopStaff = shopStaffList.get(i);

            Saler saler = new Saler();
            saler.setPhone(shopStaff.getLoginName());
            saler.setName(shopStaff.getNickName());
            saler.setDistributed(shopStaff.getNum());

            salers[i] = saler;
        }
        return salers;
    }

    private void loadSalers() {
        // Staff are requested for the store in the current login info.
        shopApi.getAllocateCount(AccountInfoManager.getLoginInfoWithExitAction().getStore())
                .enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
                    @Override
                    public void onResponse(Call<StandRespI<List<ShopStaff>>> call, Response<StandRespI<List<ShopStaff>>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            List<ShopStaff> shopStaffList = response.body().getData();
                            // A successful response with null data changes nothing, so the loading
                            // state stays on screen.
                            if (shopStaffList != null) {
                                Saler[] salers = convertToSalers(shopStaffList);
                                showSalers(salers);
                            }
                        } else {
                            RouteUtil.commonError(DistributeToSalerActivity.this, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespI<List<ShopStaff>>> call, Throwable t) {
                        // mEmpty is set to null when the view bindings are released, so a late
                        // failure must not touch it.
                        if (mEmpty != null) {
                            mEmpty.showError();
                        }
                    }
                });
    }

    private void allotToSaler() {
        loadingDialog.show();

        // Unlike on the appraiser page, the user_id extra is sent as one string without being
        // split.
        String customerId = getIntent().getExtras().getString("user_id");
        String sellerPhone = salers[adapter.getSelected()].getPhone();

        sellerApi.allotSellChanceTo(customerId, sellerPhone).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleAllotted((String) data);
            }

            protected void handleAllotted(String result) {
                // A response that arrives after the page began finishing does nothing, so the
                // dialog, toast and result are all skipped.
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                BasicToast.toast("分配用户成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onFailed(ResponseError error) {
                // The dialog is closed before the shared error handler runs, and the page stays
                // open for another try.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                RouteUtil.commonError(DistributeToSalerActivity.this, error);
            }
        });

    }

}
