/*
 * Shows one configurable list of settings, selected by the type extra of the launching intent,
 * with an optional sales banner above it. The adapter is created once over a list owned by this
 * activity. Every resume fetches the category again, passes that same list to the model and
 * notifies the adapter, so changes made on screens opened from a row show when the user returns.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.adapter.FeatureConfigAdapter;
import com.lanvitor.fengche.sdk.settinglibrary.common.service.SettingV2Api;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureConfigActivity extends BaseActivity {

    /**
     * Values expected in the type extra; the adapter compares the type against the same literals.
     */
    public static final String BUSINESS_RULE = "business_rule";
    public static final String SHOP_BAR = "shop_bar";
    @BindView(R2.id.rv_activity_feature)
    RecyclerView mRecycleView;
    @BindView(R2.id.ll_activity_feature_sell)
    LinearLayout mSellView;
    @BindView(R2.id.tv_activity_feature_sell)
    TextView mSellTv;

    private String type;
    private SettingV2Api api;
    private FeatureConfigAdapter adapter;
    /**
     * Final and shared by reference with the adapter, so it must be updated in place rather than
     * replaced.
     */
    private final List<SettingModel.SettingItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.setting_activity_feature_config);
        ButterKnife.bind(this);
        // A missing extra leaves type null, which matches neither special case in the adapter.
        type = getIntent().getStringExtra("type");
        api = RetrofitFactory.getSettingV2Instance().create(SettingV2Api.class);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate also refreshes badges and extra texts after the
        // user returns from an item's destination.
        loadSettingCategory();
    }

    private void initViews() {
        mToolbar.setBackgroundColor(Color.WHITE);
        mTitle.setText(getIntent().getStringExtra("title"));

        //初始化列表
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeatureConfigAdapter(this, type, items);
        mRecycleView.setAdapter(adapter);
    }

    private void loadSettingCategory() {
        api.getSettingBottomCategory(type).enqueue(new Callback<StandRespS<SettingModel>>() {
            @Override
            public void onResponse(Call<StandRespS<SettingModel>> call, Response<StandRespS<SettingModel>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                // Data is required as well; a response without it goes to the common error
                // handler.
                if (error == null && response.body().getData()!=null) {
                    SettingModel settingModel = response.body().getData();
                    settingModel.transforData(items);
                    // The banner shows only when the model carries non-empty text and is hidden
                    // otherwise, so a later load can remove it.
                    if(!TextUtils.isEmpty(settingModel.getText())){
                        mSellView.setVisibility(View.VISIBLE);
                        mSellTv.setText(settingModel.getText());
                    }else{
                        mSellView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    RouteUtil.commonError(FeatureConfigActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SettingModel>> call, Throwable t) {
                // Transport failures report a generic network error instead of a parsed one.
                RouteUtil.commonError(FeatureConfigActivity.this, ResponseError.networkError());
            }
        });
    }
}
