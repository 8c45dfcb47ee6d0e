/*
 * Lists sales opportunities of several kinds in one RecyclerView, choosing a binder per row type,
 * with an optional loading footer. The constructor registers one binder per OpportunityType with
 * the EnumMapBindAdapter base. getEnumFromPosition picks the type for a position, and the base
 * delegates that row to the matching binder. The typed add and clear methods feed each binder its
 * own list, while items holds the Opportunity list that decides row types and the count.
 * setFollowedUp forwards one flag to the six content binders.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunityCallInBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunityCampaignBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunityChangeBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunityReserveBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunitySaleBinder;
import com.lanvitor.fengche.binder.opportunity.OpportunityTypeInBinder;
import com.lanvitor.fengche.model.opportunity.Opportunity;
import com.lanvitor.fengche.model.opportunity.OpportunityCallin;
import com.lanvitor.fengche.model.opportunity.OpportunityCampaign;
import com.lanvitor.fengche.model.opportunity.OpportunityChange;
import com.lanvitor.fengche.model.opportunity.OpportunityReserve;
import com.lanvitor.fengche.model.opportunity.OpportunitySale;
import com.lanvitor.fengche.model.opportunity.OpportunityTypein;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends EnumMapBindAdapter<OpportunityAdapter.OpportunityType> {

    /**
     * Decides the row count and order. Each entry's getType selects the binder for its row.
     */
    private List<Opportunity> items = new ArrayList<>();

    private OpportunityTypeInBinder typeInBinder;
    private OpportunityCallInBinder callInBinder;
    private OpportunityChangeBinder changeBinder;
    private OpportunityCampaignBinder campaignBinder;
    private OpportunityReserveBinder reserveBinder;
    private OpportunitySaleBinder saleBinder;

    public OpportunityAdapter() {
        super();
        {
            // Each binder receives this adapter. The LOADING_MORE binder is created inline and
            // kept in no field, so setFollowedUp does not reach it.
            typeInBinder = new OpportunityTypeInBinder(this);
            callInBinder = new OpportunityCallInBinder(this);
            changeBinder = new OpportunityChangeBinder(this);
            campaignBinder = new OpportunityCampaignBinder(this);
            reserveBinder = new OpportunityReserveBinder(this);
            saleBinder=new OpportunitySaleBinder(this);
            putBinder(OpportunityType.TYPE_IN, typeInBinder);
            putBinder(OpportunityType.CALL_IN, callInBinder);
            putBinder(OpportunityType.CHANGE, changeBinder);
            putBinder(OpportunityType.PARTICIPATE_CAMPAIGN, campaignBinder);
            putBinder(OpportunityType.RESERVE, reserveBinder);
            putBinder(OpportunityType.SALE,saleBinder);
            putBinder(OpportunityType.LOADING_MORE, new LoadMoreBinder(this));
        }
    }

    public void setFollowedUp(boolean followedUp) {
        typeInBinder.setFollowedUp(followedUp);
        callInBinder.setFollowedUp(followedUp);
        changeBinder.setFollowedUp(followedUp);
        campaignBinder.setFollowedUp(followedUp);
        reserveBinder.setFollowedUp(followedUp);
        saleBinder.setFollowedUp(followedUp);
    }

    public void addTypeItems(List<OpportunityTypein> items) {
        typeInBinder.addItems(items);
    }

    public void typeInClear() {
        typeInBinder.clear();
    }

    public void addCallInItems(List<OpportunityCallin> items) {
        callInBinder.addItems(items);
    }

    public void callInClear() {
        callInBinder.clear();
    }

    public void addChangeItems(List<OpportunityChange> items) {
        changeBinder.addItems(items);
    }

    public void changeClear() {
        changeBinder.clear();
    }

    public void addCampaignItems(List<OpportunityCampaign> items) {
        campaignBinder.addItems(items);
    }

    public void campaignClear() {
        campaignBinder.clear();
    }

    public void addReserveItems(List<OpportunityReserve> items) {
        reserveBinder.addItems(items);
    }

    public void reserveClear() {
        reserveBinder.clear();
    }

    public void addSaleItems(List<OpportunitySale> items){
        saleBinder.addItems(items);
    }

    public void saleClear(){
        saleBinder.clear();
    }
    /**
     * Copies the given elements into the existing list rather than keeping the caller's list, then
     * refreshes every row.
     */
    public void setItems(List<Opportunity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The insert notice starts at the old size: with 3 items and 2 added it reports 3 to 4.
     */
    public void addItems(List<Opportunity> items) {
        // Read before addAll, because addAll changes the size.
        int positionStart = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * When true, one footer row follows the items at position items.size().
     */
    private boolean loadingMore = false;

    public void enableLoadingMore(boolean enable) {
        // Acts only on a change, so repeated calls send no duplicate insert or remove notices.
        if (loadingMore != enable) {
            loadingMore = enable;
            if (loadingMore) {
                // Runs after the flag is set, so the count already includes the footer, which
                // sits at items.size().
                notifyItemInserted(items.size());
            } else {
                // The flag is already false here, so getItemCount() equals items.size(), which is
                // the footer's old position. With 4 items, position 4 is removed.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean isEnableProg() {
        return loadingMore;
    }

    @Override
    public int getItemCount() {
        return loadingMore ? items.size() + 1 : items.size();
    }

    @Override
    public OpportunityType getEnumFromPosition(int position) {
        // The footer check must come first, because items has no entry at items.size().
        if (loadingMore && position == items.size()) {
            return OpportunityType.LOADING_MORE;
        }
        // The item type goes through OpportunityType.valueOf. Each content type maps to itself,
        // and any other constant, such as LOADING_MORE, falls back to TYPE_IN.
        switch (OpportunityType.valueOf(items.get(position).getType())) {
            case CALL_IN:
                return OpportunityType.CALL_IN;
            case TYPE_IN:
                return OpportunityType.TYPE_IN;
            case RESERVE:
                return OpportunityType.RESERVE;
            case CHANGE:
                return OpportunityType.CHANGE;
            case SALE:
                return OpportunityType.SALE;
            case PARTICIPATE_CAMPAIGN:
                return OpportunityType.PARTICIPATE_CAMPAIGN;
            default:
                return OpportunityType.TYPE_IN;
        }
    }

    @Override
    public OpportunityType getEnumFromOrdinal(int ordinal) {
        // Reverses the ordinal that the base uses as the view type. An out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        return OpportunityType.values()[ordinal];
    }


    /**
     * Constant order fixes the ordinals used by getEnumFromOrdinal and valueOf(int), so reordering
     * the constants changes those mappings. Each constant carries a display label that toString
     * returns.
     */
    public enum OpportunityType {
        CALL_IN("电话呼入"),
        TYPE_IN("手动录入"),
        RESERVE("预约看车"),
        CHANGE("change"),
        SALE("我要卖车"), PARTICIPATE_CAMPAIGN("活动通知"),
        LOADING_MORE("");

        OpportunityType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        /**
         * Unlike getEnumFromOrdinal, this checks bounds first. With seven constants, 0 to 6 are
         * valid and 7 throws IndexOutOfBoundsException.
         */
        public static OpportunityType valueOf(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                throw new IndexOutOfBoundsException("Invalid ordinal");
            }
            return values()[ordinal];
        }

        private final String type;

    }


}
