/*
 * Shows one scrolling list of opportunity cards, chosen by the role and type read from the request
 * model passed in the arguments. The presenters and adapter come from OpportunityFactory for that
 * role and type. The presenters are built in onCreateView, before initViews uses them in
 * onActivityCreated. Every list load reuses the single requestModel and changes its page index in
 * place: refresh, error retry and option success set it to 1, and reaching the list end adds one.
 * Load results come back through refreshView, showError and showEmpty, which also report a page
 * count to the host when it implements OpportunityActivityBinder. Card option buttons open popups
 * or other screens, or hand the work to the option presenter; success reloads the list from page
 * one.
 */
package com.lanvitor.fengche.opportunitylibrary.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityEvent;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.view.activity.DistributeToApptaiserActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.DistributedActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityGrabActivity;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.OpportunityAdapter;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityActivityBinder;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;
import com.lanvitor.fengche.opportunitylibrary.widget.CrmMessagePopupWindow;
import com.lanvitor.fengche.opportunitylibrary.widget.OpportunityEmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

/**
 * 线索卡片Fragment
 */

public class OpportunityFragment extends BaseFragment implements OpportunityContract.View,
        OpportunityOptionContract.View {

    /**
     * These view fields are filled when onCreateView binds the root view, and cleared by unbind in
     * onDestroyView, so they are valid only between those two calls.
     */
    @BindView(R.id.empty_layout)
    OpportunityEmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    private Unbinder unbinder;

    private OpportunityContract.Presenter presenter;
    private OpportunityOptionContract.Presenter optionPresenter;

    /**
     * Stays null when the host activity does not implement OpportunityActivityBinder, so every use
     * below is guarded by a null check.
     */
    private OpportunityActivityBinder activityBinder;

    private OpportunityProperty.Role role;
    private OpportunityProperty.Type type;

    /**
     * The shared model for every list load; its page index is changed in place before each
     * presenter call.
     */
    private OpportunityRequestModel requestModel;
    /**
     * A new model is built for each option 5 or 6 request, so no fields carry over from an earlier
     * option.
     */
    private OpportunityRequestModel optionRequestModel;

    private OpportunityAdapter adapter;

    /** 选项处理中对话框 */
    private FCLoadingDialog loadingDialog;

    /**
     * 创建机会Fragment
     *
     * @param model 机会请求参数Model
     * @return Fragment
     */
    public static OpportunityFragment newInstance(@NonNull OpportunityRequestModel model) {
        OpportunityFragment fragment = new OpportunityFragment();
        Bundle args = new Bundle();
        // The "model" key must match the one onCreate reads back.
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Role and type are only set when a model is present; they stay null otherwise.
            requestModel = (OpportunityRequestModel) getArguments().getSerializable("model");

            if (requestModel != null) {
                role = requestModel.getRole();
                type = requestModel.getType();
            }
        }
        if (getActivity() instanceof OpportunityActivityBinder) {
            activityBinder = (OpportunityActivityBinder) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.opportunity_fragment_opportunity_card, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Both presenters are rebuilt with each new view; setPresenter can later replace the list
        // presenter.
        presenter = OpportunityFactory.createPresenter(role, type, this);
        optionPresenter = OpportunityFactory.createOptionPresenter(role, type, this);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because it needs the bound views and the presenters created in onCreateView.
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unlike the option presenter, the list presenter is detached without a null check.
        presenter.detachFromView();

        if (unbinder != null) {
            unbinder.unbind();
        }

        if (optionPresenter != null) {
            optionPresenter.detachFromView();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1.
                resetPageIndex();

                presenter.loadData(requestModel);
            }
        });

        mSwipe.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.fcprompt_fc_c1));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);

        adapter = OpportunityFactory.createAdapter(role, type, this);
        mRecyclerView.setAdapter(adapter);

        // The sticky header decoration caches headers, so the observer below clears them on each
        // onChanged notification; otherwise headers would stay stale after new data arrives.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(decoration);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before loading, for example from page 1 to page 2.
                requestModel.setPageIndex(requestModel.getPageIndex() + 1);
                presenter.loadData(requestModel);
            }
        }));

        mEmptyLayout.init(type);
        // The loading state stays visible until the first refreshView, showError or showEmpty call
        // hides or replaces it.
        mEmptyLayout.showLoading();

        // 加载失败时，刷新按钮事件
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPageIndex();
                presenter.loadData(requestModel);
            }
        });

        // The grab button is only wired for the Chances type, and only acts when the host supplies
        // a base intent, which is then pointed at OpportunityGrabActivity.
        if (type == OpportunityProperty.Type.Chances) {
            mEmptyLayout.setOnGrabButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityBinder != null) {
                        Intent intent = activityBinder.getBaseIntentData();
                        intent.setClass(getActivity(), OpportunityGrabActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

        // The first load uses whatever page index the passed-in model carries.
        presenter.loadData(requestModel);
    }

    /**
     * 重置分页索引
     */
    private void resetPageIndex() {
        requestModel.setPageIndex(1);
    }

    @Override
    public void setPresenter(@NonNull OpportunityContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshView(@NonNull Page<ChanceView> page) {
        // Stops the refresh spinner and hides the empty or loading layout before the page's total
        // is reported and the page is handed to the adapter.
        mSwipe.setRefreshing(false);
        mEmptyLayout.hide();

        // 更新分页总数
        updatePageCount(page.getTotalNumber());

        adapter.setData(page);
    }

    @Override
    public void showError(ResponseError error) {
        mSwipe.setRefreshing(false);
        // A failed load reports a page count of 0 to the host before showing the retry layout.
        updatePageCount(0);
        mEmptyLayout.showError();

        RouteUtil.commonError(getActivity(), error);
    }

    @Override
    public void showEmpty() {
        mSwipe.setRefreshing(false);
        updatePageCount(0);

        // The grab permission is only asked of the host for the Chances and Followed types; every
        // other type, or no host binder, shows the empty layout without it.
        boolean chancesGrab = false;
        if (type == OpportunityProperty.Type.Chances || type == OpportunityProperty.Type.Followed) {
            if (activityBinder != null) {
                chancesGrab = activityBinder.getChancesGrab();
            }
        }

        mEmptyLayout.setGrabPermission(chancesGrab);
        mEmptyLayout.showEmpty();
    }

    @Override
    public void onOptionButtonClick(@NonNull OpportunityEvent event) {
        // Each option code picks one action; unknown codes do nothing.
        switch (event.getOption()) {
            case 1:
                // 打开短信沟通弹窗
                CrmMessagePopupWindow popWindow = new CrmMessagePopupWindow(getActivity(),
                        event.getCustomerId(), event.getPhoneNumber(), 0);
                popWindow.showPop(mContainer);
                break;
            case 2:
                // 打开销售选择界面进行分配
                ArrayList<String> customerIdList = new ArrayList<>();
                customerIdList.add(event.getCustomerId());
                // Request code 2 here and 3 in the next case are the codes onActivityResult checks
                // for success.
                RouteUtil.toSellerSelect(this, customerIdList, 2);
                break;
            case 3:
                Intent intent = new Intent(getActivity(), DistributeToApptaiserActivity.class);
                intent.putExtra("user_id", event.getCustomerId());
                startActivityForResult(intent, 3);
                break;
            case 4:
                // 打开客户详情
                RouteUtil.toCustomerDetail(getActivity(), event.getCustomerId());
                break;
            case 5:
                if (optionPresenter != null) {
                    // Option 5 sends only the message id to the option presenter.
                    optionRequestModel = new OpportunityRequestModel();
                    optionRequestModel.setMsgId(event.getMsgId());
                    optionPresenter.handleOption(optionRequestModel);
                }
                break;
            case 6:
                if (optionPresenter != null) {
                    // Option 6 sends the chance id and customer id.
                    optionRequestModel = new OpportunityRequestModel();
                    optionRequestModel.setChanceId(event.getChanceId());
                    optionRequestModel.setCustomerId(event.getCustomerId());
                    optionPresenter.handleOption(optionRequestModel);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOptionHandling() {
        // The dialog is created once and reused for later options.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for either request code counts as a handled option, but it passes a null model,
        // so the ChancesGrab branch opens no customer detail for it.
        if ((requestCode == 3 || requestCode == 2) && resultCode == Activity.RESULT_OK) {  // 成功处理选项
            onOptionHandleSuccess(null);
        }
    }

    @Override
    public void onOptionHandleSuccess(@Nullable OpportunityRequestModel optionRequestModel) {
        // The dialog may never have been shown, as with activity results, so it is checked before
        // dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // requestModel is reset here, so the reload starts again from the first page.
        resetPageIndex();
        presenter.loadData(requestModel);

        // Type must be non-null here, because switching on a null enum throws
        // NullPointerException.
        switch (type) {
            case ChancesGrab:
                // 抢单成功后提示，并打开客户详情
                FCToast.toast(getActivity(), "抢单成功\n请尽快跟进吧", 1, 0);

                // Customer detail opens only when the returned model has a non-empty customer id.
                if (optionRequestModel != null && !TextUtils.isEmpty(optionRequestModel.getCustomerId())) {
                    RouteUtil.toCustomerDetail(getActivity(), optionRequestModel.getCustomerId());
                }
                break;
            case WaitAllotted:
                // 分配成功后打开已分配界面
                if (activityBinder != null) {
                    // The host's base intent is pointed at DistributedActivity, so the user sees
                    // the assigned list after allotting.
                    Intent intent = activityBinder.getBaseIntentData();
                    intent.setClass(getActivity(), DistributedActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOptionHandleFail(@NonNull ResponseError error) {
        // A failure closes the dialog and shows the common error, but does not reload the list.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        RouteUtil.commonError(getActivity(), error);
    }

    /**
     * 更新当前分页总数
     *
     * @param pageCount 分页总数
     */
    private void updatePageCount(int pageCount) {
        // The count is tagged with this fragment's role and type, so the host can tell which list
        // it belongs to.
        if (activityBinder != null) {
            activityBinder.setPageCount(role, type, pageCount);
        }
    }
}
