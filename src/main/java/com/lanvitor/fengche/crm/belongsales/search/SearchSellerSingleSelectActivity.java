/*
 * Searches sellers by keyword and returns the single seller the user taps. Each change of the
 * search box text calls searchSellers, and a reply is shown only if its keyword still matches the
 * box. showSearchResult flattens the departments in the reply into one row per seller. Tapping a
 * row reaches saveAndFinish through the adapter listener, which returns the chosen seller as JSON
 * with RESULT_OK. Cancel and back finish without a result.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.crm.belongsales.single.repo.LoadSellerRepoImpl;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.model.SellerSelectDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 列表页
 */

public class SearchSellerSingleSelectActivity extends BaseActivity{

    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LoadSellerRepoImpl sellerRepo;
    private SearchSellerSingleSelectAdapter adapter;
    /**
     * Stays null when started from an Activity, since only the Fragment starter puts
     * "intent_init_shop_code".
     */
    private String shopCode = null;
    /**
     * Overwritten in readIntentExtras by the "type" extra, which both starters put.
     */
    private String sellerType = "0";

    public static void startForResult(@NonNull Activity activity, @NonNull String sellerType, int requestCode) {
        Intent intent = new Intent(activity, SearchSellerSingleSelectActivity.class);
        intent.putExtra("type", sellerType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started through the Fragment, so the result comes back to that Fragment's onActivityResult.
     */
    public static void startForResult(@NonNull Fragment fragment, @NonNull String sellerType, String shopCode, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SearchSellerSingleSelectActivity.class);
        intent.putExtra("type", sellerType);
        intent.putExtra("intent_init_shop_code", shopCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_seller_single_select);
        enableNoTitle();
        ButterKnife.bind(this);

        // Extras are read before initViews, and the repo is made last; searches only start on
        // later text changes.
        readIntentExtras();
        initViews();
        sellerRepo = new LoadSellerRepoImpl();
    }

    private void readIntentExtras() {
        shopCode = getIntent().getStringExtra("intent_init_shop_code");
        sellerType = getIntent().getStringExtra("type");
    }


    private void initViews() {
        adapter = new SearchSellerSingleSelectAdapter();
        // A tapped row's view model is sent back to the caller through saveAndFinish.
        adapter.setListener(model -> saveAndFinish(model));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchSellers(s.toString());

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DeviceUtils.hideSoftKeyboard(SearchSellerSingleSelectActivity.this);
                }
            }
        });
    }


    private void searchSellers(final String keyword) {
        sellerRepo.loadSellers(sellerType, keyword,
                true,
                shopCode,
                new StandCallback<List<DepartmentDTO>>() {
                    @Override
                    protected void onSuccess(List<DepartmentDTO> nodes) {
                        // Drops replies for text the box no longer holds. Example: after typing
                        // "a" then "ab", a late reply for "a" finds "ab" in the box and is
                        // ignored. If the same text is searched twice, both replies pass and the
                        // later one wins.
                        if (!keyword.equals(etSearchInput.getText().toString())) return;
                        showSearchResult(nodes, keyword);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (!keyword.equals(etSearchInput.getText().toString())) return;
                        // A failure for the current text empties the list.
                        showSearchResult(null, keyword);
                    }
                });
    }

    /**
     * Hides the keyboard, then returns the model as a Gson JSON string under "sale_data" with
     * RESULT_OK; the caller must parse that string back.
     */
    public void saveAndFinish(SellerSingleSelectViewModel sale) {
        DeviceUtils.hideSoftKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("sale_data", SingleInstanceUtils.getGsonInstance().toJson(sale));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showSearchResult(@Nullable List<DepartmentDTO> searchResult, String keyword) {
        // A missing reply shows no rows but still records the keyword in the adapter.
        if (searchResult == null) {
            adapter.setData(keyword, null);
            return;
        }

        List<SellerSingleSelectViewModel> dataList = new ArrayList<>();
        for (DepartmentDTO dto : searchResult) {
            // Departments that are null or have no seller list add no rows.
            if (dto == null || dto.getSellerSelectDTO() == null) {
                continue;
            }
            for (SellerSelectDTO selectDTO : dto.getSellerSelectDTO()) {
                // Example: a department "Sales" with sellers A and B gives two rows, each with the
                // seller's id, name and head image URL and with "Sales" as its department name.
                dataList.add(new SellerSingleSelectViewModel(
                        selectDTO.getId(),
                        selectDTO.getName(),
                        dto.getDepartmentName(),
                        selectDTO.getHeadimgurl()));
            }
        }

        adapter.setData(keyword, dataList);
    }

    /**
     * Finishes without setResult, so the caller receives a cancelled result.
     */
    @Override
    protected void back() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        back();
    }
}
