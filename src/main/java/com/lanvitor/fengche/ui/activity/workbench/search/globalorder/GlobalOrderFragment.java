/*
 * Shows global search results for orders, reusing the list, adapter and loading states of
 * OrderListFragment and handing network work to GlobalOrderPresenter. Nothing is fetched until
 * setSearchKeyWords turns searching on. After that, each reload or load-more passes the current
 * keywords and the comma-joined seller ids to the presenter. A seller title row, shown only with
 * certain permissions, opens a multi-select screen. Its result replaces the seller filter, the
 * cached selection and the title text, then restarts the search from the first page.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderListAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListFragment;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalOrderFragment extends OrderListFragment
        implements OrderListFragment.OrderListListener, GlobalOrderContract.View {

    /**
     * Gates loadOrderList and reloadNewOrderListData so the base list's load triggers do nothing
     * before keywords arrive; reset to false each time the view is created.
     */
    private boolean searchEnabled;


    private String keyWords = "";

    /**
     * Comma-joined ids of at most 50 selected sellers; empty until a selection returns.
     */
    private String sellerIdsStr = "";
    private GlobalSearchActivity searchActivity;
    private GlobalOrderContract.Presenter presenter;


    /**
     * The previous selection, passed back to the select screen the next time it opens.
     */
    private List<String> cachedSellerIds = new ArrayList<>();
    private List<String> cachedGroupIds = new ArrayList<>();
    private String shopName ="";//原始店铺名称
    private String shopCode = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Created in onAttach so the presenter exists before onCreateView attaches the view again.
        presenter = createPresenter();
        presenter.attachView(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof GlobalSearchActivity) {
            searchActivity = (GlobalSearchActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Attached again here because onDestroyView detaches, while a recreated view keeps the
        // presenter made in onAttach.
        presenter.attachView(this);
        searchEnabled = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateSaleTitleVisibility();
        bindSaleTitleClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择我的班组成员
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Serializable resultSerial = data.getSerializableExtra("result_detail");
            Serializable nodeSerial = data.getSerializableExtra("nodeAll");
            if (nodeSerial != null && resultSerial != null) {
                SellerSelectResult resultDetail = (SellerSelectResult) resultSerial;
                SellerSelectNode nodeSelectDetail = (SellerSelectNode) nodeSerial;
                List<SellerSelectNode> nodes = TreeNodeTranslateUtils.getSellerSelectList(nodeSelectDetail);
                // With no individual sellers picked, every seller under the returned node is used
                // as the filter.
                if (nodes.isEmpty()) {
                    nodes = TreeNodeTranslateUtils.getAllSellerList(nodeSelectDetail);
                }
                List<String> onlySellerIds = new ArrayList<String>(50);
                for (SellerSelectNode item : nodes) {
                    onlySellerIds.add(item.getId());
                }
                // Capped to match setLimitCount(50); for example, 70 nodes send only the first 50
                // ids.
                if (onlySellerIds.size() > 50) {
                    onlySellerIds = onlySellerIds.subList(0, 50);
                }
                sellerIdsStr = StringsUtil.strList2DouHaoStr(onlySellerIds);
                // The reload reads only sellerIdsStr, so it can run before the cached lists are
                // updated.
                reloadNewOrderListData();

                cachedGroupIds = resultDetail.getGroupIds();
                cachedSellerIds = onlySellerIds;

                // Shop code and name change only when the result carries a config; otherwise the
                // previous values stay.
                Parcelable paramsParcelable = data.getParcelableExtra("selectConfig");
                if (paramsParcelable != null) {
                    SellerMultiSelectConfig configParams = (SellerMultiSelectConfig) paramsParcelable;
                    shopCode = configParams.getShopCode();
                    shopName = configParams.getShopName();
                }


                // A shop name takes priority. Otherwise the first seller's name is used, and with
                // more than one seller the count is added, so first name "A" among 3 nodes shows
                // "A等3人".
                if (TextUtils.isEmpty(shopName)){
                    String selectSaleName = nodes.get(0).getName();
                    if (nodes.size() > 1 && !TextUtils.isEmpty(selectSaleName)){
                        mSaleBelongNameTv.setText(String.format("%s等%s人",selectSaleName,nodes.size()));
                    }else {
                        mSaleBelongNameTv.setText(selectSaleName);
                    }
                }else {
                    mSaleBelongNameTv.setText(shopName);
                }

            }
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrderListAdapter((BaseActivity) (getActivity()), 1);
    }

    @Override
    public void initViewState() {
        super.initViewState();

        // Pull-to-refresh is off; the first load is shown with the full-screen loading state
        // instead.
        isEnableSwipe(false);

        showGlobalLoading();
    }

    private void updateSaleTitleVisibility(){
        if (isShowSaleTitle()){
            mSaleBelongTitleRootLl.setVisibility(View.VISIBLE);
        }else {
            mSaleBelongTitleRootLl.setVisibility(View.GONE);
        }
    }

    /**
     * True when the user holds either of two permissions; this decides whether the seller title
     * row is shown.
     */
    public boolean isShowSaleTitle(){
        return FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")
                || FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP");
    }

    private void bindSaleTitleClick(){
        mSaleBelongTitleRootLl.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSellerSelect();
            }
        }));
    }

    /**
     * 打开成员选择
     */
    private void openSellerSelect(){
        SellerMultiSelectConfig.Builder builder = new SellerMultiSelectConfig.Builder();

        //启用选择店铺
        if (FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP")) {
            builder.enableChooseShop(true);
        }
        builder.setEnableChooseMyself(true);
        builder.setRequestCode(1);
        builder.setCachedSellerIds(cachedSellerIds);
        builder.setCachedGroupIds(cachedGroupIds);
        builder.setNavTitle(shopName);
        builder.setShopName(shopName);
        builder.setShopCode(shopCode);
        builder.setLimitCount(50);
        builder.setRoleType(Integer.valueOf("6"));

        SellerMultiSelectActivity.startMultiSelectFromFragment(this, builder.build());
    }

    @Override
    public void initSetterListener() {
        setOrderListListener(this);
        // Retry from the error state shows loading and restarts the search from page 1.
        setErrorClickListener(() -> {
            showGlobalLoading();
            reloadNewOrderListData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so an order deleted elsewhere is dropped from the list when the
        // user returns.
        removeDeletedOrderItem();
    }

    /**
     * Entry point for new keywords: it turns searching on, updates the empty-state text and
     * reloads from the first page.
     */
    public void setSearchKeyWords(String keyWords) {
        this.keyWords = keyWords;
        searchEnabled = true;
        updateEmptyKeyWords(keyWords);
        showGlobalLoading();
        reloadNewOrderListData();
    }

    private void removeDeletedOrderItem() {
        String deleteOrderId = CacheDataUtil.getMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID", "");
        // The key is cleared after removal, so each stored id removes an item only once.
        if (!TextUtils.isEmpty(deleteOrderId)) {
            removeAdapterSpecialityItem(deleteOrderId);
            CacheDataUtil.removeMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID");
        }
    }

    @Override
    public void loadOrderList() {
        // Load-more path; the presenter advances its own page counter.
        if (searchEnabled) {
            presenter.loadOrderListFromNet(keyWords, sellerIdsStr);
        }
    }

    @Override
    public void reloadNewOrderListData() {
        if (searchEnabled) {
            presenter.reLoadOrderList(keyWords, sellerIdsStr);
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down; the presenter checks isViewAttached before
        // calling back.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public GlobalOrderContract.Presenter createPresenter() {
        return new GlobalOrderPresenter();
    }

    @Override
    public void handleError(ResponseError responseError) {
        // Only reports the error while the fragment is added, because a response can arrive after
        // it has left its activity.
        if (isAdded()) {
            ErrorHandler.commonError(getActivity(), responseError);
        }
    }

    @Override
    public void enableAdapterLoading(boolean isEnableAdapter) {
        enableAdapterLoadingMore(isEnableAdapter);
    }


    @Override
    public void showError() {
        showGlobalError();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void hideEmpty() {
        if (isAdded()) {
            super.hideEmptyView();
        }
    }

    @Override
    public void setOrderNum(String totalCount) {
        // An empty total keeps the count the adapter already shows.
        if (!TextUtils.isEmpty(totalCount)) {
            mAdapter.setOrderNum(totalCount);
        }
    }


    @Override
    public void setOrderList(List<CarOrderEntity> orderEntity) {
        setOrderAdapterEntity(orderEntity);
    }

    @Override
    public void addOrderList(List<CarOrderEntity> orderList) {
        addOrderAdapterEntity(orderList);
    }

    @Override
    public void cancelLoadingRefreshing() {
        cancelRefreshing();
    }
}
