/*
 * Builds the workbench home list: fixed headers for the workbench icon grid, a spacer, the tool
 * icons, a spacer and the recommended-cars title, then one row per recommended car and a footer
 * linking to the full car source list. On construction it shows whatever JSON was cached for the
 * current account. loadData, or a pull to refresh, requests the workbench model and the first car
 * page together, applies them and caches them. Pulling up appends further car pages until three
 * pages are shown; then pull-to-load is turned off and the footer appears instead.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.container;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.RecommendCar;
import com.lanvitor.fengche.sdk.mainmodule.network.model.WorkbenchModel;
import com.lanvitor.fengche.sdk.mainmodule.network.request.RecommendCarListRequest;
import com.lanvitor.fengche.sdk.mainmodule.network.request.RequestCallback;
import com.lanvitor.fengche.sdk.mainmodule.network.request.WorkbenchRequest;
import com.lanvitor.fengche.sdk.mainmodule.util.AccountInfoManager;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.workbench.adapter.RecommendCarListAdapter;
import com.lanvitor.fengche.sdk.mainmodule.workbench.components.ComponentContainer;
import com.lanvitor.fengche.sdk.mainmodule.workbench.view.IconTextView;
import com.lanvitor.fengche.sdk.mainmodule.workbench.view.RecommendListHeader;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

/**
 * @Descrip 工作台首页的主体内容 Component
 */

public class WorkbenchContentComponent extends ComponentContainer {

    /**
     * Car pages shown since the last refresh: 0 until a refresh returns items, set to 1 by it and
     * raised by each appended page; e.g. a refresh gives 1, two load-mores give 2 then 3, and at 3
     * loading stops.
     */
    private int pageCount = 0;
    /**
     * Keyed by the logged-in account id, read on each call, so a later login with another account
     * gets its own key.
     */
    static String getRecommendCarCacheKey() {
        return "CACHE_RECOMMEND_CAR_LIST" + AccountInfoManager.getLoginInfoWithExitAction().getId();
    }

    /**
     * Same account-based pattern as the recommend key, with a different prefix so the two caches
     * stay separate.
     */
    private static String getWorkbenchCacheKey() {
        return "CACHE_WORKBENCH" + AccountInfoManager.getLoginInfoWithExitAction().getId();
    }

    /**
     * Filled by bindButterKnife in initViews and null before that call.
     */
    @BindView(R2.id.listView)
    NiuXListView xListView;
    /**
     * 上拉，底部显示的更多，跳转到全部车源列表
     */
    RelativeLayout showMoreView;
    private Gson gson;
    /**
     * 推荐车源 adapter
     */
    private RecommendCarListAdapter recommendAdapter;
    /**
     * 推荐车源数据
     */
    private List<RecommendCar.ItemsEntity> recommendItems = new ArrayList<>();
    /**
     * 工作台
     */
    private List<WorkbenchModel.IconTextEntity> workbenchItems = new ArrayList<>();
    private IconTextView workbenchIconView;
    /**
     * 实用工具
     */
    private List<WorkbenchModel.IconTextEntity> toolItems = new ArrayList<>();
    private IconTextView toolIconView;
    private RecommendListHeader recommendHeader;
    private WorkbenchRequest workbenchRequest;
    private RecommendCarListRequest recommendCarRequest;


    public WorkbenchContentComponent(ViewGroup parent) {
        super(parent);
        initViews();
    }

    /**
     * bindButterKnife must come first because xListView is used below; loadCachedData comes last
     * because it fills the views and adapter created here.
     */
    private void initViews() {
        bindButterKnife(this);
        gson = new Gson();
        workbenchRequest = new WorkbenchRequest(mContext);
        recommendCarRequest = new RecommendCarListRequest(mContext);
        //工作台
        workbenchIconView = new IconTextView(mContext);
        workbenchIconView.showGrid(true);
        //实用工具
        toolIconView = new IconTextView(mContext);
        toolIconView.showGrid(false);
        toolIconView.setTitle(R.string.mainmodule_pratical_tool);
        //推荐车源标题
        recommendHeader = new RecommendListHeader(mContext);
        recommendHeader.setTitle(R.string.mainmodule_recommend_car_list);

        //推荐车源 adapter
        recommendAdapter = new RecommendCarListAdapter(mContext, recommendItems);

        // A pull down reloads both sections; a pull up asks for the next car page.
        xListView.setNiuXListViewListener(new NiuXListView.INiuXListViewListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadRecommendCars(false);
            }
        });
        // Pull-to-load stays off until a refresh returns items, so no page is appended before page
        // one exists.
        xListView.setPullLoadEnable(false);
        //添加工作台
        xListView.addHeaderView(workbenchIconView.getIconTextView());
        //添加列表分割space
        Space workbenchSpace = new Space(mContext);
        workbenchSpace.setMinimumHeight(DensityUtil.dp2px(mContext, 12.0F));
        //实用工具 Space
        Space toolSpace = new Space(mContext);
        toolSpace.setMinimumHeight(DensityUtil.dp2px(mContext, 12.0F));

        // Headers appear in the order added, so the grid, spacer, tool view, spacer and car title
        // stack top to bottom.
        xListView.addHeaderView(workbenchSpace);
        xListView.addHeaderView(toolIconView.getIconTextView());
        xListView.addHeaderView(toolSpace);
        xListView.addHeaderView(recommendHeader.getView());

        //上拉更多
        View showMore = LayoutInflater.from(mContext).inflate(R.layout.mainmodule_recommendcarlist_load_more, null);
        showMoreView = (RelativeLayout) showMore.findViewById(R.id.rl_show_more);
        showMoreView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuryUtil.addBury("SH_ALL_CAR");
                RouteUtil.toCarSource(mContext);
            }
        }));
        xListView.addFooterView(showMore);
        xListView.setAdapter(recommendAdapter);
        xListView.setEmptyHeaderHintText();
        // Only the caches are read here; no request is sent until loadData or a pull to refresh.
        loadCachedData();
    }


    /**
     * The two requests run independently and each success stops the refresh indicator, so it may
     * stop before the other answer arrives.
     */
    public void loadData() {
        requestWorkbench();
        loadRecommendCars(true);
    }

    private void loadCachedData() {
        // An empty default means nothing is cached for this account, and that section is left as
        // it is.
        String workbenchCache = CacheDataUtil.getPrefData(getWorkbenchCacheKey(), "");
        String recommendCarCache = CacheDataUtil.getPrefData(getRecommendCarCacheKey(), "");
        if (!TextUtils.isEmpty(workbenchCache)) {
            applyWorkbenchModel(gson.fromJson(workbenchCache, WorkbenchModel.class));
        }
        if (!TextUtils.isEmpty(recommendCarCache)) {
            applyRecommendCars(gson.fromJson(recommendCarCache, RecommendCar.class));
        }
    }

    /**
     * refresh true replaces the list with the first page and caches it; false appends a page to
     * recommendItems without caching, so the cache holds just the first page.
     */
    private void loadRecommendCars(final boolean refresh) {
        recommendCarRequest.getRecommendCarList(new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                RecommendCar recommendCars = (RecommendCar) object;
                handleRecommendCars(recommendCars);
            }

            @Override
            public void onFailure() {
                // A failure ends both pull indicators and leaves the list and pageCount as they
                // were.
                xListView.stopRefresh();
                xListView.stopLoadMore();
            }

            public void handleRecommendCars(RecommendCar recommendCars) {
                // A response with null items only stops the pending indicators.
                if (recommendCars.getItems() != null) {
                    if (refresh) {
                        //第一页
                        pageCount = 1;
                        CacheDataUtil.putPrefData(getRecommendCarCacheKey(), gson.toJson(recommendCars)); // 放入缓存
                        applyRecommendCars(recommendCars); // 显示
                        // Re-enables pull-to-load and hides the footer, undoing an earlier
                        // three-page limit.
                        xListView.setPullLoadEnable(true);
                        showMoreView.setVisibility(View.GONE);
                    } else {
                        //加载下一页
                        recommendItems.addAll(recommendCars.getItems());
                        pageCount++;
                        if (pageCount >= 3) {
                            //已加载3页
                            xListView.setPullLoadEnable(false);
                            showMoreView.setVisibility(View.VISIBLE);
                        } else {
                            xListView.setPullLoadEnable(true);
                            showMoreView.setVisibility(View.GONE);
                        }
                    }
                    xListView.stopRefresh();
                    // The list given to the adapter was changed in place rather than replaced, so
                    // the adapter only needs notifying.
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                }
            }
        });
    }

    private void requestWorkbench() {
        workbenchRequest.loadWorkbench(new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                WorkbenchModel workbenchModel = (WorkbenchModel) object;
                handleWorkbenchModel(workbenchModel);
            }

            @Override
            public void onFailure() {
                xListView.stopRefresh();
                xListView.stopLoadMore();
            }

            // Applies before caching, and caches the whole model even when one section is null.
            public void handleWorkbenchModel(WorkbenchModel workbenchModel) {
                applyWorkbenchModel(workbenchModel);
                CacheDataUtil.putPrefData(getWorkbenchCacheKey(), gson.toJson(workbenchModel));
                xListView.stopRefresh();
            }
        });
    }

    /**
     * Each section is replaced only when non-null, so a missing section keeps what the cache or an
     * earlier response showed; the item lists are cleared and refilled rather than reassigned.
     */
    private void applyWorkbenchModel(WorkbenchModel workbenchModel) {
        if (workbenchModel.getWorkbench() != null) {
            workbenchItems.clear();
            workbenchItems.addAll(workbenchModel.getWorkbench());
            workbenchIconView.setList(workbenchItems);
        }

        if (workbenchModel.getTool() != null) {
            toolItems.clear();
            toolItems.addAll(workbenchModel.getTool());
            toolIconView.setList(toolItems);
        }
    }

    /**
     * getItems() must be non-null, since addAll throws on null; the same list object stays in use.
     */
    private void applyRecommendCars(RecommendCar recommendCars) {
        recommendItems.clear();
        recommendItems.addAll(recommendCars.getItems());
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public int layoutId() {
        // Read from the superclass constructor, so this must stay a constant.
        return R.layout.mainmodule_component_workbench_content;
    }
}
