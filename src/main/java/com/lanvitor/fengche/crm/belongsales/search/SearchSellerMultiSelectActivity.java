/*
 * Lets the user search sellers by keyword and tick several of them, on top of a selection tree
 * held by SellerMultiSelectDataShare. Each edit of the search box calls searchSellers, which asks
 * LoadSellerRepoImpl for matching departments. applySearchResult then maps the reply onto
 * SellerSelectNode items that carry the shared tree's selected state, and hands them to the
 * vertical adapter. A horizontal strip shows the shared data. The two adapters call back through
 * SellerMultiSelectAdapterBridge, so a tick in one list redraws the other list and the
 * selected-count title. ButterKnife.bind must run before initViews, since initViews uses the bound
 * views.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.multi.repo.SellerMultiSelectDataShare;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerHorizonSelectAdapter;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectAdapterBridge;
import com.lanvitor.fengche.crm.belongsales.single.repo.LoadSellerRepoImpl;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 搜索 多选员工归属列表页
 */

public class SearchSellerMultiSelectActivity extends BaseActivity implements SellerMultiSelectAdapterBridge {


    @BindView(R.id.recycler_view_horizon)
    RecyclerView recyclerViewHorizon;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerViewVertical;

    /**
     * Shows the search hits; it reads and toggles selection on the nodes that applySearchResult
     * puts in searchNodes.
     */
    private SearchSellerMultiSelectAdapter verticalAdapter;
    private LoadSellerRepoImpl sellerRepo;
    /**
     * Shows the whole shared selection data in a horizontal row, which updateSelectCount hides
     * while nothing is selected.
     */
    private SellerHorizonSelectAdapter horizonAdapter;
    /**
     * Read from the "config" extra in onCreate; it supplies the role type and shop code for every
     * search.
     */
    private SellerMultiSelectConfig config;

    /**
     * Reused buffer for the mapped search hits, cleared before each fill. The vertical adapter
     * copies its entries into its own list, so refilling it does not change the shown rows until
     * setData is called again.
     */
    private final List<SellerSelectNode> searchNodes = new ArrayList<>();
    /**
     * Counts the searches issued; only the callback whose captured number still equals it may
     * update the list.
     */
    private int searchSeq;

    /**
     * The config travels as a Parcelable extra under "config", the same key onCreate reads it back
     * with.
     */
    public static void startForResult(@NonNull Activity activity, @NonNull SellerMultiSelectConfig config, int requestCode) {
        Intent intent = new Intent(activity, SearchSellerMultiSelectActivity.class);
        intent.putExtra("config", config);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_seller_multi_select);
        enableNormalTitle("完成");
        mTitleBack.setVisibility(View.INVISIBLE);
        // The title shows the shared data's select size at once; initViews then rewrites it from
        // the count of selected items.
        mTitle.setText(String.format(Locale.CHINA, "已选择%d人", SellerMultiSelectDataShare.getInstance().getSelectSize()));
        // Must come before initViews, which uses the bound RecyclerViews and EditText.
        ButterKnife.bind(this);

        config = getIntent().getParcelableExtra("config");
        initViews();
        // Created after initViews; the text watcher only fires on later text changes, so the repo
        // exists before any search runs.
        sellerRepo = new LoadSellerRepoImpl();
    }


    private void initViews() {
        //初始化垂直列表
        verticalAdapter = new SearchSellerMultiSelectAdapter();
        recyclerViewVertical.setLayoutManager(new LinearLayoutManager(this));
        verticalAdapter.setAdapterBridge(this);
        recyclerViewVertical.setAdapter(verticalAdapter);
        //初始化顶部列表
        recyclerViewHorizon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horizonAdapter = new SellerHorizonSelectAdapter();
        horizonAdapter.setAdapterBridge(this);
        recyclerViewHorizon.setAdapter(horizonAdapter);
        // The horizontal list is given the same shared data object that updateSelectCount counts
        // from.
        horizonAdapter.setData(SellerMultiSelectDataShare.getInstance().getData());

        updateSelectCount();
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a request, including an empty keyword; only the reply to
                // the latest request is applied.
                searchSellers(s.toString());
            }
        });


        recyclerViewVertical.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the results.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DeviceUtils.hideSoftKeyboard(SearchSellerMultiSelectActivity.this);
                }
            }
        });
    }

    private void searchSellers(final String keyword) {
        // Example: typing "a" then "ab" issues seq 1 and then seq 2. If the reply for "a" arrives
        // last, 1 != 2 and it is dropped, so the list never shows hits for older text.
        final int seq = ++searchSeq;
        sellerRepo.loadSellers(String.valueOf(config.getRoleType()), keyword,
                false,
                config.getShopCode(),
                new StandCallback<List<DepartmentDTO>>() {
                    @Override
                    protected void onSuccess(List<DepartmentDTO> nodes) {
                        if (seq != searchSeq) {
                            return;
                        }
                        applySearchResult(nodes, keyword);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (seq != searchSeq) {
                            return;
                        }
                        // A failed latest request is shown as an empty list, not as the previous
                        // hits.
                        applySearchResult(null, keyword);

                    }
                });
    }

    private void applySearchResult(@Nullable List<DepartmentDTO> searchResult, String keyword) {


        // Without a reply, or without shared data to map selection from, the list is emptied while
        // the keyword is still stored.
        if (searchResult == null || SellerMultiSelectDataShare.getInstance().getData() == null) {
            verticalAdapter.setData(keyword, null);
            return;
        }

        searchNodes.clear();
        //将原数据的选中状态映射至搜索节点上
        TreeNodeTranslateUtils.mapSearchData(SellerMultiSelectDataShare.getInstance().getData(), searchResult,
                searchNodes);
        // The keyword goes with the nodes so the adapter can highlight it in names.
        verticalAdapter.setData(keyword, searchNodes);
    }


    /**
     * A tick in the search list changes node state, so the count and the horizontal strip are
     * redrawn.
     */
    @Override
    public void onVerticalListSelect() {
        updateSelectCount();
        horizonAdapter.notifyDataSetChanged();
    }

    /**
     * Same as onVerticalListSelect, but for ticks made in the horizontal strip, so the search list
     * is redrawn instead.
     */
    @Override
    public void onHorizonListSelect() {
        updateSelectCount();
        verticalAdapter.notifyDataSetChanged();
    }

    private void updateSelectCount() {
        int selectCount = TreeNodeTranslateUtils.getItemSelectCount(SellerMultiSelectDataShare.getInstance().getData());
        // Example: with 0 selected the strip is GONE and the title reads 已选择0人; with 3 selected it
        // is visible and reads 已选择3人.
        recyclerViewHorizon.setVisibility(selectCount>0?View.VISIBLE:View.GONE);
        mTitle.setText(String.format(Locale.CHINA, "已选择%d人", selectCount));
    }

    @Override
    protected void submit() {
        back();
    }

    @Override
    protected void back() {
        finish();
    }
}
