/*
 * Shows a selectable list of flip-car customer statuses fetched from DictApi and returns the
 * tapped one to the caller. onCreate reads the key to preselect from the intent, sets up the list
 * and adapter, then starts the request. The response is turned into header and item rows in mData,
 * handed to the adapter, and the row matching the initial key is marked selected. A tap either
 * answers a Router request with a name/value map or sets an activity result carrying the model,
 * then finishes.
 */
package com.lanvitor.fengche.crm.filter.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.filter.model.FlipCarCustomerStatusModel;
import com.lanvitor.fengche.crm.model.TangecheOrderStatus;
import com.lanvitor.fengche.crm.service.DictApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 客户状态选择页面
 */

public class FlipCarCustomerStatusActivity extends BaseActivity {
    /**
     * Extra key under which the chosen FlipCarCustomerStatusModel is returned through setResult.
     */
    public static final String INTENT_RECEIVE_DATA = "intent_receive_data";
    private FlipCarCustomerStatusAdapter adapter;

    /**
     * Extra key of the status key to preselect; when absent, mSelectedKey is null and nothing is
     * preselected.
     */
    public static final String INTENT_INIT_KEY = "intent_init_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip_car_customer_status);
        enableNormalTitle();
        // Read before loading so setSelectKey can use it once the data arrives.
        mSelectedKey = getIntent().getStringExtra(INTENT_INIT_KEY);
        initRecyclerView();
        loadFlipCarStatus();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new FlipCarCustomerStatusAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both branches finish the activity on the first tap. A positive mRouterRequestCode sends
        // the choice back as a map with "name" and "value" entries; otherwise the model itself
        // goes into the result intent with RESULT_OK.
        adapter.setItemListener((holder, position, model) -> {
            if (mRouterRequestCode > 0) {
                Map<String, Object> data = new ArrayMap<>();
                data.put("name", model.getText());
                data.put("value", model.getKey());
                Router.invokeCallback(mRouterRequestCode, data);
                finish();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(INTENT_RECEIVE_DATA, model);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 加载客户状态
     */
    private void loadFlipCarStatus() {
        RetrofitFactory.getCrmInstance().create(DictApi.class)
                .getFlipCarOrderStatus().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                // Unchecked cast of the callback's Object to a status list; a null list returns
                // early and leaves the page empty.
                List<TangecheOrderStatus> statusList = (List<TangecheOrderStatus>) data;
                onStatusListReceived(statusList);
            }

            protected void onStatusListReceived(List<TangecheOrderStatus> data) {
                if (data == null) {
                    return;
                }
                fillData(data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // Failures go to ErrorHandler.commonError with this activity as context, and the
                // list stays as it was.
                ErrorHandler.commonError(FlipCarCustomerStatusActivity.this, error);
            }
        });
    }

    /**
     * 将数据填充到列表
     */
    private void fillData(@NonNull List<TangecheOrderStatus> statusList) {
        // Rebuilds from scratch so a repeated load does not append duplicates. View type 1 rows
        // are plain headers and type 2 rows are tappable items, matching the adapter's view types.
        // For three statuses the list has 6 rows: the 不限 header, the 不限 item, the 客户状态 header and
        // the three statuses; an empty list gives only the first 2.
        mData.clear();
        //不限
        FlipCarCustomerStatusModel allModel = new FlipCarCustomerStatusModel();
        allModel.setViewType(1);
        allModel.setText("不限");
        FlipCarCustomerStatusModel unLimitModel = new FlipCarCustomerStatusModel();
        unLimitModel.setViewType(2);
        unLimitModel.setText("不限");
        unLimitModel.setKey("");
        mData.add(allModel);
        mData.add(unLimitModel);
        if (statusList.size() > 0) {
            FlipCarCustomerStatusModel isFollowModel = new FlipCarCustomerStatusModel();
            isFollowModel.setViewType(1);
            isFollowModel.setText("客户状态");
            mData.add(isFollowModel);
        }
        for (TangecheOrderStatus status : statusList) {
            FlipCarCustomerStatusModel model1 = new FlipCarCustomerStatusModel();
            model1.setViewType(2);
            // A null status still adds a tappable row, just without key or text.
            if (status != null) {
                model1.setKey(status.getCode());
                model1.setText(status.getName());
            }
            mData.add(model1);
        }
        // setData already notifies the adapter, but the selection is set after it, so a second
        // notify is needed to draw the selected row.
        adapter.setData(mData);
        setSelectKey();
        adapter.notifyDataSetChanged();
    }

    protected final ArrayList<FlipCarCustomerStatusModel> mData = new ArrayList<>();
    protected String mSelectedKey;

    /**
     * 选中页面的规则
     */
    protected void setSelectKey() {
        // Selects the first row whose key equals mSelectedKey, calling equals on mSelectedKey so
        // rows with a null key never match; with no match the adapter keeps its current selection.
        if (mSelectedKey == null || mData.size() <= 0) return;
        for (int i = 0; i < mData.size(); i++) {
            SimpleItemViewModel source = mData.get(i);
            if (source != null && mSelectedKey.equals(source.getKey())) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }
}
