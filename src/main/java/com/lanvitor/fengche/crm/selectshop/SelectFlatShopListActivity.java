/*
 * Shows the shops of every city from the car-library list as one flat list, preselects the shop
 * whose code the caller passed, and returns the tapped shop as an activity result. start launches
 * it for a result, onCreate builds the list and starts the download, and the response handler
 * flattens cities into items, marks the initial shop and refreshes the adapter. The same items
 * list is handed to the adapter at setup and again after loading.
 */
package com.lanvitor.fengche.crm.selectshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.carlib.CarLibApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.views.SimpleClickItemAdapter;
import com.lanvitor.fengche.crm.views.SimpleClickItemViewHolder;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.Shop;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectFlatShopListActivity extends BaseActivity {

    /**
     * Callers read the shop code and shop name under these two keys in onActivityResult.
     */
    public static final String INTENT_RESULT_KEY = "intent_result_id";
    public static final String INTENT_RESULT_NAME = "intent_result_name";

    private final List<SimpleItemViewModel> items = new ArrayList<>();
    private SimpleClickItemAdapter adapter;

    /**
     * A null initialShopCode means nothing is preselected.
     */
    public static void start(@NonNull Activity activity, @Nullable String initialShopCode, int reqCode) {
        Intent intent = new Intent(activity, SelectFlatShopListActivity.class);
        intent.putExtra("intent_init_id", initialShopCode);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_flat_shop_list);

        enableNormalTitle();
        // The back button gets its own label and loses its icon; back() finishes without setting a
        // result, so the caller receives RESULT_CANCELED.
        mTitleBack.setText("取消");
        mTitleBack.setCompoundDrawables(null, null, null, null);

        initRecyclerView();
        loadShops();
    }

    private void initRecyclerView() {
        RecyclerView view = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new SimpleClickItemAdapter();
        adapter.setData(items);

        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
        adapter.setItemListener(new SimpleClickItemAdapter.onItemClickListener() {
            @Override
            public void onClick(@NonNull SimpleClickItemViewHolder holder, int pos, @NonNull SimpleItemViewModel item) {
                // The tapped item's key and text become the result, and the screen closes at once.
                Intent intent = new Intent();
                intent.putExtra(INTENT_RESULT_KEY, item.getKey());
                intent.putExtra(INTENT_RESULT_NAME, item.getText());
                setResult(RESULT_OK, intent);
                back();
            }
        });
    }

    private void loadShops() {
        RetrofitFactory.getDefault().create(CarLibApi.class).loadCityAndShops().enqueue(new StandCallback<List<CarLibCityAndShops>>() {
            @Override
            protected void onSuccess(List<CarLibCityAndShops> data) {
                populateShops(data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure the list stays empty and the shared handler reports the error.
                ErrorHandler.commonError(SelectFlatShopListActivity.this, error);
            }
        });
    }

    private void populateShops(List<CarLibCityAndShops> data) {
        // A null payload leaves the current items untouched.
        if (data == null) {
            return;
        }
        // Clearing first keeps a repeated load from listing shops twice.
        this.items.clear();
        // Cities are taken in response order and shops within each city; null cities, null shop
        // lists and null shops are skipped. For example, cities A with shops s1 and s2, B with no
        // shop list, and C with s3 give the items s1, s2, s3.
        for (CarLibCityAndShops c : data) {
            if (c != null && c.getShops() != null) {
                for (Shop shop : c.getShops()) {
                    if (shop == null) {
                        continue;
                    }
                    SimpleItemViewModel item = new SimpleItemViewModel(shop.getStore(), shop.getStoreName());
                    this.items.add(item);
                }
            }
        }

        // Runs after the list is complete, so positions match items, and before setData refreshes
        // the view.
        selectInitialShop();

        this.adapter.setData(this.items);
    }

    private void selectInitialShop() {
        Intent intent = getIntent();
        String code = intent.getStringExtra("intent_init_id");
        // Without a code or with an empty list no position is selected.
        if (code == null || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            SimpleItemViewModel item = items.get(i);
            if (item == null) {
                continue;
            }
            // The first match wins, and comparing in this order also works for items with a null
            // key; with code S2 and keys S1, S2, S2, position 1 is selected.
            if (code.equals(item.getKey())) {
                adapter.setSelectedPosition(i);
                return;
            }
        }
    }

    @Override
    protected void back() {
        finish();
    }

}
