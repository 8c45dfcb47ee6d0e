/*
 * Lists the shops that the report API returns for the logged-in user's store, and hands back the
 * shop the user picks. onCreate binds the views, gives the adapter the incoming shop code, and
 * starts loadShops. loadShops fetches asynchronously and moves the EmptyLayout between its
 * loading, error, empty and content states, and a tap on that layout retries. The selection does
 * not come through a listener. It arrives as a SelectShopsEvent on the default EventBus, which the
 * activity is registered with only between onStart and onStop. onEvent puts the chosen name and
 * code into the result and finishes.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.report.GroupsOrShopsSelectAdapter;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.event.report.SelectShopsEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.report.Shop;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectShopActivity extends BaseActivity {

    /**
     * Intent extra key for the code of the shop currently shown; its value is given to the adapter
     * as the current code.
     */
    public static final String KEY_SHOP_CODE = "shopCode";

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.shops_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shops_layout)
    LinearLayout shopsLayout;

    private LinearLayoutManager layoutManager;
    private GroupsOrShopsSelectAdapter adapter;

    private String shopCode;
    private ReportApi reportApi;
    /**
     * Store id from the login info, sent as the query parameter; it stays empty until onCreate
     * reads it.
     */
    private String store = "";

    /**
     * Row buffer that is refilled on each successful load.
     */
    private List<GroupsOrShopsSelectAdapter.ShopsItem> shopItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_shop_select);
        ButterKnife.bind(this);
        shopCode = getIntent().getStringExtra(KEY_SHOP_CODE);

        layoutManager = new LinearLayoutManager(this);
        adapter = new GroupsOrShopsSelectAdapter(this);
        adapter.setCurCode(shopCode);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        store = FengCheAppLike.getLoginInfo().getStore();

        // Loading is shown before the first request. A later tap on the layout, for example after
        // an error, runs loadShops again.
        emptyLayout.showLoading();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShops();
            }
        });

        // reportApi has to exist before the first loadShops call, which is why it is created just
        // before that call.
        reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
        loadShops();
    }

    private void loadShops() {
        reportApi.getShopList(store).enqueue(new StandCallback() {

            @Override
            protected void onSuccess(Object obj) {
                // The callback delivers an untyped object, which is cast to a list of Shop without
                // any check.
                showShops((List<Shop>) obj);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure the error state is shown and the shared error handler reports the
                // error to the user.
                SelectShopActivity.this.onNetError();
                ErrorHandler.commonError(SelectShopActivity.this, error);
            }

            protected void showShops(List<Shop> result) {
                // A null body counts as an error, while an empty list shows the empty state and
                // hides the list container.
                if (result == null) {
                    emptyLayout.showError();
                } else if(result.isEmpty()) {
                    emptyLayout.showEmpty();
                    shopsLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.hide();
                    shopsLayout.setVisibility(View.VISIBLE);
                    // Clearing first means the buffer holds only this response's shops; three
                    // shops give three ShopsItem rows, each built from a shop's name and code.
                    shopItems.clear();
                    for (Shop mShop : result) {
                        GroupsOrShopsSelectAdapter.ShopsItem shopsItem = new GroupsOrShopsSelectAdapter.ShopsItem(mShop.name,mShop.code);
                        shopItems.add(shopsItem);
                    }
                    adapter.addAll(shopItems);
                }
            }
        });
    }

    @Override
    public void onNetError() {
        // The null check covers times when the field holds no bound view, such as after the
        // bindings are cleared.
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means selection events reach this
        // activity only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The EventBus delivers a SelectShopsEvent to this method by its name and parameter type. The
     * result uses the keys "name" and "code", which are not KEY_SHOP_CODE.
     */
    public void onEvent(SelectShopsEvent event) {
        Intent intent = new Intent();
        intent.putExtra("name",event.mShopsItem.mName);
        intent.putExtra("code",event.mShopsItem.mCode);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
