package com.lanvitor.fengche.sdk.mainmodule.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.dfc.popwindow.PopWindowSDK;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.event.ApprovalTaskAgreeEvent;
import com.lanvitor.fengche.sdk.mainmodule.event.LoadTodayTaskChildEvent;
import com.lanvitor.fengche.sdk.mainmodule.event.OpportunityAssessFollowEvent;
import com.lanvitor.fengche.sdk.mainmodule.event.RefreshHomeEvent;
import com.lanvitor.fengche.sdk.mainmodule.event.ShowTipsEvent;
import com.lanvitor.fengche.sdk.mainmodule.home.adapter.HomeAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BannerModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.TaskDTO;
import com.lanvitor.fengche.sdk.mainmodule.network.request.HomePageRequest;
import com.lanvitor.fengche.sdk.mainmodule.network.request.RequestCallback;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.notificationlibrary.unread.UnreadStation;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen fragment. One root view is kept across view recreation, and its children are bound
 * once. Network callbacks check rootView and getActivity() before touching views, because a
 * response can arrive after the fragment has left its activity.
 */
public class HomeFragment extends FCBaseFragment {

    @BindView(R2.id.recycler_view) RecyclerView mRv;
    @BindView(R2.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R2.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.fl_parent) FrameLayout flParent;

    private HomePageRequest homePageRequest;
    private View rootView;

    /**
     * Set to true while cached icons are shown. It is cleared only once icons from the network
     * have been displayed.
     */
    private boolean fromCache;
    private HomeAdapter adapter;
    LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    private Gson gson;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This registration happens on every onCreateView and is undone in onDestroyView, so each
        // view lifecycle registers exactly once.
        EventBus.getDefault().register(this);
        // The same tag string is passed to dismissDialog in onDestroyView. Both strings must stay
        // identical, or the dialog is never dismissed.
        PopWindowSDK.getDialogHelper().showDialog(getContext(), "com.lanvitor.fengche.sdk.mainmodule.home.HomeFragment");
        // Inflation and binding run only the first time. Later calls reuse rootView, so listeners
        // and the adapter are set up once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mainmodule_fragment_home, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        } else {
            // A reused view may still be attached to its previous container. It must be detached
            // before it is returned, or adding it to the new container fails because the view
            // already has a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initViews() {
        homePageRequest = new HomePageRequest(this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        mRv.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(getContext());
        mRv.setAdapter(adapter);
        // With a cache, cached icons are shown at once. Without one, the loading state is shown.
        // The network refresh starts later, from onResume.
        loadCachedIconText();
    }

    /**
     * 刷新，更新banner，功能图标，徽标数字，待办事项
     */
    private void refresh() {
        // The spinner is switched off by showIcons or by the icon request's failure callback. A
        // failed badge or banner request leaves it unchanged.
        mSwipeRefreshLayout.setRefreshing(true);
        RouteUtil.loadContacts();//拉取通讯录
        fetchData();
        adapter.onRefresh();
    }

    /**
     * 载入缓存的后台功能信息
     */
    private void loadCachedIconText() {
        fromCache = true;
        // The key "cache_icon_text" is also written in onIconTextLoaded. Both places must use the
        // same key.
        String iconText = CacheDataUtil.getPrefData("cache_icon_text","");
        if (!TextUtils.isEmpty(iconText)) {
            try {
                List<IconTextModel> data = gson.fromJson(iconText, new TypeToken<List<IconTextModel>>() {}.getType());
                showIcons(data, true);
            } catch (Exception e) {
                // A cache that fails to parse is only logged. The screen then stays on whatever
                // the network load shows next, and the loading view is not shown in this case.
                RouteUtil.bugtagsLog(e.getMessage());
            }
        } else {
            mEmptyLayout.showLoading();
        }
    }

    /**
     * 请求数据
     */
    private void fetchData() {

        //请求icon
        homePageRequest.getIconText(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onIconTextLoaded((List<IconTextModel>) data);
            }

            @Override
            public void onFailure() {
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            public void onIconTextLoaded(List<IconTextModel> mockData) {
                if (mEmptyLayout != null) {
                    mEmptyLayout.hide();
                }
                // The empty layout is hidden even when nothing is shown. A null list or a detached
                // fragment ends the chain here, so no banner or badges are fetched.
                if (mockData == null || rootView == null || getActivity() == null) {
                    return;
                }
                // The list is cached only after a successful load, so the next cold start can show
                // icons before the network answers.
                CacheDataUtil.putPrefData("cache_icon_text",gson.toJson(mockData));
                showIcons(mockData,false);
                // The banner is requested only after icons load successfully. A failed icon
                // request leaves the banner unchanged.
                fetchBanner();
            }
        });

        //请求消息未读数
        SysMsgSdk.getTypesData(null, "dafengche", new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] typeEntitys) {
                // The result is dropped once the fragment is detached.
                if (rootView == null || getActivity() == null) {
                    return;
                }

                // Only the first type's unReadCount is published as the system-message total. An
                // empty array changes nothing.
                if (typeEntitys.length>0){
                    int gTotalUnreadCount = typeEntitys[0].unReadCount;
                    UnreadStation.getInstance().setSysMsgCount(gTotalUnreadCount);
                    UnreadStation.getInstance().notifyObserver();
                }
            }

            @Override
            public void onGetTypesDataFail(String s) {
            }
        });
    }

    /**
     * 获取icon id数组
     */
    private List<String> getIconIds(List<IconTextModel> mockData) {
        List<String> ids = new ArrayList<>();
        for (IconTextModel model: mockData) {
            if (TextUtils.equals(model.getCardType(), "shuzi")) {
                // A "shuzi" card with null icons would throw here.
                for (IconTextModel.IconsBean icon : model.getIcons()) {
                    ids.add(icon.getId());
                }
            }
        }
        return ids;
    }

    private List<IconTextModel> filterDisplayable(List<IconTextModel> mockData) {
        List<IconTextModel> displayableModels = new ArrayList<>();
        for (IconTextModel model: mockData) {
            if (model.isDisplay()
                    && model.getIcons() != null) {
                model.getIcons().isEmpty();
            }
            // Every model is added, whether or not it is displayable, so the result always has the
            // same size and order as the input.
            displayableModels.add(model);
        }
        return displayableModels;
    }

    /**
     * 显示功能模块
     */
    private void showIcons(@Nullable List<IconTextModel> mockData,boolean isFromCache) {
        if (mockData == null ) {
            return;
        }
        List<IconTextModel> filtered = filterDisplayable(mockData);
        // Called for both the cached list and the network list, so one screen load can pass two
        // lists to the adapter.
        adapter.addItems(filtered);
        if (!isFromCache){
            fromCache = false;
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Badges are requested on every showIcons, including the cache path. The ids come from the
        // cached list there.
        fetchBadges(getIconIds(filtered));
    }

    /**
     * 获取徽标数字
     */
    private void fetchBadges(List<String> ids) {
        homePageRequest.getBadge(ids, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onBadgesLoaded((List<BadgeModel>) data);
            }

            @Override
            public void onFailure() {

            }

            public void onBadgesLoaded(List<BadgeModel> mockData) {
                if (mockData == null || rootView == null || getActivity() == null) {
                    return;
                }
                Map<String, BadgeModel> badgeMap = new HashMap<>();
                for (BadgeModel model : mockData) {
                    // Keyed by id. If two badges share an id, the later one in the list wins.
                    badgeMap.put(model.getId(), model);
                }
                adapter.setBadgeMap(badgeMap);
            }
        });
    }

    /**
     * 获取头部banner
     */
    private void fetchBanner() {
        homePageRequest.getBanner(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onBannerLoaded((BannerModel) data);
            }

            @Override
            public void onFailure() {

            }

            public void onBannerLoaded(BannerModel data) {
                // No detached check here, unlike the icon and badge callbacks. The adapter is
                // updated even after the view is gone.
                adapter.setBannerData(data);

            }
        });
    }

    /**
     * 加载“今日待办”子项
     */
    public void onEvent(LoadTodayTaskChildEvent event) {
        List<String> ids = event.getIconIds();
        StringBuilder actionsBuilder = new StringBuilder();
        for (String id : ids) {
            actionsBuilder.append(id).append(",");
        }
        String actions = actionsBuilder.toString();
        // Drops the trailing comma left by the loop.
        if (actions.endsWith(",")) {
            actions = actions.substring(0, actions.length() - 1);
        }
        homePageRequest.taskRoutes(actions, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onTaskLoaded((TaskDTO) data);
            }

            @Override
            public void onFailure() {
                adapter.setTaskFailed();
            }

            public void onTaskLoaded(TaskDTO mockData) {
                // mockData is passed through unchecked. A null TaskDTO marks everything finished
                // and then throws at getWaitAllocateChanceArray below.
                adapter.changeLoadingStatus();
                markFinishedIfEmpty(mockData);
                adapter.addOpportunityWaitItems(limitCards(mockData.getWaitAllocateChanceArray()));
                adapter.addOpportunityFollowItems(limitCards(mockData.getWaitFollowChanceArray()));
                adapter.addApproveItems(limitCards(mockData.getWaitAuditArray()));
                adapter.addCustomerFollowItems(limitCards(mockData.getWaitFollowCustomerArray()));
                adapter.addCarFollowItems(limitCards(mockData.getWaitFollowCarArray()));
                adapter.addCarTaskItems(limitCards(mockData.getWaitDealCarTaskArray()));
                adapter.addOfferCenterItems(limitCards(mockData.getWaitDealOfferTaskArray()));
            }
        });
    }


    private void markFinishedIfEmpty(TaskDTO mockData) {
        // "All finished" means the DTO is null, or all seven task arrays are null or empty.
        if (mockData == null || (
                (mockData.getWaitAllocateChanceArray() == null || mockData.getWaitAllocateChanceArray().isEmpty())
                        && (mockData.getWaitFollowChanceArray() == null || mockData.getWaitFollowChanceArray().isEmpty())
                        && (mockData.getWaitAuditArray() == null || mockData.getWaitAuditArray().isEmpty())
                        && (mockData.getWaitFollowCustomerArray() == null || mockData.getWaitFollowCustomerArray().isEmpty())
                        && (mockData.getWaitFollowCarArray() == null || mockData.getWaitFollowCarArray().isEmpty())
                        && (mockData.getWaitDealCarTaskArray() == null || mockData.getWaitDealCarTaskArray().isEmpty())
                        && (mockData.getWaitDealOfferTaskArray() == null || mockData.getWaitDealOfferTaskArray().isEmpty())
        )) {
            adapter.setTaskAllFinished();
        }
    }

    /**
     * 跟进完成
     */
    public void onEvent(OpportunityAssessFollowEvent event) {
        // A successful follow-up refreshes the whole home screen, so the finished item drops off
        // the list.
        homePageRequest.assessFollowUp(event.getMsgId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(getContext(), "跟进完成", Toast.LENGTH_SHORT).show();
                refresh();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 同意审批任务
     */
    public void onEvent(ApprovalTaskAgreeEvent event) {
        homePageRequest.auditAgree(event.getAuditId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(getContext(), "审批已同意", Toast.LENGTH_SHORT).show();
                refresh();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void onEvent(RefreshHomeEvent event) {
        // nothing to do
    }

    public void onEventMainThread(final ShowTipsEvent event) {
        SCTip.with(getContext(),
                new SCTip.Builder()
                        .withTarget(event.getTargetView(),event.getGravity())
                        .withContainer(flParent)
                        .withTitleText(event.getContent(), ContextCompat.getColor(getContext(), R.color.base_fc_c3))
                        .withHorzontalShift(event.getHorzontalShift())
                        .withCallback(new SCTip.Callback() {
                            @Override
                            public void onTooltipShown(SCTip.TipView tipView) {

                            }

                            @Override
                            public void onTooltipFailed(SCTip.TipView tipView) {

                            }

                            @Override
                            public void onTooltipHidden(SCTip.TipView tipView) {
                            }

                            @Override
                            public void onTooltipClose(boolean fromUser, boolean containedTarget) {
                                // Whether the user or the system closed the tip, its first-launch
                                // flag is set to false, so the tip is not shown again.
                                FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean(event.getLocalKey(),false);
                            }

                        })).show();

    }

    /**
     * Returns at most the first 10 items, in their original order. Null or empty input gives an
     * empty list, never null. Elements are cast to CardModel, so any other element type throws
     * ClassCastException.
     */
    private List<CardModel> limitCards(List cardModels) {
        List<CardModel> limited = new ArrayList<>();
        if (cardModels == null || cardModels.isEmpty()) {
            return limited;
        }
        int counter = 0;
        for (Object cardModel : cardModels) {
            limited.add((CardModel) cardModel);
            counter++;
            if (counter == 10) {//最多显示10项
                break;
            }
        }
        return limited;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads icons, badges, unread counts and tasks. Refresh does not rely on
        // pull-to-refresh alone.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        PopWindowSDK.getDialogHelper().dismissDialog("com.lanvitor.fengche.sdk.mainmodule.home.HomeFragment");
    }

    @Override
    public void onDestroy() {
        // Unbinding happens in onDestroy, not in onDestroyView, because rootView and its bindings
        // are reused across view recreation.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
