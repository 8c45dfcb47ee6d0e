/*
 * Lets the user edit a sale order's rebate price for each rebate policy and hands the edited list
 * back. onCreate reads the incoming rebates from the intent, fetches the "rebatePolicy" customized
 * fields, copies matching prices onto them and gives them to the adapter. submit() builds a new
 * rebate list from the adapter's current data and returns it as the activity result and through
 * the router callback, then closes the page. The adapter starts empty, so a submit before the
 * fields have loaded returns an empty list.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.RebatePolicyAdapter;
import com.lanvitor.fengche.api.dashboard.SettingApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RebatePolicyActivity extends BaseActivity {
  @BindView(R.id.rv_rebate_policy) RecyclerView mRvRebatePolicy;
  /**
   * Intent extra key for both the incoming and the returned rebate list, and the map key passed to
   * the router callback.
   */
  public static final String REBATE_POLICY_LIST = "REBATE_POLICY_LIST";

  RebatePolicyAdapter adapter;
  SettingApi settingApi;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle("保存");
    setContentView(R.layout.activity_rebate_policy);
    // Binding must follow setContentView so that mRvRebatePolicy is found in the inflated layout;
    // until then the field is null and setAdapter below would throw.
    ButterKnife.bind(this);
    final List<SaleOrderDetail.RebateListBean> rebateList =
        getIntent().getParcelableArrayListExtra(REBATE_POLICY_LIST);
    // Starts with an empty list; the real fields arrive later through onRefreshSuccess in
    // onResponse.
    adapter = new RebatePolicyAdapter(new ArrayList<CustomizedFields>());
    mRvRebatePolicy.setAdapter(adapter);
    mRvRebatePolicy.setLayoutManager(new LinearLayoutManager(this));
    settingApi = RetrofitFactory.getSettingsInstance().create(SettingApi.class);
    Call<StandRespS<List<CustomizedFields>>> call =
        settingApi.getCustomizedFields("rebatePolicy");
    call.enqueue(new Callback<StandRespS<List<CustomizedFields>>>() {
      @Override public void onResponse(Call<StandRespS<List<CustomizedFields>>> call,
          Response<StandRespS<List<CustomizedFields>>> response) {
        // A null result from parseResponse is the success path; any other result is an error,
        // which is shown and closes the page without a result, so the caller keeps its rebates.
        ResponseError error = StandRespS.parseResponse(response);
        if (error == null) {
          List<CustomizedFields> customizedFieldsList = response.body().getData();
          if (customizedFieldsList != null) {
            for (CustomizedFields customizedField : customizedFieldsList) {
              // Copies each passed-in price onto the field whose value code matches the policy
              // code; if several beans match, the last one wins. The page opened without a list
              // (its route's list is optional) copies none.
              for (SaleOrderDetail.RebateListBean rebateListBean : rebateList == null
                  ? new ArrayList<SaleOrderDetail.RebateListBean>() : rebateList) {
                if (TextUtils.equals(customizedField.getValueCode(),
                    rebateListBean.getPolicyCode())) {
                  customizedField.setRebatePrice(rebateListBean.getRebatePrice());
                }
              }
            }
          }
          // A field with no matching bean keeps whatever rebate price came back with it from the
          // server.
          adapter.onRefreshSuccess(customizedFieldsList);
        } else {
          ErrorHandler.commonError(RebatePolicyActivity.this, error);
          finish();
        }
      }

      // A failed request is shown and closes the page without a result, so the caller keeps its
      // rebates.
      @Override public void onFailure(Call<StandRespS<List<CustomizedFields>>> call, Throwable t) {
        ErrorHandler.commonError(RebatePolicyActivity.this, ResponseError.networkError());
        finish();
      }
    });
  }



  @Override protected void submit() {
    super.submit();
    // One bean is made for every field the adapter holds, even where no price was entered. The
    // result can therefore have more entries than the list passed in, and each one carries the
    // field's code, name and price.
    ArrayList<SaleOrderDetail.RebateListBean> rebateListBeen = new ArrayList<>();
    List<CustomizedFields> data = adapter.getData();
    for (CustomizedFields d : data) {
      SaleOrderDetail.RebateListBean rebateListBean = new SaleOrderDetail.RebateListBean();
      rebateListBean.setPolicyCode(d.getValueCode());
      rebateListBean.setPolicyName(d.getValueName());
      rebateListBean.setRebatePrice(d.getRebatePrice());
      rebateListBeen.add(rebateListBean);
    }
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra(REBATE_POLICY_LIST, rebateListBeen);
    // The result goes out two ways: setResult for a caller that started this page for a result,
    // and Router.invokeCallback for a routed caller; the id is -1 when the intent has no
    // "__RouterId__" extra.
    setResult(RESULT_OK, intent);
    Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1),
        new MapBuilder().and(REBATE_POLICY_LIST, rebateListBeen));
    finish();
  }
}
