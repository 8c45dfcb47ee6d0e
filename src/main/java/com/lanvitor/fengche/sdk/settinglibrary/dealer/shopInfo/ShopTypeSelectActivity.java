/*
 * Shows a list of shop categories fetched from the shop service, lets the user pick one, saves the
 * choice to the server at once and returns it to the caller. The TYPE extra picks the list and the
 * server field: REQUEST_SHOP_BUSINESS means the major-level list and key, and any other value
 * means the store-type list and key. onCreate binds the views and builds the adapter over
 * typeList, and onStart fetches the lists. fillTypeList copies the chosen list into typeList and
 * marks the entry whose value equals the VALUE extra. A tap calls saveSelectedType; on success it
 * puts DATA and VALUE extras on the launching intent and finishes with RESULT_OK.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopType;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter.SelectShopTypeAdapter;
import com.lanvitor.sourcecar.utils.NetworkToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class ShopTypeSelectActivity extends BaseActivity {

    /**
     * TYPE and VALUE are read from the launching intent; DATA and VALUE are written back with the
     * result.
     */
    public static final String TYPE = "type";
    public static final String VALUE = "VALUE";
    public static final String DATA = "data";
    /**
     * Values for the TYPE extra; 65 is also the default when the extra is absent.
     */
    public static final int REQUEST_SHOP_BUSINESS = 64;
    public static final int REQUEST_SHOP_TYPE = 65;

    @BindView(R2.id.list_container)
    ListView mListView;
    @BindView(R2.id.tv_title)
    TextView mTitle;

    private int type;
    /**
     * Value of the entry to preselect. It is -1 when the VALUE extra is absent, which matches no
     * entry unless some entry has value -1.
     */
    private int selectedValue;
    private ShopType shopType;
    private SelectShopTypeAdapter adapter;
    private ShopType.TypeBean selectedType;
    private LoadingDialog loadingDialog;

    /**
     * Backing list for the adapter. fillTypeList clears and refills it in place and then notifies
     * the adapter, so the list and the adapter must stay paired.
     */
    private final List<ShopType.TypeBean> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_shop_type_select);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(TYPE, REQUEST_SHOP_TYPE);
        selectedValue = getIntent().getIntExtra(VALUE, -1);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the list, and shows the loading dialog,
        // each time the activity becomes visible again.
        loadShopTypes();
    }

    /**
     * Needs shopType set and the adapter built, so it runs only from the load callback. Example:
     * with selectedValue 3 and entry values 1, 3 and 5, the loop stops at i = 1 and marks that row
     * selected. With no match, the adapter's selection is left as it was.
     */
    private void fillTypeList() {
        typeList.clear();
        if (type == REQUEST_SHOP_BUSINESS) {
            typeList.addAll(shopType.getData().getMajorLevel());
        } else {
            typeList.addAll(shopType.getData().getStoreType());
        }
        for (int i = 0, size=typeList.size(); i < size; i++) {
            if (selectedValue == typeList.get(i).getValue()) {
                adapter.setSelectPosition(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        // mToolbar comes from BaseActivity; the layout supplies its own tv_title and iv_back
        // instead.
        mToolbar.setVisibility(View.GONE);
        if (type == REQUEST_SHOP_BUSINESS) {
            mTitle.setText(R.string.setting_main_bussniess);
        } else {
            mTitle.setText(R.string.setting_shop_type);
        }
        adapter = new SelectShopTypeAdapter(typeList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
        // The dialog is created here so that loadShopTypes can use it; onCreate always runs before
        // onStart.
        loadingDialog = new LoadingDialog(this);
    }

    private void loadShopTypes() {
        loadingDialog.show();
        loadingDialog.setMessage(getString(R.string.setting_shop_info_loading));
        ServiceAccessor.getMyShopService().getShopType().enqueue(new Callback<StdResponse<ShopType>>() {
            @Override
            public void onResponse(Call<StdResponse<ShopType>> call, Response<StdResponse<ShopType>> response) {
                // Any HTTP response, error statuses included, reaches this method, so the body is
                // checked before use.
                if (!response.isSuccessful() || response.body() == null) {
                    NetworkToastUtils.showMessage(null, getString(R.string.setting_network_err));
                    loadingDialog.dismiss();
                    return;
                }
                // Only the body's data is kept, and fillTypeList reads both lists from it.
                shopType = response.body().getData();
                fillTypeList();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StdResponse<ShopType>> call, Throwable t) {
                NetworkToastUtils.showMessage(t, getString(R.string.setting_network_err));
                loadingDialog.dismiss();
            }
        });
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The selection is marked before saving because saveSelectedType reads the position
            // back from the adapter instead of taking it as an argument.
            adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            saveSelectedType();
        }
    };

    private void saveSelectedType() {
        // selectedType is kept in a field so the async callback can put its display word and value
        // on the result.
        selectedType = typeList.get(adapter.getSelectPosition());
        Map<String, Object> map = new HashMap<>();
        // Only one key is sent. For example, type 64 with a chosen value of 2 sends majorLevel=2,
        // and any other type sends storeType=2.
        if (type == REQUEST_SHOP_BUSINESS) {
            map.put("majorLevel", selectedType.getValue());
        } else {
            map.put("storeType", selectedType.getValue());
        }

        loadingDialog.show();
        loadingDialog.setMessage(getString(R.string.setting_saving));
        ServiceAccessor.getMyShopService().updateShopInfo(map).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                loadingDialog.dismiss();
                // A save counts as done only when the HTTP call succeeded, a body came back and
                // the body's own success flag is set. Otherwise the activity stays open so the
                // user can pick again.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    NetworkToastUtils.showMessage(null, getString(R.string.setting_network_err));
                    return;
                }
                // The launching intent is reused as the result, so its TYPE extra goes back too
                // and its VALUE extra is overwritten with the new value.
                Intent intent = getIntent();
                intent.putExtra(DATA, selectedType.getDisplayWord());
                intent.putExtra(VALUE, selectedType.getValue());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                NetworkToastUtils.showMessage(t, getString(R.string.setting_network_err));
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick(R2.id.iv_back)
    void onClickBack() {
        finish();
    }
}
