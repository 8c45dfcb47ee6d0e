/*
 * Screen that shows the brand list and returns the chosen entry to a router caller. The
 * presenter's init calls back into init (views and intent extras), then bindlistener, then
 * obtainIntent, so the extras are read before any load can start. The cascade view's loadOne hook
 * saves its completion callback and asks the presenter for brands. loadData then builds or
 * refreshes the adapter and passes it to that callback. When the selection finishes, the chosen
 * entry is serialized to JSON under CAR_BRAND and sent through Router.invokeCallback for the
 * request code; that code's callback is removed in onDestroy.
 */
package com.lanvitor.android.sdk.library.carbrandselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.library.carbrandselect.base.MVPBaseActivity;
import com.lanvitor.android.sdk.library.carbrandselect.model.BaseIndex;
import com.lanvitor.android.sdk.library.carbrandselect.model.Brand;
import com.lanvitor.android.sdk.library.carbrandselect.util.GsonSingleton;
import com.lanvitor.android.sdk.library.carbrandselect.widget.CascadeRecyclerView;
import com.lanvitor.android.sdk.library.carbrandselect.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：品牌列表页面
 */
public class CarBrandActivity extends MVPBaseActivity<ICarBrandView, CarBrandPresenter> implements ICarBrandView {

    public static final String PARAM_ROUTER_RESQUEST_CODE = "param_router_resquest_code";
    public static final String CAR_BRAND = "car_brand_json";

    /**
     * 车辆类型，默认二手车tangeche
     */
    public static final String PARAM_CAR_TYPE = "param_car_type";

    /**
     * 呼叫者传递过来的code
     */
    private int mResquestCode;

    /**
     * 车辆类型，默认二手车tangeche
     */
    private String mCarType;

    /**
     * 品牌级联适配器
     */
    private BrandApapter mBrandApapter;

    /**
     * 刷新控件
     */
    private EmptyLayout mEmptyLayout;

    /**
     * 车品牌选择
     */
    private CascadeRecyclerView mCRVSpecialCarBrands;

    /**
     * 车品牌刷新完成后的回调
     */
    private CascadeRecyclerView.CallBackLoadFinished mCallBackLoadFinished;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.carbrand_select_activity_special_car_brand);
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        // -1 means the caller passed no request code, so no router callback is touched.
        if (mResquestCode != -1) {
            Router.removeCallback(mResquestCode);
        }
        super.onDestroy();
    }

    @Override protected CarBrandPresenter createPresenter() {
        return new CarBrandPresenter();
    }

    @Override public void obtainIntent() {

    }

    @Override public void init() {
        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mCRVSpecialCarBrands = (CascadeRecyclerView) findViewById(R.id.crv_special_car_brand);

        // -1 marks that no caller is waiting; selectFinished and onDestroy both check for it.
        mResquestCode = getIntent().getIntExtra(PARAM_ROUTER_RESQUEST_CODE, -1);
        mCarType = getIntent().getStringExtra(PARAM_CAR_TYPE);
    }

    @Override public void bindlistener() {
        mCRVSpecialCarBrands.setProcessControlListener(new CascadeRecyclerView.ProcessControlListener() {
            // Returning true keeps this level under the activity's control; the saved callback is
            // completed later in loadData.
            @Override public boolean loadOne(CascadeRecyclerView.CallBackLoadFinished callBackLoadFinished) {
                mCallBackLoadFinished = callBackLoadFinished;
                // An empty or missing car type falls back to "tangeche"; the retry click below
                // uses the same fallback.
                mPresenter.getBrandList(TextUtils.isEmpty(mCarType) ? "tangeche" :mCarType);
                return true; //表示自行控制
            }

            @Override public boolean loadTwo(CascadeRecyclerView.CallBackLoadFinished callBackLoadFinished) {
                return false; //表示可以打开下层处理
            }

            @Override public boolean loadThree(CascadeRecyclerView.CallBackLoadFinished callBackLoadFinished) {
                return false; //表示可以完成，因为不需要三级
            }

            @Override public void selectFinished(BaseIndex selectIndex) {
                // Without a request code nothing is notified, but the screen still finishes.
                if (mResquestCode != -1) {
                    Map<String,String> result = new HashMap<String, String>();
                    result.put(CAR_BRAND, GsonSingleton.getGsonInstance().toJson(selectIndex));
                    Router.invokeCallback(mResquestCode, result);
                }
                finish();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mPresenter.getBrandList(TextUtils.isEmpty(mCarType) ? "tangeche" : mCarType);
            }
        });
    }

    @Override public void loadData(List<Brand> brands) {
        // On an empty list, only the empty state is shown; mCallBackLoadFinished is not called, so
        // the cascade level gets no adapter.
        if (brands.isEmpty()) {
            mEmptyLayout.showEmpty("没有品牌信息");

        } else {
            mEmptyLayout.hide();
            // The adapter is created once; later loads, such as a retry, refresh its data instead
            // of replacing it.
            if (mBrandApapter == null) {
                mBrandApapter = new BrandApapter(brands);
            } else {
                mBrandApapter.onRefreshSuccess(brands);
            }

            // This stays null unless loadOne ran first, so loads started any other way only update
            // the adapter.
            if (mCallBackLoadFinished != null) {
                mCallBackLoadFinished.execute(mBrandApapter);
            }
        }
    }

    /**
     * errorCode is not used; the presenter always passes an empty string.
     */
    @Override public void loadDataFailed(String errorCode) {
        mEmptyLayout.showError();
    }

    @Override public void showLoading() {
        mEmptyLayout.showLoading();
    }
}
