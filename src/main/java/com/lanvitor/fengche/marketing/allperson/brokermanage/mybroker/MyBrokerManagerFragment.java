/*
 * Shows brokers in one of two modes: the user's own list with an "add" header, or search results
 * with a total-count header. The mode comes from a type argument and is kept across recreation
 * through saved state. The presenter is created in onAttach and data is requested in
 * onViewCreated. The View callbacks build the adapter once per view and afterwards only swap its
 * data. Row actions arrive as ManageBrokerEvent over EventBus while resumed. Add and edit results
 * return through onActivityResult.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.allperson.AddBrokerActivity;
import com.lanvitor.fengche.marketing.allperson.SaveQrCodeActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.ManageBrokerEvent;
import com.lanvitor.fengche.marketing.allperson.widget.AssignItemDecoration;
import com.lanvitor.fengche.marketing.allperson.widget.OperationWindow;
import com.lanvitor.fengche.marketing.view.activity.FairQRDetailActivity;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.takephoto.utils.DpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrokerListAdapter;
import unnamed.MyBrokerManagePresenter;

public class MyBrokerManagerFragment extends BaseFragment implements MyBrokerManageContract.View {
    /**
     * The same key serves the creation arguments and the saved instance state.
     */
    private static final String ARG_TYPE = "MyBrokerManagerFragment.Type";
    /**
     * These two values only tell the modes apart. A type matching neither gets no header and no
     * mode-specific behaviour.
     */
    public static final int TYPE_SEARCH = 17;
    public static final int TYPE_NORMAL = 34;
    /**
     * Request codes that separate edit results from add results in onActivityResult.
     * REQ_ADD_BROKER is also sent as the fair_type extra in go2ShareFairQR.
     */
    private static final int REQ_UPDATE_BROKER = 273;//修改经纪人
    public static final int REQ_ADD_BROKER = 546;//新增经纪人
    private static final String KEY_FLAG_ADD_BROKER = "AddBrokerActivity.IsFirstAdd";//是否是新增第一个经纪人进行跳转

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.rv_list) RecyclerView mRvList;
    @BindView(R.id.sr_refreshing) SwipeRefreshLayout mSrRefreshing;
    @BindView(R.id.ll_root_view) LinearLayout mLlRootView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Outlives onDestroyView. setDataList rebuilds it when the current RecyclerView does not hold
     * it.
     */
    private BrokerListAdapter adapter;
    private MyBrokerManageContract.Presenter presenter;
    private AssignItemDecoration itemDecoration;
    /**
     * Inflated in onCreateView and handed to the adapter as its header. It stays null when type
     * matches neither mode.
     */
    private View headerView;//根据界面类别，封装不同的头部

    private View tipsAnchor = null;//气泡的源锚点
    private int type = TYPE_NORMAL;//默认显示‘我的经纪人’列表，也支持搜索页面，所以需要通过type区分界面类别
    /**
     * Only read in search mode, and only changed through setSearchKey.
     */
    private String searchKey = "";

    /**
     * Shared by the operation popup for the fragment's lifetime. It carries the event of the row
     * whose menu is open.
     */
    private OperationListener itemClickListener = new OperationListener();
    private OperationWindow operationWindow;
    /**
     * A one-shot flag set from the add screen's result and consumed by the next setDataList.
     */
    private boolean isFirstAdd = false;//是否是第一次新增经纪人

    public static MyBrokerManagerFragment newInstance(int type){
        Bundle arg = new Bundle();
        arg.putInt(ARG_TYPE,type);
        MyBrokerManagerFragment fragment = new MyBrokerManagerFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_broker_manage, container, false);
        unbinder = ButterKnife.bind(this,v);

        // Saved state is applied after the arguments, so the restored mode wins. Both must run
        // before initHeaderView because the header layout depends on type.
        readTypeArgument(getArguments());

        restoreType(savedInstanceState);

        initHeaderView(inflater,container);

        initOperationWindow();

        bindListeners();

        return v;
    }

    /**
     * The empty-layout tap and the swipe gesture both go through refreshData, the same path a new
     * search key takes.
     */
    private void bindListeners() {
        //点击重新加载
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        }));
        mSrRefreshing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Null only before onAttach has run.
        if (presenter != null){
            if (type == TYPE_SEARCH){
                presenter.researchData(currentKeyword());
            }else {
                presenter.reloadData(currentKeyword());
            }
        }
    }

    /**
     * The plain list always queries with an empty key, so a stale searchKey never filters it.
     */
    private String currentKeyword() {
        if (type == TYPE_SEARCH){
            return searchKey;
        }
        return "";
    }

    private void restoreType(Bundle savedInstanceState) {
        if (savedInstanceState != null){
            type = savedInstanceState.getInt(ARG_TYPE);
        }
    }

    private void readTypeArgument(Bundle arguments) {
        if (arguments != null){
            type = arguments.getInt(ARG_TYPE,TYPE_NORMAL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets restoreType recover the mode after the fragment is recreated.
        outState.putInt(ARG_TYPE, type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onAttach has already created the presenter, so it is not null here.
        requestData();//加载数据
    }

    /**
     * Serves both the first load and the adapter's load-more callback. Unlike refreshData, it
     * calls loadData or searchData.
     */
    private void requestData() {
        if (type == TYPE_SEARCH){
            presenter.searchData(currentKeyword());
        }else {
            presenter.loadData(currentKeyword());
        }
    }

    private void initHeaderView(LayoutInflater inflater, ViewGroup container) {
        if (type == TYPE_NORMAL){
            // Tapping this header opens the add screen, whose result returns under REQ_ADD_BROKER.
            headerView = inflater.inflate(R.layout.item_view_my_broker_add,container,false);
            headerView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddBroker();
                }
            }));
        }else if (type == TYPE_SEARCH){
            headerView = inflater.inflate(R.layout.item_view_search_broker_result,container,false);
        }
    }

    private void openAddBroker() {
        startActivityForResult(new Intent(getContext(), AddBrokerActivity.class),REQ_ADD_BROKER);
    }

    private void initOperationWindow() {
        // The popup lists edit and then delete, the two types OperationListener handles.
        List<OperationType> types = new ArrayList<>();
        types.add(OperationType.EDIT);
        types.add(OperationType.DELETE);
        operationWindow = new OperationWindow(getContext(), types, itemClickListener);
    }

    class OperationListener implements Operation.OnItemClickListener{

        /**
         * Set in onEvent just before the popup is shown. Both menu actions read its broker, so it
         * must be set first.
         */
        private ManageBrokerEvent pendingEvent;

        private OperationListener() {
        }

        void setPendingEvent(ManageBrokerEvent event){
            this.pendingEvent = event;
        }

        @Override
        public void onItemClick(Operation operation) {
            switch (operation.getType()){
                case EDIT:
                    dismissOperationWindow();
                    // The edited broker comes back under the same extra key and is patched into
                    // the list in onActivityResult.
                    Intent intent = new Intent(getContext(), AddBrokerActivity.class);
                    intent.putExtra("BrokerPersonModel.Model",pendingEvent.getBrokerPersonModel());
                    startActivityForResult(intent, REQ_UPDATE_BROKER);
                    break;
                case DELETE:
                    dismissOperationWindow();
                    confirmDeleteBroker(pendingEvent.getBrokerPersonModel());
                    break;
            }
        }
    }

    /**
     * 订阅事件
     * @param event 经纪人
     */
    public void onEvent(ManageBrokerEvent event){
        if (event != null) {
            // EventBus calls this by its onEvent name while the fragment is registered, between
            // onResume and onPause. Type 2 opens the edit/delete popup over the root view, 1
            // starts the card flow and 0 the QR screen. Other types are ignored.
            if (event.getType() == 2){
                itemClickListener.setPendingEvent(event);
                operationWindow.show(mLlRootView);
            } else if (event.getType() == 1){//处理生成名片
                handleCardEvent(event);
            }else if (event.getType() == 0){//处理生成二维码
                handleQrEvent(event);//跳转到生成二维码
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register in onResume, so row events are not delivered while the fragment
        // is paused.
        EventBus.getDefault().unregister(this);
    }

    private void handleCardEvent(ManageBrokerEvent event) {
        FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_MINGPIAN");
        // The event's broker is not used; the card flow depends only on the official account
        // state.
        presenter.getFairQrState();//检查公众号状态
    }

    private void handleQrEvent(ManageBrokerEvent event) {
        FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_ERWEIMA");
        if (event != null){
            Intent intent = new Intent(getContext(),SaveQrCodeActivity.class);
            // The QR screen receives the broker under the same extra key the edit screen uses.
            intent.putExtra("BrokerPersonModel.Model",event.getBrokerPersonModel());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setDataList adds the decoration to the next view's RecyclerView exactly
        // once.
        itemDecoration = null;
        unbinder.unbind();
    }

    @Override
    public MyBrokerManageContract.Presenter createPresenter() {
        return new MyBrokerManagePresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = createPresenter();
        // Attaching here makes the presenter available before onCreateView and onViewCreated use
        // it.
        this.presenter.attachView(this);
    }

    @Override
    public void setDataList(List<BrokerPersonModel> dataList) {
        // A null result is treated as an empty list.
        if (dataList == null){
            dataList = new ArrayList<>();
        }
        // The adapter, decoration, layout manager and header are set up once per view; later calls
        // only swap the data.
        if (adapter == null || (mRvList != null && mRvList.getAdapter() != adapter)){
            adapter = new BrokerListAdapter(dataList);
            adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    requestData();
                }
            });

            // RecyclerView applies every decoration it is given, so adding it again on the same
            // view would stack the spacing.
            if (itemDecoration == null){
                itemDecoration = new AssignItemDecoration(getContext(),R.dimen.fc_dimen_16,2);
                mRvList.addItemDecoration(itemDecoration);
            }
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

            configureHeader();

            mRvList.setAdapter(adapter);
        }else {
            // The adapter's own list is cleared and refilled in place, then redrawn in full.
            adapter.getData().clear();
            adapter.getData().addAll(dataList);
            adapter.notifyDataSetChanged();
        }

        // Runs after either branch, so the tip follows the first list load after a first-time add.
        showFirstAddTips();
    }

    private void showFirstAddTips() {
        if (isFirstAdd){
            // Cleared before showing, so a later refresh does not repeat the tip.
            isFirstAdd = false;
            showFairTipsView();
        }
    }

    @Override
    public void addDataList(List<BrokerPersonModel> dataList) {
        if (dataList != null){
            // Null pages are ignored; any other page goes to the adapter's load-more completion.
            adapter.onLoadMoreSucess(dataList);
        }
    }

    @Override
    public void handleError(ResponseError e) {
        // After detach the context may be gone, so errors are dropped then.
        if (isAdded()) {
            ErrorHandler.commonError(this.getContext(), e);
        }
    }

    @Override
    public void showErrorView() {
        if (mEmptyLayout != null){
            mEmptyLayout.showError();
        }
    }

    @Override
    public void cancelRefreshing() {
        if (mSrRefreshing != null && mSrRefreshing.isRefreshing()){
            mSrRefreshing.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyView() {
        // Only search mode shows an empty message. The plain list leaves the empty layout
        // untouched.
        if (type == TYPE_SEARCH){
            showSearchEmpty();
        }
    }

    @Override
    public void hideEmptyView() {
        if (mEmptyLayout != null){
            mEmptyLayout.hide();
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null){
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void showSearchTotalResult(String totalResult) {
        showSearchTotal(totalResult);
    }

    private void showSearchEmpty() {
        if (isAdded()){
            mEmptyLayout.showEmpty("未找到相关经纪人");
            // Replaces the empty layout's image with the broker icon after showEmpty has set the
            // text.
            mEmptyLayout.img.setBackgroundResource(R.drawable.allperson_broker_icon);
        }
    }

    @Override
    public void showFairTipsView() {
        // The tip belongs to the plain list only.
        if (isAdded() && type == TYPE_NORMAL) {
            // Waits for the next layout pass so that the newly bound rows exist before an anchor
            // is searched.
            mRvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the tip fires for a single layout pass, not for every
                    // later one.
                    mRvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Scans the laid-out children in order and stops at the first one containing
                    // the QR button. Children without it are skipped.
                    for (int i = 0;i < mRvList.getChildCount();i++){
                        tipsAnchor = mRvList.getChildAt(i).findViewById(R.id.tv_create_qr_code);
                        if (tipsAnchor != null){
                            break;
                        }
                    }
                    showTipsPopup(tipsAnchor);
                }
            });
        }
    }

    private void showTipsPopup(View tipsAnchor) {
        // No anchor means no laid-out row has the button, so no tip is shown.
        if (tipsAnchor != null) {
            PopupWindow tipsPopup = TipsPopupView.getTipsPopupView(getContext(), "保存并打印经纪人专属的微店\n二维码，粘贴在宣传物料上");
            // The popup drops below the anchor, shifted 8dp right and 6dp down, converted to
            // pixels for the screen density.
            tipsPopup.showAsDropDown(tipsAnchor, DpUtils.dp2px(8, getContext()), DpUtils.dp2px(6, getContext()));
        }
    }

    private void configureHeader() {
        if (type == TYPE_NORMAL){
            adapter.addHeaderView(headerView);
            // The cast requires LinearLayout params. The fields are edited on the object the
            // header already holds, which gives 16dp above and below it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            layoutParams.topMargin = DpUtils.dp2px(16,getContext());
            layoutParams.bottomMargin = layoutParams.topMargin;
        }else if (type == TYPE_SEARCH){
            adapter.addHeaderView(headerView);
        }
    }

    public void setSearchKey(String searchKey) {
        // Before the fragment is added, the key is dropped rather than stored.
        if (isAdded()) {
            this.searchKey = searchKey;
            // A new key goes through the refresh path, which is researchData in search mode.
            refreshData();
        }
    }

    private void showSearchTotal(String total){
        if (type == TYPE_SEARCH){
            // Only the search header has this TextView, hence the type check.
            TextView mTvTotalSearchResult = (TextView) headerView.findViewById(R.id.tv_total_search_result);
            // For example, a total of "5" fills the single %s placeholder of the header text.
            mTvTotalSearchResult.setText(StringsUtil.localFormat("共搜到%s个经纪人",total));
        }
    }

    private void confirmDeleteBroker(final BrokerPersonModel model){
        final FCDialog dialog = new FCDialog(getContext());
        // The builder takes each button's text and its listener in two separate calls.
        dialog.withTitle("删除经纪人").withContent("删除经纪人后，将解除与该经纪人的合" +
                "作，以往的成交记录会保留。").withLeftButton("取消").withLeftButton(new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                dialog.dismiss();
            }
        }).withRightButton("删除").withRightButton(new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                // The row is not removed here; that happens only in deleteSuccess.
                presenter.deleteBroker(model.getUid());//删除指定经纪人
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens leave the list as it is.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQ_UPDATE_BROKER){//处理更新结果
                if (data != null){
                    // An edit returns the changed broker, which the adapter updates in place
                    // without a reload.
                    BrokerPersonModel newModel = data.getParcelableExtra("BrokerPersonModel.Model");
                    addBrokerToList(newModel);
                }
            }else if (requestCode == REQ_ADD_BROKER){//接受添加成功后的回调
                //刷新列表
                readFirstAddFlag(data);
                // The first-add flag is read before refreshing, so the setDataList that follows
                // the reload shows the tip.
                refreshData();
            }
        }
    }

    private void readFirstAddFlag(Intent data) {
        if (data != null){
            // Defaults to false when the add screen does not send the flag.
            isFirstAdd = data.getBooleanExtra(KEY_FLAG_ADD_BROKER,false);
        }
    }

    private void addBrokerToList(BrokerPersonModel newModel) {
        // Ignored when the fragment is detached or no adapter has been built yet.
        if (isAdded() && adapter != null){
            adapter.updateBroker(newModel);
        }
    }


    @Override
    public void deleteSuccess(String uid) {
        // Guarded because a delete result may arrive after the fragment is detached.
        if (isAdded()){
            adapter.removeBrokerByUid(uid);//删除列表位置数据
        }
    }

    @Override
    public void showFairDialogBinding() {
        // Offers the binding tutorial. The left button only closes the dialog.
        final FCDialog dialog = new FCDialog(getContext());
        dialog.withTitle("大风车网页版后台尚未绑定公众号，绑定后可发送。")
                .withLeftButton("取消",new OnButtonClickListener(){
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                    }
                })
                .withRightButton("查看绑定教程",new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Wraps the tutorial address in a "webv" open protocol and hands it to
                        // ProtocolJumpUtil, then closes the dialog.
                        String protocol = RouterUrlMaker.makeDfcProtocolOpen("webv",new ApiParams()
                                .with("url","https://tutorial.example/mobile/article/binding-guide"));//跳转到绑定教程
                        ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(),protocol);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void showFairDialogAuthorize() {
        // Built the same way as the binding dialog, but points to the authorization tutorial
        // instead.
        final FCDialog dialog = new FCDialog(getContext());
        dialog.withTitle("大风车网页版后台绑定的公众号未授权，请先完成公众号授权")
                .withLeftButton("取消",new OnButtonClickListener(){
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                    }
                })
                .withRightButton("查看授权教程",new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        String protocol = RouterUrlMaker.makeDfcProtocolOpen("webv",new ApiParams()
                                .with("url","https://tutorial.example/mobile/article/authorize-guide"));//跳转到授权教程
                        ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(),protocol);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void go2ShareFairQR(OfficialAccountInfo info){
        Intent intent = new Intent(getContext(), FairQRDetailActivity.class);
        // REQ_ADD_BROKER doubles as the fair_type value for the QR detail screen.
        intent.putExtra("fair_type", REQ_ADD_BROKER);
        intent.putExtra("account_info",info);
        startActivity(intent);
    }

    private void dismissOperationWindow() {
        // Skipped while the fragment is detached or before onCreateView has created the popup.
        if (isAdded() && operationWindow != null){
            operationWindow.disMiss();
        }
    }
}
