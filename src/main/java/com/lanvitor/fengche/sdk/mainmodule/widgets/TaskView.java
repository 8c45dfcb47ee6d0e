/*
 * Shows the home page's today-task section: a title grid of task icons, a foldable area of seven
 * task card groups, and a loading or failure status row. The host first passes the grid model to
 * setTitleGridLayout, which records each icon's id and protocol. setBadgeMap then posts a
 * LoadTodayTaskChildEvent built from those ids, at most once per refresh cycle, and starts the
 * loading animation. Results come back through the add...Items methods, followed by
 * changeLoadingStatus or setTaskFailed, and setTaskAllFinished marks that every task is done. The
 * fold state lives in the preference "home_today_task_display": the arrow click writes it, and the
 * card methods and changeLoadingStatus read it.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.event.LoadTodayTaskChildEvent;
import com.lanvitor.fengche.sdk.mainmodule.home.util.HomeUtils;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     首页今日任务
 * </p>
 */

public class TaskView extends LinearLayout {

    private Context context;
    private TitleGridLayout titleGridLayout;

    private LinearLayout arrowDownLayout;
    private ImageView arrowDownImage;

    // 所有任务完成情况的文本提示
    private TextView completedPromptText;

    // 今日任务加载状态Layout
    private LinearLayout loadingLayout;
    // 今日任务加载动画
    private ImageView loadingImage;
    // 今日任务加载状态文字提示
    private TextView loadingStatusText;

    // 子项卡片父布局
    private LinearLayout cardContainer;

    // 新商机待分配卡片区
    private CardLayoutView opportunityWaitView;

    // 新商机跟进卡片区
    private CardLayoutView opportunityFollowView;

    // 审批卡片区
    private CardLayoutView approveView;

    // 客户跟进卡片区
    private CardLayoutView customerFollowView;

    // 车辆跟进卡片区
    private CardLayoutView carFollowView;

    // 车辆任务卡片区
    private CardLayoutView carTaskView;

    // 报价中心卡片区
    private CardLayoutView offerCenterView;

    // 是否已加载过数据
    private boolean loaded = false;
    // 今日任务是否已经执行过请求
    private boolean loadRequested = false;

    // 角标model
    private Map<String, BadgeModel> badgeMap = new HashMap<>();

    // 子条目数据
    private List<IconTextModel.IconsBean> iconItems = new ArrayList<>();

    // 子条目id
    private List<String> itemIds = new ArrayList<>();

    // 子项跳转地址
    private Map<String, String> protocolMap  = new HashMap<>();

    // 标识接口返回的任务是否已全部完成
    private boolean taskAllFinished = false;
    private boolean expandedByDefault = true;

    public TaskView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout,
        // which is why the findViewById calls below can look them up directly on this view.
        LayoutInflater.from(context).inflate(R.layout.mainmodule_home_task_view, this, true);

        titleGridLayout = (TitleGridLayout) findViewById(R.id.tl_task);
        arrowDownLayout = (LinearLayout) findViewById(R.id.ll_arrow_down);
        arrowDownImage = (ImageView) findViewById(R.id.image_arrow_down);
        completedPromptText = (TextView) findViewById(R.id.txt_prompt_task_completed);

        loadingLayout = (LinearLayout) findViewById(R.id.ll_task_loading);
        loadingImage = (ImageView) findViewById(R.id.img_loading);
        loadingStatusText = (TextView) findViewById(R.id.tv_task_loading_status);

        cardContainer = (LinearLayout) findViewById(R.id.ll_card_view);

        opportunityWaitView = (CardLayoutView) findViewById(R.id.card_layout_view_opportunity_wait);
        opportunityFollowView = (CardLayoutView) findViewById(R.id.card_layout_view_opportunity_follow);
        approveView = (CardLayoutView) findViewById(R.id.card_layout_view_approve);
        customerFollowView = (CardLayoutView) findViewById(R.id.card_layout_view_customer_follow);
        carFollowView = (CardLayoutView) findViewById(R.id.card_layout_view_car_follow);
        carTaskView = (CardLayoutView) findViewById(R.id.card_layout_view_car_task);
        offerCenterView = (CardLayoutView) findViewById(R.id.card_layout_view_offer_center);

        // 设置ViewPager的高度
        opportunityWaitView.setViewPagerHeight(CardLayoutView.CardType.opportunity_wait);
        opportunityFollowView.setViewPagerHeight(CardLayoutView.CardType.opportunity_follow);
        approveView.setViewPagerHeight(CardLayoutView.CardType.approve);
        customerFollowView.setViewPagerHeight(CardLayoutView.CardType.customer_follow);
        carFollowView.setViewPagerHeight(CardLayoutView.CardType.car_follow);
        carTaskView.setViewPagerHeight(CardLayoutView.CardType.car_task);
        offerCenterView.setViewPagerHeight(CardLayoutView.CardType.offer_center);

        // 初始时全部为隐藏
        opportunityWaitView.setVisibility(View.GONE);
        opportunityFollowView.setVisibility(View.GONE);
        approveView.setVisibility(View.GONE);
        customerFollowView.setVisibility(View.GONE);
        carFollowView.setVisibility(View.GONE);
        carTaskView.setVisibility(View.GONE);
        offerCenterView.setVisibility(View.GONE);

        // The arrow image's selected state acts as the expanded flag, where selected means
        // unfolded. Each toggle also writes the preference, so changeLoadingStatus and the
        // add...Items methods later see the same fold state.
        arrowDownLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrowDownImage.isSelected()) {
                    RouteUtil.onBuryEvent("table_tasks_fold");
                    arrowDownImage.setSelected(false);
                    FcPrefsWrapper.getDefaultPrefsInstance().putBoolean("home_today_task_display", false);
                    cardContainer.setVisibility(View.GONE);
                    completedPromptText.setVisibility(GONE);
                    if (taskAllFinished) {
                        completedPromptText.setVisibility(GONE);
                    }
                } else {
                    RouteUtil.onBuryEvent("table_tasks_unfold");
                    arrowDownImage.setSelected(true);
                    cardContainer.setVisibility(View.VISIBLE);
                    FcPrefsWrapper.getDefaultPrefsInstance().putBoolean("home_today_task_display", true);
                    // Unfolding decides each card again from itemIds and badgeMap rather than
                    // showing every card. A card whose badge count is zero therefore stays hidden
                    // even if items were added to it earlier.
                    updateCardVisibility(opportunityWaitView, "alloc");
                    updateCardVisibility(opportunityFollowView, "chance");
                    updateCardVisibility(approveView, "audit");
                    updateCardVisibility(customerFollowView, "customer_visit");
                    updateCardVisibility(carFollowView, "car_visit");
                    updateCardVisibility(carTaskView, "car_tranfer_task");
                    updateCardVisibility(offerCenterView, "baojiacenter");

                    // The completion prompt appears only when all tasks are finished. Otherwise
                    // the card area alone is shown.
                    if (taskAllFinished) {
                        completedPromptText.setVisibility(VISIBLE);
                    }
                }

            }
        }));
    }

    /**
     * A card is shown only when its id is among the grid's icon ids and its badge has a subscript
     * above zero. A missing id, a missing badge or a count of zero or less hides it. For example,
     * with itemIds [alloc, audit] and an audit badge of 3, approveView is shown, while carTaskView
     * is hidden because "car_tranfer_task" is absent.
     */
    private void updateCardVisibility(CardLayoutView cardView, String id) {
        if (itemIds.contains(id)) {
            if (badgeMap.get(id) != null) {
                if (badgeMap.get(id).getSubscript() > 0) {
                    cardView.isShow();
                } else {
                    cardView.setVisibility(GONE);
                }
            } else {
                cardView.setVisibility(GONE);
            }
        } else {
            cardView.setVisibility(GONE);
        }
    }

    /**
     * The model must not be null. Title, sub label, column count, protocol, icons and track name
     * go to the grid on every call. itemIds and protocolMap are rebuilt only when the model has
     * icons, so an empty or null icon list keeps the previous ids and protocols. Call this before
     * setBadgeMap, because the request event is built from itemIds.
     */
    public void setTitleGridLayout(IconTextModel model) {
        titleGridLayout.setTitle(model.getText());
        titleGridLayout.setSubLabel(model.getSubText());
        titleGridLayout.setNumColumns(model.getNumColumn());

        // 跳转地址
        titleGridLayout.setProtocol(model.getProtocol());
        // items
        titleGridLayout.setItems(model.getIcons());
        // 埋点
        titleGridLayout.setCardTrackName(model.getCardTrackName());

        if (model.getIcons() == null || model.getIcons().isEmpty()) {
            return;
        }
        // iconItems is filled first because both collect methods read from it.
        iconItems.clear();
        iconItems.addAll(model.getIcons());
        collectItemIds();
        collectProtocols();
    }

    /**
     * Keeps the icon order and any duplicate ids exactly as they appear in the model.
     */
    private void collectItemIds() {
        itemIds.clear();
        for (IconTextModel.IconsBean item : iconItems) {
            itemIds.add(item.getId());
        }
    }

    /**
     * If two icons share an id, the later icon's protocol overwrites the earlier one.
     */
    private void collectProtocols() {
        protocolMap.clear();
        for (IconTextModel.IconsBean item : iconItems) {
            protocolMap.put(item.getId(), item.getProtocol());
        }
    }

    // 下拉刷新时清空标志变量
    public void onRefresh() {
        // Clearing the flag lets the next setBadgeMap post a fresh request. loaded is not cleared,
        // so the loading row does not reappear on a refresh.
        loadRequested = false;
    }

    /**
     * Shows the prompt only if the saved state is expanded; a missing preference reads as false.
     * Does not hide cardContainer itself. requestTodayTasks sets taskAllFinished back to false, so
     * a call made before a request is posted is overwritten by it.
     */
    public void setTaskAllFinished() {
        arrowDownLayout.setVisibility(VISIBLE);
        if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
            completedPromptText.setVisibility(VISIBLE);
        } else {
            completedPromptText.setVisibility(GONE);
        }
        taskAllFinished = true;
    }

    public void setTaskFailed() {
        // Once data has loaded, a later failure leaves the current content in place.
        if (loaded) {
            return;
        }
        loadingImage.setVisibility(GONE);
        // Only the animated image is hidden. loadingLayout stays visible to show the failure text.
        loadingStatusText.setText("加载失败，请下拉刷新页面");
    }

    // 加载完成后显示相关控件
    public void changeLoadingStatus() {
        // Runs once for the view's lifetime, because nothing sets loaded back to false.
        if (loaded) {
            return;
        }
        loaded = true;
        stopLoadingAnimation();
        loadingLayout.setVisibility(GONE);
        arrowDownLayout.setVisibility(VISIBLE);

        // 读取保存的折叠状态
        if (!FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
            // A missing preference reads as false, so the section starts folded until the user
            // unfolds it.
            arrowDownImage.setSelected(false);
            cardContainer.setVisibility(GONE);
            completedPromptText.setVisibility(GONE);
        } else {
            arrowDownImage.setSelected(true);
            // When the section is expanded and every task is finished, the completion prompt takes
            // the place of the card area.
            if (taskAllFinished) {
                cardContainer.setVisibility(GONE);
                completedPromptText.setVisibility(VISIBLE);
            } else {
                cardContainer.setVisibility(VISIBLE);
                completedPromptText.setVisibility(GONE);
            }
        }
    }

    // 传递角标数据model
    public void setBadgeMap(Map<String, BadgeModel> badgeMap) {
        // A null map is replaced with an empty one, so the isEmpty check in requestTodayTasks
        // cannot throw. A null or empty map therefore never triggers a request.
        this.badgeMap = badgeMap == null ? new HashMap<String, BadgeModel>() : badgeMap;
        titleGridLayout.setBadgeMap(badgeMap);
        // 当角标返回之后发送EventBus请求今日任务数据
        requestTodayTasks();
    }

    // 当角标返回之后发送EventBus请求今日任务数据
    private void requestTodayTasks() {
        // With no badges, nothing is requested and no loading animation starts.
        if (badgeMap.isEmpty()) {
            return;
        }
        // Repeated setBadgeMap calls before onRefresh post no further events.
        if (!loadRequested) {
            loadRequested = true;
            // 申请发送请求今日任务中各子任务数据
            EventBus.getDefault().post(new LoadTodayTaskChildEvent(itemIds));

            // The loading row is shown only before the first completed load. Later refresh
            // requests run without it.
            if (!loaded) {
                // 若未加载完成显示加载动画
                loadingLayout.setVisibility(VISIBLE);
                startLoadingAnimation();
            }
            // Cleared so that a finished state from an earlier cycle does not carry over into the
            // new request.
            taskAllFinished = false;
        }
    }

    /**
     * Every add...Items method follows these steps. It sets a fixed label, then adds the cards
     * when the list is non-empty and shows them only if the saved state is expanded; otherwise it
     * hides them. Track name and protocol are set in every case. The protocol is looked up in
     * protocolMap with a HomeUtils key, so it is null when no icon with that id was collected.
     */
    public void addOpportunityWaitItems(List<CardModel> items) {
        opportunityWaitView.setLabel("新商机待分配");
        if (items != null && items.size() > 0) {
            opportunityWaitView.addCardItems(items);
            // The preference defaults to false, so cards stay hidden until the user has unfolded
            // the section at least once.
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                opportunityWaitView.setVisibility(VISIBLE);
            } else {
                opportunityWaitView.setVisibility(GONE);
            }
        } else {
            opportunityWaitView.setVisibility(GONE);
        }
        // 设置埋点
        opportunityWaitView.setTrackName("tableTasks_card_seller_DFP");

        // 设置跳转地址
        opportunityWaitView.setProtocol(protocolMap.get(HomeUtils.TAB_ALLOC));
    }

    /**
     * Same steps as addOpportunityWaitItems, for the opportunity follow-up card.
     */
    public void addOpportunityFollowItems(List<CardModel> items) {
        opportunityFollowView.setLabel("新商机跟进");
        if (items != null && items.size() > 0) {
            opportunityFollowView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                opportunityFollowView.setVisibility(VISIBLE);
            } else {
                opportunityFollowView.setVisibility(GONE);
            }
        } else {
            opportunityFollowView.setVisibility(GONE);
        }
        // 设置埋点
        opportunityFollowView.setTrackName("tableTasks_card_seller_xsj");

        // 设置跳转地址
        opportunityFollowView.setProtocol(protocolMap.get(HomeUtils.TAB_CHANCE));
    }

    /**
     * Same steps, for the approval card.
     */
    public void addApproveItems(List<CardModel> items) {
        approveView.setLabel("审批");
        if (items != null && items.size() > 0) {
            approveView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                approveView.setVisibility(VISIBLE);
            } else {
                approveView.setVisibility(GONE);
            }
        } else {
            approveView.setVisibility(GONE);
        }
        // 设置埋点
        approveView.setTrackName("tableTasks_card_approval_pending");

        // 设置跳转地址
        approveView.setProtocol(protocolMap.get(HomeUtils.TAB_AUDIT));
    }

    /**
     * Same steps, for the customer follow-up card.
     */
    public void addCustomerFollowItems(List<CardModel> items) {
        customerFollowView.setLabel("客户跟进");
        if (items != null && items.size() > 0) {
            customerFollowView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                customerFollowView.setVisibility(VISIBLE);
            } else {
                customerFollowView.setVisibility(GONE);
            }
        } else {
            customerFollowView.setVisibility(GONE);
        }
        // 设置埋点
        customerFollowView.setTrackName("tableTasks_card_seller_followUp");

        // 设置跳转地址
        customerFollowView.setProtocol(protocolMap.get(HomeUtils.TAB_CUSTOMER_VISIT));
    }

    /**
     * Same steps, for the car follow-up card.
     */
    public void addCarFollowItems(List<CardModel> items) {
        carFollowView.setLabel("车辆跟进");
        if (items != null && items.size() > 0) {
            carFollowView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                carFollowView.setVisibility(VISIBLE);
            } else {
                carFollowView.setVisibility(GONE);
            }
        } else {
            carFollowView.setVisibility(GONE);
        }
        // 设置埋点
        carFollowView.setTrackName("tableTasks_card_appraiser_followUp");

        // 设置跳转地址
        carFollowView.setProtocol(protocolMap.get(HomeUtils.TAB_CAR_VISIT));
    }

    /**
     * Same steps, for the car task card.
     */
    public void addCarTaskItems(List<CardModel> items) {
        carTaskView.setLabel("车辆任务");
        if (items != null && items.size() > 0) {
            carTaskView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                carTaskView.setVisibility(VISIBLE);
            } else {
                carTaskView.setVisibility(GONE);
            }
        } else {
            carTaskView.setVisibility(GONE);
        }
        // 设置埋点
        carTaskView.setTrackName("tableTasks_card_vehicle_task");

        // 设置跳转地址
        carTaskView.setProtocol(protocolMap.get(HomeUtils.TAB_TRANSFER_TASK));
    }

    /**
     * Same steps, for the offer center card.
     */
    public void addOfferCenterItems(List<CardModel> items) {
        offerCenterView.setLabel("报价中心");
        if (items != null && items.size() > 0) {
            offerCenterView.addCardItems(items);
            if (FcPrefsWrapper.getDefaultPrefsInstance().getBoolean("home_today_task_display", false)) {
                offerCenterView.setVisibility(VISIBLE);
            } else {
                offerCenterView.setVisibility(GONE);
            }
        } else {
            offerCenterView.setVisibility(GONE);
        }

        // 设置埋点
        offerCenterView.setTrackName("tableTasks_card_appraiser_quote");

        // 设置跳转地址
        offerCenterView.setProtocol(protocolMap.get(HomeUtils.TAB_OFFER_CENTER));
    }


    // 开始播放加载动画
    private void startLoadingAnimation() {
        // The loading image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
        animationDrawable.start();
    }
    // 关闭播放加载动画
    private void stopLoadingAnimation() {
        // Uses the same cast as startLoadingAnimation, so it has the same drawable requirement.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
        animationDrawable.stop();
    }
}
