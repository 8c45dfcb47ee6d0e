/*
 * Shows a paged list of customers matching a global search keyword, with an optional filter by
 * owning sales staff, department and shop. Search state lives in one shared
 * GlobalCustomerListQuery plus currentPage and statusCode. Each trigger first resets or adjusts
 * that state and then asks the presenter for the customer list. Triggers are a keyword change, a
 * seller picker result, EventBus sort or status events, an error retry or a scroll to the end.
 * Keyword, picker and retry triggers also request the customer level list. The presenter's
 * callbacks fill the adapter and switch the empty view between loading, empty, error and hidden.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.event.globalsearch.StatusSelectedEvent;
import com.lanvitor.fengche.event.globalsearch.SwitchFollowOrCreateTimeEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.GlobalCustomerListQuery;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: GlobalCustomer-fragment
 */
public class GlobalCustomerFragment extends BaseFragment implements GlobalCustomerSearchContract.View {

    /**
     * Request code passed to the seller picker and checked again in onActivityResult to recognize
     * its result.
     */
    public static final int REQ_CODE_SELECT_SALE = 1;

    private GlobalCustomerAdapter adapter;

    private GlobalCustomerSearchContract.Presenter presenter;

    private CustomerType customerType;

    /**
     * Next page to request: it starts at 1, every new search puts it back to 1, and each
     * successful list response adds one, so once the first page has arrived it is 2 and scroll
     * loading asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Status filter sent alongside the query; resetSearchState puts it back to "0", and only
     * StatusSelectedEvent sets a different value.
     */
    private String statusCode = "0";
    /**
     * One query object shared by all searches; page, sort, keyword, seller ids, departments and
     * shop code are written into it in place and reused by every later request.
     */
    private GlobalCustomerListQuery query = new GlobalCustomerListQuery();

    private String keyword;

    /**
     * Arguments for the level request; the two id strings are the selected id lists joined by
     * StringsUtil.strList2ShuXiangStr and stay empty until a picker result comes back.
     */
    private String shopCode = "";
    private String shopName = "";
    private String departmentIdsParam = "";
    private String sellerIdsParam = "";

    private SellerMultiSelectConfig sellerMultiSelectConfig;

    /**
     * Full selections from the last picker result, handed back to the picker so it can show them
     * again.
     */
    private List<String> sellerIds = new ArrayList<>();
    private List<String> groupIds = new ArrayList<>();

    @BindView(R.id.global_customer_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.global_customer_empty_view)
    GlobalSearchEmptyView mEmptyLayout;

    @BindView(R.id.sale_belong_name_tv)
    TextView mSaleBelongNameTv;

    @BindView(R.id.sale_belong_title_root_ll)
    LinearLayout mSaleBelongTitleRootLl;

    @BindColor(R.color.base_fc_c6)
    int grey;
    @BindColor(R.color.base_fc_c3)
    int black;
    @BindColor(R.color.base_fc_c1)
    int orange;

    private Unbinder unbinder;
    private GlobalSearchActivity searchActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the customer_type argument is missing the lookup uses -1; with no arguments at
            // all customerType stays null.
            int type = getArguments().getInt("customer_type", -1);
            customerType = CustomerType.valueOf(type);
        }
        if (getActivity() instanceof GlobalSearchActivity) {
            searchActivity = (GlobalSearchActivity) getActivity();
        }
        // Registered here and unregistered in onDestroy, so the onEvent handlers receive sort and
        // status events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.global_customer_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new GlobalCustomerAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Loads the next page when the list is scrolled to its end, but only while the adapter
        // still allows loading; currentPage already points one past the last loaded page.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager,
                new EndlessRecyclerOnScrollListener.LoadMore() {
                    @Override
                    public void onLoadMore() {
                        if (adapter.isEnableProg()) {
                            query.setPage(currentPage);
                            searchCustomers();
                        }
                    }
                }));

        // Retry from the error view starts over from page 1 with default sort and status and
        // reloads both lists.
        mEmptyLayout.setErrorClickListener(new GlobalSearchEmptyView.OnErrorClickListener() {
            @Override
            public void onErrorClick() {
                resetSearchState();
                searchCustomers();
                searchCustomerLevels();
            }
        });

        // The presenter gets this fragment as its view and is detached again in onDestroyView.
        presenter = new GlobalCustomerSearchPresenter(this, new GlobalCustomerRepoImpl());

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view shows loading until the first result or error arrives.
        mEmptyLayout.showLoading();
        updateSaleTitleVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_SELECT_SALE) {

                Serializable result = data.getSerializableExtra(EXTRA_RESULT);
                if (result != null) {
                    SellerSelectResult sellerSelectResult = (SellerSelectResult) result;
                    ArrayList<String> departmentIds = sellerSelectResult.getGroupIds();
                    List<String> belongSaleIds = sellerSelectResult.getSellerIds();
                    // The ids are cached before the seller list is cut, so the picker later gets
                    // back the full selection while the query and the level-request string use the
                    // shortened list.
                    this.groupIds = departmentIds;
                    this.sellerIds = belongSaleIds;

                    //超过50个成员时只取前49个
                    if(belongSaleIds.size()>50){
                        belongSaleIds = belongSaleIds.subList(0,49);
                    }

                    query.setBelongSaleses(belongSaleIds);
                    query.setDepartments(departmentIds);
                    sellerIdsParam = StringsUtil.strList2ShuXiangStr(belongSaleIds);
                    departmentIdsParam = StringsUtil.strList2ShuXiangStr(departmentIds);
                }
                // A returned picker config supplies the shop; its code goes into the query, and
                // shopCode also feeds the level request.
                Parcelable parcelableExtra = data.getParcelableExtra("selectConfig");
                if (parcelableExtra != null) {
                    sellerMultiSelectConfig = (SellerMultiSelectConfig) parcelableExtra;
                    shopCode = sellerMultiSelectConfig.getShopCode();
                    shopName = sellerMultiSelectConfig.getShopName();
                    query.setShopCode(shopCode);
                }

                // Resetting before both requests makes them run with page 1, sort 1, status "0"
                // and the new filters.
                resetSearchState();
                searchCustomerLevels();
                searchCustomers();

                // The label comes from the flattened selection tree: three nodes whose first name
                // is A give A等3人, one node gives just its name, and no nodes fall back to the
                // config's shop name or 全部销售.
                Serializable nodeAll = data.getSerializableExtra("nodeAll");
                if (nodeAll != null) {
                    List<SellerSelectNode> result1 = TreeNodeTranslateUtils.getSellerSelectList((SellerSelectNode) nodeAll);

                    if(!result1.isEmpty()){
                        //销售跟进人显示
                        String defaultName = result1.get(0).getName();
                        if(result1.size() > 1 && !TextUtils.isEmpty(defaultName)) {
                            mSaleBelongNameTv.setText(String.format("%s等%s人", defaultName, result1.size()));
                        }else {
                            mSaleBelongNameTv.setText(defaultName);
                        }
                    }else {

                        if(!TextUtils.isEmpty(sellerMultiSelectConfig.getShopName()))
                            mSaleBelongNameTv.setText(sellerMultiSelectConfig.getShopName());
                        else
                            mSaleBelongNameTv.setText("全部销售");
                    }
                }
            }
        }
    }

    /**
     * 根据权限控制 销售归属 布局显示
     */
    private void updateSaleTitleVisibility() {
        if (isShowSaleTitle()) {
            mSaleBelongTitleRootLl.setVisibility(View.VISIBLE);
        } else {
            mSaleBelongTitleRootLl.setVisibility(View.GONE);
        }
    }

    /**
     * @return 是否显示销售归属title
     */
    public boolean isShowSaleTitle() {
        // True when the user holds any one of the three permissions.
        return FengCheAppLike.hasPermission("APP-USER-MANAGER")
                || FengCheAppLike.hasPermission("SHIELD-USER-SALES-MANAGE")
                || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER");
    }

    /**
     * 设置搜索关键字
     *
     * @param keyWords 搜索关键字
     */
    public void setSearchKeyWords(String keyWords) {
        // The keyword is kept in a field as well as in the query because the level request takes
        // it as a separate argument.
        this.keyword = keyWords;

        // 更新空页面的关键字
        updateEmptyKeyWords(keyWords);

        // 开启loading
        showLoading();

        // Resetting before the keyword goes into the query makes every new keyword start from page
        // 1 with default sort and status.
        resetSearchState();

        query.setSearch(this.keyword);

        searchCustomers();
        searchCustomerLevels();
    }

    public void updateEmptyKeyWords(String keyWords) {
        // Both helpers touch the empty view only while the fragment is added to its activity.
        if (isAdded()) {
            mEmptyLayout.setGlobalSearchKeyWords(keyWords);
        }
    }

    public void showLoading() {
        if (isAdded()) {
            mEmptyLayout.showLoading();
        }
    }

    /**
     * Restores page 1, sort 1 and status "0" and re-enables load-more, but leaves the keyword and
     * seller filters in the query; it uses adapter, so onCreateView must already have run.
     */
    private void resetSearchState() {
        currentPage = 1;
        statusCode = "0";
        query.setPage(currentPage);
        query.setSort(1);
        adapter.setEnableProg(true);
    }

    private void searchCustomers() {
        // Every list request sends the shared query together with the current statusCode.
        presenter.searchCustomerList(query, statusCode);
    }

    private void searchCustomerLevels() {
        presenter.searchCustomerLevelList(keyword, shopCode, departmentIdsParam, sellerIdsParam);
    }

    /**
     * Changing sort restarts paging but keeps the status filter: the status is saved,
     * resetSearchState sets it to "0", and then it is restored; the level list is not reloaded.
     */
    public void onEvent(SwitchFollowOrCreateTimeEvent event) {
        int sort = event.getSortCode();
        adapter.switchFollowCreateTimeTv(sort);
        String status = statusCode;
        resetSearchState();
        statusCode = status;
        query.setSort(sort);
        searchCustomers();
    }

    /**
     * Changing status restarts paging and keeps the current sort, because only the page, load-more
     * and status are touched.
     */
    public void onEvent(StatusSelectedEvent event) {
        currentPage = 1;
        query.setPage(currentPage);
        adapter.setEnableProg(true);
        statusCode = event.getStatus();
        searchCustomers();
    }

    @Override
    public void searchCustomerSuccess(Page<CustomerItemInfoDTO> customerListDTO) {
        // A null page leaves the list and the empty view as they were.
        if (customerListDTO == null) {
            return;
        }

        List<CustomerItemInfoDTO> list = customerListDTO.getItems();
        if (list == null) {
            list = new ArrayList<>();
        }
        // A full page of 10 items keeps load-more on; a shorter page, for example 7 items, turns
        // it off because no further page is expected.
        adapter.setEnableProg(list.size() == 10);

        List<UserInfo> itemInfoList = CustomerItemInfo.map(list);
        // Page 1 replaces the adapter's items and total; later pages are appended.
        if (currentPage != 1) {
            adapter.addItems(itemInfoList);
        } else {
            adapter.setNum(customerListDTO.getTotalNumber());
            adapter.setItems(itemInfoList);
        }
        // The empty state appears only when the first page has no items; an empty later page just
        // hides the empty view.
        if (itemInfoList.size() == 0 && currentPage == 1) {
            mEmptyLayout.showCustomerEmpty();
        } else {
            mEmptyLayout.hideEmptyView();
        }
        // Advancing only here, after a page has been shown, makes the next scroll load request the
        // page that follows.
        currentPage++;

        adapter.setCustomerNum(customerListDTO.getTotalNumber());
    }

    @Override
    public void searchCustomerLevelSuccess(List<CustomerLevel> customerLevelList) {
        adapter.setCustomerLevelList(customerLevelList);
    }

    /**
     * Opens the seller picker with the previous selection and shop; its result comes back in
     * onActivityResult under REQ_CODE_SELECT_SALE.
     */
    @OnClick({R.id.sale_belong_title_root_ll})
    void selectSaleBelong() {

        SellerMultiSelectConfig.Builder selectConfigBuilder = new SellerMultiSelectConfig.Builder();

        // Only users with the group permission may choose a shop in the picker.
        if (FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            //集团模块权限
            selectConfigBuilder.enableChooseShop(true);
        }

        selectConfigBuilder.setEnableChooseMyself(true);
        selectConfigBuilder.setRequestCode(REQ_CODE_SELECT_SALE);
        selectConfigBuilder.setCachedGroupIds(groupIds);
        selectConfigBuilder.setCachedSellerIds(sellerIds);
        selectConfigBuilder.setNavTitle(shopName);
        selectConfigBuilder.setShopName(shopName);

        // This setShopName call replaces the one above, so an empty shopName reaches the picker as
        // 本店; an empty shopCode falls back to the logged-in account's store.
        selectConfigBuilder.setShopName(TextUtils.isEmpty(shopName)
                ? "本店"
                : shopName);

        selectConfigBuilder.setShopCode(TextUtils.isEmpty(shopCode)
                ? AccountInfoManager.getLoginInfoWithExitAction().getStore()
                : shopCode);

        sellerMultiSelectConfig = selectConfigBuilder.build();

        SellerMultiSelectActivity.startMultiSelectFromFragment(this, sellerMultiSelectConfig);
    }

    /**
     * Intent extra key for the SellerSelectResult returned by the picker.
     */
    private static final String EXTRA_RESULT = "result_detail";

    @Override
    public void searchCustomerFailed(ResponseError error) {
        // Only a failed first page switches to the error view; a failed later page keeps the
        // loaded rows, and since currentPage is not advanced, the next scroll asks for the same
        // page again.
        if (currentPage == 1) {
            mEmptyLayout.showError();
        }
        ErrorHandler.commonError(getContext(), error);
    }

    @Override
    public void searchCustomerLevelFailed(ResponseError error) {
    }

    @Override
    public void onDestroyView() {
        // Detaching first clears the presenter's view, so no response that arrives later reaches
        // the views that unbind is about to clear.
        presenter.detachFromView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(GlobalCustomerSearchContract.Presenter presenter) {
        // Replaces the presenter created in onCreateView; later searches go to the one set here.
        this.presenter = presenter;
    }
}
