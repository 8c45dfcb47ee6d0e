/*
 * Screen that lists the reasons of one type, invalid or defeat, fetched from the settings API into
 * a RecyclerView. The title action opens ReasonDetailEditActivity with no id to add a reason, and
 * tapping a row opens the editor for that reason. The screen stays registered on the EventBus from
 * creation until destruction. It reloads the whole list whenever a CustomerFollowConfigMessage
 * arrives, which the editor posts after a successful save or delete.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.CustomerFollowConfigMessage;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ReasonModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.CustomerFollowControllerApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 原因管理
 */

public class ReasonConfigActivity extends BaseActivity {

    /**
     * These values are sent unchanged as the type to getReasonList and to the editor.
     */
    public static final String TYPE_INVALID_REASON_CONFIG = "invalid";
    public static final String TYPE_FAILED_REASON_CONFIG = "defeat";

    private CustomerFollowControllerApi api;
    private ReasonConfigAdapter adapter;
    private String type;

    /**
     * @param context 上下文
     * @param type 原因类型{@link ReasonConfigActivity#TYPE_INVALID_REASON_CONFIG}或{@link ReasonConfigActivity#TYPE_FAILED_REASON_CONFIG}
     */
    public static void start(Activity context, String type) {
        Intent i = new Intent(context, ReasonConfigActivity.class);
        // The extra key must match the "type" key read in onCreate.
        i.putExtra("type", type);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_reason_config);
        type = getIntent().getStringExtra("type");
        // initViews must run first, because it creates the adapter and the api that loadReasons
        // uses.
        initViews();
        loadReasons();
    }

    private void initViews() {
        enableNormalTitle("新增");
        //根据TYPE设置原因管理标题
        mTitle.setText(String.format(Locale.CHINA, "%s原因管理", TYPE_INVALID_REASON_CONFIG.equals(type) ? "无效" : "战败"));
        RecyclerView rvReasons = (RecyclerView) findViewById(R.id.recycler_view);
        rvReasons.setLayoutManager(new LinearLayoutManager(this));
        rvReasons.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16f), 0).size(DisplayUtils.dpToPxInt(this, 0.5f)).build());
        adapter = new ReasonConfigAdapter(this, type);
        rvReasons.setAdapter(adapter);
        api = RetrofitFactory.getSettingsInstance().create(CustomerFollowControllerApi.class);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void submit() {
        // A null id and empty text make the editor open blank, with its delete action hidden.
        ReasonDetailEditActivity.start(null, type, "", this);
    }

    private void loadReasons() {
        // On failure the adapter keeps whatever list it showed before.
        api.getReasonList(type).enqueue(new StandCallback<List<ReasonModel>>() {
            @Override
            protected void onSuccess(List<ReasonModel> models) {
                adapter.setData(models);
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                RouteUtil.commonError(ReasonConfigActivity.this, responseError);
            }
        });
    }

    /**
     * Called by EventBus for each posted CustomerFollowConfigMessage; it reloads the full list
     * rather than updating a single row.
     */
    public void onEvent(CustomerFollowConfigMessage message) {
        loadReasons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it, the bus would keep this finished
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
