package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.binder.DistributionItemBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.model.distribution.newdistribution.distributed.Objed;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributed assessments (history): one row per distributed opportunity drawn by
 * DistributionItemBinder, a "loading more" row at the end while more pages may follow, and one
 * sticky header with the total the server counts.
 */
public class NewDistributedAdapter extends EnumMapBindAdapter<NewDistributedAdapter.RowType>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    enum RowType {
        ITEM, LOADING_MORE
    }

    private final List<Objed> items = new ArrayList<>();
    private boolean mEnableProg;
    private int total;

    public NewDistributedAdapter(Context context) {
        putBinder(RowType.ITEM, new DistributionItemBinder(this, context, items));
        putBinder(RowType.LOADING_MORE, new LoadMoreBinder(this));
    }

    public void setItems(List<Objed> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<Objed> items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public boolean ismEnableProg() {
        return mEnableProg;
    }

    public void setmEnableProg(boolean enableProg) {
        if (mEnableProg != enableProg) {
            mEnableProg = enableProg;
            notifyDataSetChanged();
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int getItemCount() {
        return mEnableProg ? items.size() + 1 : items.size();
    }

    @Override
    public RowType getEnumFromPosition(int position) {
        return position == items.size() ? RowType.LOADING_MORE : RowType.ITEM;
    }

    @Override
    public RowType getEnumFromOrdinal(int ordinal) {
        return RowType.values()[ordinal];
    }

    /** All rows share one header with the total, once it is known. */
    @Override
    public long getHeaderId(int position) {
        return total > 0 ? 0 : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.format("共%d条", total));
    }
}
