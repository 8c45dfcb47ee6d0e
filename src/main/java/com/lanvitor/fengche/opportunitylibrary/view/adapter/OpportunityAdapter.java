package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.opportunitylibrary.OpportunityRegister;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import unnamed.ChanceMessageBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The opportunity list: a seller card or an appraiser card per chance, by role; the allotted
 * lists carry sticky headers with the day of the allotment (had distributed) or of the chance
 * (to be distributed).
 */
public class OpportunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public enum HeaderType {
        None, HadDistributed, ToBeDistributed
    }

    private final OpportunityOptionContract.View optionView;
    private final HeaderType headerType;
    private final OpportunityProperty.Type type;
    private final OpportunityProperty.Role role;
    private final List<ChanceView> chances = new ArrayList<>();

    public OpportunityAdapter(@NonNull OpportunityOptionContract.View optionView, @NonNull HeaderType headerType,
                              @NonNull OpportunityProperty.Type type, @NonNull OpportunityProperty.Role role) {
        this.optionView = optionView;
        this.headerType = headerType;
        this.type = type;
        this.role = role;
    }

    /**
     * The first page replaces the list, later pages are added to it.
     */
    public void setData(Page<ChanceView> page) {
        if (page == null) {
            return;
        }
        if (page.getCurrentIndex() <= 1) {
            chances.clear();
        }
        if (page.getItems() != null) {
            chances.addAll(page.getItems());
        }
        notifyDataSetChanged();
    }

    public List<ChanceView> getData() {
        return chances;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (role == OpportunityProperty.Role.Assess) {
            return new AssessCardViewHolder(parent, type, optionView);
        }
        return new SellerCardViewHolder(parent, type, optionView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChanceMessageBinder) holder).bindMessage(chances.get(position));
    }

    @Override
    public int getItemCount() {
        return chances.size();
    }

    private String headerText(int position) {
        ChanceView chance = chances.get(position);
        if (headerType == HeaderType.HadDistributed) {
            String time = chance.getAllocTime();
            return TextUtils.isEmpty(time) ? "" : time.split(" ")[0];
        }
        return OpportunityRegister.formatDetailTime(chance.getDateCreate()).split(" ")[0];
    }

    @Override
    public long getHeaderId(int position) {
        if (headerType == HeaderType.None || position < 0 || position >= chances.size()) {
            return -1;
        }
        return headerText(position).hashCode() & 0x7fffffffL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(30, 10, 30, 10);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(headerText(position));
    }
}
