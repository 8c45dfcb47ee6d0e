/*
 * Shows a paged list of brokers, either as the full list with an owner filter (TYPE_NORMAL) or as
 * search results (TYPE_SEARCH), and drives an MVP presenter. The type decides which header is
 * inflated, which of keyword or owner id is sent, and whether a refresh calls reloadData or
 * researchData. The presenter is attached in onAttach and the first page is requested in
 * onViewCreated; results come back through setDataList, addDataList and setChannelDataList. In
 * normal mode the header opens a popup of channel managers. A choice arrives as a
 * BrokerSelectedEvent over EventBus only while the fragment is resumed; it then stores the owner
 * id, updates the header and reloads.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.allperson.widget.AssignItemDecoration;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.takephoto.utils.DpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllBrokerManagePresenter;
import unnamed.BrokerChannelAdapter;
import unnamed.BrokerSelectedEvent;

public class AllBrokerManagerFragment extends BaseFragment implements AllBrokerManageContract.View {

    /**
     * Values stored under the same bundle key for arguments and saved state. Any other value gets
     * no header and loads like the normal list.
     */
    public final static int TYPE_NORMAL = 34;
    public final static int TYPE_SEARCH = 17;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sr_refreshing)
    SwipeRefreshLayout mSrRefreshing;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    Unbinder unbinder;
    private AllBrokerManagerAdapter adapter;
    private AssignItemDecoration itemDecoration;
    private AllBrokerManageContract.Presenter presenter;
    private int type;
    /**
     * Only sent in search mode; set through setSearchKey.
     */
    private String searchKey = "";
    /**
     * Only sent in normal mode; set from the channel picked in the popup. It starts empty, so the
     * first request carries an empty owner id.
     */
    private String belongToUserId = "";

    public static AllBrokerManagerFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("MyBrokerManagerFragment.Type", type);
        AllBrokerManagerFragment fragment = new AllBrokerManagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created and attached here, before onCreateView, because initHeaderView
        // may already call presenter.loadChannelData.
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        readArguments(getArguments());
        // Runs after readArguments so that a saved type overrides the argument after recreation.
        restoreType(savedInstanceState);
        initHeaderView(inflater, container);
        initListeners();
        return view;
    }

    private void initListeners() {
        // Tapping the empty or error layout, or pulling to refresh, reruns the current query with
        // reload.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        }));
        mSrRefreshing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    private void restoreType(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("MyBrokerManagerFragment.Type");
        }
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            type = arguments.getInt("MyBrokerManagerFragment.Type", TYPE_NORMAL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("MyBrokerManagerFragment.Type", type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadFirstPage();
    }

    private void reload() {
        // Search mode refreshes by keyword only; normal mode refreshes with the empty keyword and
        // the chosen owner id.
        if (type == TYPE_SEARCH) {
            presenter.researchData(currentKeyword());
        } else {
            presenter.reloadData(currentKeyword(), currentUserId());
        }
    }

    private void loadFirstPage() {
        if (type == TYPE_SEARCH) {
            presenter.searchData(currentKeyword());
        } else {
            presenter.loadData(currentKeyword(), currentUserId());
        }
    }

    /**
     * Search results are never filtered by owner, so search mode sends an empty id.
     */
    private String currentUserId() {
        if (type == TYPE_SEARCH) {
            return "";
        } else {
            return belongToUserId;
        }
    }

    /**
     * The normal list never sends search text, so only search mode returns searchKey.
     */
    private String currentKeyword() {
        if (type == TYPE_SEARCH) {
            return searchKey;
        } else {
            return "";
        }
    }


    private View headerView;

    /**
     * headerView stays null for any other type, and every later header use checks the type first.
     */
    private void initHeaderView(LayoutInflater inflater, ViewGroup container) {
        if (type == TYPE_NORMAL) {
            headerView = inflater.inflate(R.layout.item_view_belong_to, container, false);
            headerView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConditionWindow();
                }
            }));
            initPopupWindow();
        } else if (type == TYPE_SEARCH) {
            headerView = inflater.inflate(R.layout.item_view_search_broker_result, container, false);
        }
    }

    private void showSearchCount(String totalCount) {
        if (type == TYPE_SEARCH) {
            TextView tvSearchCount = (TextView) headerView.findViewById(R.id.tv_total_search_result);
            // Formats the server's count into the search header, for example "12" gives 共搜到12个经纪人.
            tvSearchCount.setText(StringsUtil.localFormat("共搜到%s个经纪人", totalCount));
        }
    }

    private void showBelongTo(String name) {
        // isAdded guards getResources. An empty channel name leaves the header unchanged, while
        // the owner id is still updated by onEvent.
        if (isAdded() && type == TYPE_NORMAL && !TextUtils.isEmpty(name)) {
            TextView tvBelongTo = (TextView) headerView.findViewById(R.id.tv_belong_to);
            ImageView ivArrow = (ImageView) headerView.findViewById(R.id.iv_arrow);
            ivArrow.setImageResource(R.drawable.baselib_title_arrow_down_orange_icon);
            tvBelongTo.setText(name);
            tvBelongTo.setTextColor(getResources().getColor(R.color.fcwidget_fc_c13));
        }
    }

    private PopupWindow popupWindow;
    private BrokerChannelAdapter channelAdapter;

    /**
     * Built only in normal mode. Channel loading starts right away, so the list is usually filled
     * before the user first opens the popup.
     */
    private void initPopupWindow() {
        // popupWindow初始化
        popupWindow = new ConditionWindow(getContext(), R.layout.fcwidget_popview_customer_choose);

        View contentView = popupWindow.getContentView();
        // popupWindow中控件初始化
        contentView.setOnTouchListener(null);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView recyclerView = ButterKnife.findById(contentView, R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        channelAdapter = new BrokerChannelAdapter(new ArrayList<ChannelManagerModel>());
        recyclerView.setAdapter(channelAdapter);
        loadChannels();
    }

    private void loadChannels() {
        presenter.loadChannelData();
    }

    private void showConditionWindow() {
        FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_SHAIXUAN");
        if (popupWindow != null) {
            popupWindow.showAsDropDown(headerView);
        }
    }

    private void addHeader() {
        if (type == TYPE_NORMAL) {
            // Sets a 16 dp bottom margin after adding the header. The cast only works if
            // addHeaderView has given the header LinearLayout layout params.
            adapter.addHeaderView(headerView);
            ((LinearLayout.LayoutParams) headerView.getLayoutParams()).bottomMargin = DpUtils.dp2px(16, getContext());
        } else if (type == TYPE_SEARCH) {
            adapter.addHeaderView(headerView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setDataList adds the decoration again to the RecyclerView of the next
        // view, which is new.
        itemDecoration = null;
        // ButterKnife nulls the bound views here, which is why the View callbacks below check them
        // for null.
        unbinder.unbind();
    }


    public void setSearchKey(String searchKey) {
        if (isAdded()) {
            // Ignored before the fragment is attached. Once attached, the new key is stored and
            // the search reruns.
            this.searchKey = searchKey;
            reload();
        }
    }

    @Override
    public AllBrokerManageContract.Presenter createPresenter() {
        return new AllBrokerManagePresenter();
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(getContext(), error);
    }

    @Override
    public void showErrorView() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void cancelRefreshing() {
        // Only stops the spinner if a pull-to-refresh is in progress.
        if (mSrRefreshing != null && mSrRefreshing.isRefreshing()) {
            mSrRefreshing.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyView() {
        if (mEmptyLayout != null) {
            showEmptyMessage();
        }
    }

    private void showEmptyMessage() {
        if (isAdded()) {
            mEmptyLayout.showEmpty("未找到相关经纪人");
            mEmptyLayout.img.setBackgroundResource(R.drawable.allperson_broker_icon);
            // Replaces the reload listener set in initListeners, so tapping the empty message does
            // not start a reload.
            mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(null));
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void hideEmptyView() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void showSearchTotalResult(String totalCount) {
        showSearchCount(totalCount);
    }

    @Override
    public void setChannelDataList(List<ChannelManagerModel> data) {
        // channelAdapter exists only in normal mode, where initPopupWindow created it.
        if (data != null) {
            channelAdapter.setLoadNoMoreEnable(false);
            channelAdapter.onLoadMoreSucess(data);
        }
    }

    @Override
    public void setDataList(List<BrokerPersonModel> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Everything is set up on the first data for each view. After that the existing list is
        // replaced in place, so the header and decoration are not added twice.
        if (adapter == null || (mRvList != null && mRvList.getAdapter() != adapter)) {
            // Also recreated when the view was rebuilt, because the new RecyclerView no longer
            // holds the old adapter. In that case the header is added again to the fresh adapter.
            adapter = new AllBrokerManagerAdapter(data);
            adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The load-more callback reuses the first-page request with the current
                    // keyword and owner id.
                    loadFirstPage();
                }
            });
            if (itemDecoration == null) {
                itemDecoration = new AssignItemDecoration(getContext(), R.dimen.fc_dimen_16, 2);
                mRvList.addItemDecoration(itemDecoration);
            }
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            addHeader();
            mRvList.setAdapter(adapter);
        } else {
            adapter.getData().clear();
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addDataList(List<BrokerPersonModel> data) {
        // Relies on setDataList having created the adapter first. Null pages are ignored.
        if (data != null) {
            adapter.onLoadMoreSucess(data);
            adapter.setLoadNoMoreEnable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so a selection made while paused is not delivered.
        // EventBus calls onEvent by its name and parameter type.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The stored owner id drives the reload through currentUserId, and the popup is closed
     * afterwards. Events without a channel are ignored.
     */
    public void onEvent(BrokerSelectedEvent event) {
        if (isAdded() && event != null && event.getChannel() != null) {
            ChannelManagerModel channel = event.getChannel();
            showBelongTo(channel.getUserName());
            belongToUserId = channel.getUserId();
            reload();
            dismissPopup();
        }
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

}
