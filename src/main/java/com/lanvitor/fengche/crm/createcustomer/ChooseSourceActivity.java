/*
 * Lists the customer sources of a shop and returns the one the user taps. Callers launch it
 * through either startForResult overload, with an optional shop code and an optional code to
 * preselect. onCreate first builds the list and reads those extras, then requests the shop's
 * sources over Retrofit. The reply's common sources are placed ahead of all sources in
 * dictSources, whose order matches the adapter's rows. A tap ends the screen, returning the choice
 * through a Router callback or as an activity result.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.createcustomer.widget.ShopSourceItemDecoration;
import com.lanvitor.fengche.crm.model.DictSource;
import com.lanvitor.fengche.crm.model.ShopSource;
import com.lanvitor.fengche.crm.service.DictApi;
import com.lanvitor.fengche.crm.views.SimpleClickItemAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseSourceActivity extends BaseActivity {
    /**
     * Intent extra keys: the shop code in, the preselected source code in, and the chosen item
     * out.
     */
    public static final String INTENT_SHOP = "shop";
    public static final String INTENT_SELECT = "select";
    public static final String INTENT_DATA = "data";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SimpleClickItemAdapter sourceAdapter;
    /**
     * An empty list given to the adapter before any data arrives; loaded data replaces it through
     * setData.
     */
    private final List<SimpleItemViewModel> itemModels = new ArrayList<>();
    /**
     * Its index i matches adapter row i, so the click handler can look up the source behind a
     * tapped row.
     */
    private final List<DictSource> dictSources = new ArrayList<>();
    private String shopCode;
    private String selectedSource;

    private FCLoadingDialog loadingDialog;

    private DictApi dictApi;

    /**
     * A null argument is left out of the intent, so getStringExtra later returns null for it.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode,
                                      @Nullable String shopCode, @Nullable String selectCode) {
        Intent intent = new Intent(activity, ChooseSourceActivity.class);
        if (shopCode != null) {
            intent.putExtra(INTENT_SHOP, shopCode);
        }
        if (selectCode != null) {
            intent.putExtra(INTENT_SELECT, selectCode);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(@NonNull Fragment fragment, int requestCode,
                                      @Nullable String shopCode, @Nullable String selectCode) {
        Intent intent = new Intent(fragment.getContext(), ChooseSourceActivity.class);
        if (shopCode != null) {
            intent.putExtra(INTENT_SHOP, shopCode);
        }
        if (selectCode != null) {
            intent.putExtra(INTENT_SELECT, selectCode);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_source);
        ButterKnife.bind(this);
        enableNormalTitle();

        initViews();
        loadSources();
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        sourceAdapter = new SimpleClickItemAdapter();
        sourceAdapter.setData(itemModels);
        sourceAdapter.setItemListener((holder, position, item) -> {
            // A positive mRouterRequestCode sends the choice as a name/value map to
            // Router.invokeCallback. Otherwise the choice goes back as an activity result.
            if (mRouterRequestCode > 0) {
                Map data = new ArrayMap<>();
                data.put("name", item.getText());
                data.put("value", item.getKey());
                Router.invokeCallback(mRouterRequestCode, data);
                finish();
            } else {
                Intent intent = new Intent();
                // Appends the source id to the item's key before returning it. For example, code
                // "A1" with id 7 becomes "A1,7".
                item.setKey(item.getKey() + "," + dictSources.get(position).getId());
                intent.putExtra(INTENT_DATA, item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sourceAdapter);

        // Read here, before loadSources runs, because the request needs shopCode.
        shopCode = getIntent().getStringExtra(INTENT_SHOP);
        selectedSource = getIntent().getStringExtra(INTENT_SELECT);

        // With no shop code in the intent, the store of the current login info is used.
        if (TextUtils.isEmpty(shopCode)) {
            shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        }
    }

    private void loadSources() {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        loadingDialog.show();
        if (dictApi == null) {
            dictApi = RetrofitFactory.getSettingsInstance().create(DictApi.class);
        }
        Call<StandRespI<ShopSource>> call = dictApi.getShopSource(shopCode, 1);
        call.enqueue(new Callback<StandRespI<ShopSource>>() {
            @Override
            public void onResponse(Call<StandRespI<ShopSource>> call, Response<StandRespI<ShopSource>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    ShopSource shopSource = response.body().getData();
                    // Common entries come first, so the decoration is given their count, which
                    // equals the number of leading rows that are common sources.
                    dictSources.addAll(shopSource.getCommonResource());
                    dictSources.addAll(shopSource.getAllResource());
                    recyclerView.addItemDecoration(new ShopSourceItemDecoration(
                            ChooseSourceActivity.this, shopSource.getCommonResource().size()));
                    sourceAdapter.setData(toItemModels(dictSources));
                } else {
                    ErrorHandler.commonError(ChooseSourceActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<ShopSource>> call, Throwable t) {
                loadingDialog.dismiss();
                // A transport failure gets a generic network error instead of a parsed server
                // error.
                ErrorHandler.commonError(ChooseSourceActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Builds one row model per source in the same order. As a side effect, it tells the adapter
     * which row to preselect, so sourceAdapter must already exist.
     */
    private List<SimpleItemViewModel> toItemModels(@Nullable List<DictSource> sources) {
        if (sources == null) {
            return new ArrayList<>();
        }
        List<SimpleItemViewModel> itemModels = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < sources.size(); i++) {
            DictSource source = sources.get(i);
            SimpleItemViewModel model = new SimpleItemViewModel();
            // A null code becomes an empty key, so keys are never null.
            model.setKey(source.getCode() == null ? "" : source.getCode());
            model.setText(source.getName());
            itemModels.add(model);
            // Only the first matching key is kept. With keys A, B, B and selectedSource B, the
            // index is 1; with no match or a null selectedSource it stays -1.
            if (selectedIndex == -1 && TextUtils.equals(selectedSource, model.getKey())) {
                selectedIndex = i;
            }
        }
        sourceAdapter.setSelectedPosition(selectedIndex);
        return itemModels;
    }
}
