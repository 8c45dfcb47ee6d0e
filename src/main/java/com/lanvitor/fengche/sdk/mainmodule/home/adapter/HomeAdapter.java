/*
 * Drives a RecyclerView home screen whose rows come from a list of icon-text models plus one
 * trailing footer row. Each model's card type and id pick a row kind from HomeItemType, and that
 * kind's ordinal is the view type. onCreateViewHolder inflates one layout per kind, and
 * onBindViewHolder hands the model to the holder, then posts badge and banner data to be applied
 * afterwards. An optional banner row is kept inside the item list: second when the first row is
 * the lunxu kind, first otherwise. The most recently created task holder is remembered so the task
 * and card methods can be forwarded to it.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.BannerViewHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.HomeViewPagerViewHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.MultipleViewHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.TaskViewHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.TitleGridViewHolder;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BannerModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends RecyclerView.Adapter<MultipleViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * These hold the last holders created for the lunxu and task kinds. Each is overwritten
     * whenever a new one is created and is null until then.
     */
    private HomeViewPagerViewHolder homeViewPagerViewHolder;
    private TaskViewHolder taskViewHolder;

    /**
     * True while a banner with a picture is set. In that state bannerItem sits in items as a
     * placeholder row and banner holds its data.
     */
    private boolean hasBanner = false;
    private IconTextModel bannerItem = new IconTextModel();
    private BannerModel banner;

    private List<IconTextModel> items = new ArrayList<>();
    private Map<String, BadgeModel> badgeMap = new HashMap<>();
    /**
     * This Handler is bound to the Looper of the thread that constructs the adapter and is used to
     * defer part of binding.
     */
    private Handler handler = new Handler();


    //==============类型==============
    private static String lunxuType = "lunxu";
    private static String shuziType = "shuzi";
    private static String bannerType = "banner";


    public HomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MultipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Each kind gets its own layout. A view type matched by none of these branches falls back
        // to the same holder as shuzi.
        if (viewType == HomeItemType.lunxu.ordinal()) {
            itemView = inflater.inflate(R.layout.mainmoudle_home_viewpager_layout, parent, false);
            homeViewPagerViewHolder = new HomeViewPagerViewHolder(itemView);
            return homeViewPagerViewHolder;
        } else if (viewType == HomeItemType.banner.ordinal()) {
            itemView = inflater.inflate(R.layout.mainmodule_home_banner_layout, parent, false);
            return new BannerViewHolder(itemView);
        } else if (viewType == HomeItemType.shuziAndChild.ordinal()) {
            itemView = inflater.inflate(R.layout.mainmodule_home_task_layout, parent, false);
            // The task holder is kept so the forwarding methods at the end of the class can reach
            // the task row.
            taskViewHolder = new TaskViewHolder(itemView);
            return taskViewHolder;
        } else if (viewType == HomeItemType.shuzi.ordinal()) {
            itemView = inflater.inflate(R.layout.mainmodule_home_care_layout, parent, false);
            return new TitleGridViewHolder(itemView);
        } else if (viewType == HomeItemType.footer.ordinal()) {
            itemView = inflater.inflate(R.layout.mainmodule_home_footer_layout, parent, false);
            return new MultipleViewHolder(itemView);
        }
        itemView = inflater.inflate(R.layout.mainmodule_home_care_layout, parent, false);
        return new TitleGridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MultipleViewHolder holder, int position) {
        // The footer position equals items.size(), so the footer returns here with only its layout
        // shown.
        if (position < 0 || position >= items.size()) {
            return;
        }
        holder.setIconModel(items.get(position));

        // Badges and the banner are applied in a posted Runnable, so they land after
        // onBindViewHolder returns. The holder receives whatever badgeMap and banner the adapter
        // holds when the Runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                holder.setBadgeMap(badgeMap);
                if (holder instanceof BannerViewHolder && hasBanner) {
                    ((BannerViewHolder) holder).setBanner(banner);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [lunxu, banner, shuzi with id task, shuzi] give the types lunxu, banner,
        // shuziAndChild and shuzi, and position 4 is the footer. Any unrecognised card type also
        // maps to shuzi.
        if (position == items.size()) {
            return HomeItemType.footer.ordinal();
        }
        if (TextUtils.equals(items.get(position).getCardType(), lunxuType)) {
            return HomeItemType.lunxu.ordinal();
        }
        if (TextUtils.equals(items.get(position).getCardType(), bannerType)) {
            return HomeItemType.banner.ordinal();
        }
        if (TextUtils.equals(items.get(position).getCardType(), shuziType)) {
            if (TextUtils.equals(items.get(position).getId(), "task"))
                return HomeItemType.shuziAndChild.ordinal();
            return HomeItemType.shuzi.ordinal();
        }
        return HomeItemType.shuzi.ordinal();
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the footer, so the count is at least 1 even with no items.
        return items.size() + 1;
    }

    public void addItems(List<IconTextModel> mItems) {
        items.clear();
        items.addAll(mItems);
        // After each replacement the banner placeholder is reinserted, using the same placement
        // rule as setBannerData, so it survives addItems.
        if (hasBanner) {
            if (items.size() > 0 && TextUtils.equals(items.get(0).getCardType(), lunxuType)) {
                items.add(1, bannerItem);
            } else {
                items.add(0, bannerItem);
            }
        }
        notifyDataSetChanged();
    }

    public void setBadgeMap(final Map<String, BadgeModel> badgeMap) {
        // The caller's map is stored by reference, not copied, so later changes to it show up on
        // the next bind.
        this.badgeMap = badgeMap;
        notifyDataSetChanged();
    }

    public void setBannerData(BannerModel banner) {
        // A null banner, or one with an empty picture, clears the banner state and removes the
        // placeholder row.
        if (banner == null || TextUtils.isEmpty(banner.getPicture())) {
            hasBanner = false;
            this.banner = null;
            if (items != null && items.contains(bannerItem)) {
                items.remove(bannerItem);
            }
        } else {
            // Only the switch from no banner to a banner builds a new placeholder and stores the
            // data. A call made while a banner is already shown leaves both unchanged and only
            // notifies.
            if (!hasBanner) {
                hasBanner = true;
                bannerItem = new IconTextModel();
                bannerItem.setCardType(bannerType);
                this.banner = banner;
                if (items.size() > 0 && TextUtils.equals(items.get(0).getCardType(), lunxuType))
                    items.add(1, bannerItem);
                else
                    items.add(0, bannerItem);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * The ordinals are the view-type numbers returned by getItemViewType and compared in
     * onCreateViewHolder, so order matters only within a single run.
     */
    enum HomeItemType {
        lunxu,
        banner,
        shuziAndChild,
        shuzi,
        footer
    }

    /**
     * This and the following forwarding methods have no effect until a task row has been created.
     */
    public void onRefresh() {
        if (taskViewHolder != null) taskViewHolder.onRefresh();
    }

    public void changeLoadingStatus() {
        if (taskViewHolder != null) taskViewHolder.changeLoadingStatus();
    }

    public void setTaskAllFinished() {
        if (taskViewHolder != null) taskViewHolder.setTaskAllFinished();
    }

    public void setTaskFailed() {
        if (taskViewHolder != null) taskViewHolder.setTaskFailed();
    }

    public void addOpportunityWaitItems(List<CardModel> mOpportunityWaitItems) {
        if (taskViewHolder != null) taskViewHolder.addOpportunityWaitItems(mOpportunityWaitItems);
    }

    public void addOpportunityFollowItems(List<CardModel> mOpportunityFollowItems) {
        if (taskViewHolder != null)
            taskViewHolder.addOpportunityFollowItems(mOpportunityFollowItems);
    }

    public void addApproveItems(List<CardModel> mApproveItems) {
        if (taskViewHolder != null) taskViewHolder.addApproveItems(mApproveItems);
    }


    public void addCustomerFollowItems(List<CardModel> mCustomerFollowItems) {
        if (taskViewHolder != null)
            taskViewHolder.addCustomerFollowItems(mCustomerFollowItems);
    }


    public void addCarFollowItems(List<CardModel> mCarFollowItems) {
        if (taskViewHolder != null)
            taskViewHolder.addCarFollowItems(mCarFollowItems);
    }


    public void addCarTaskItems(List<CardModel> mCarTaskItems) {
        if (taskViewHolder != null) taskViewHolder.addCarTaskItems(mCarTaskItems);
    }

    public void addOfferCenterItems(List<CardModel> mOfferCenterItems) {
        if (taskViewHolder != null) taskViewHolder.addOfferCenterItems(mOfferCenterItems);
    }


}
