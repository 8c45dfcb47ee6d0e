package com.lanvitor.fengche.dashboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.binder.DistributionItemBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The assessment opportunities (waiting for distribution, new, not followed up, followed up): one
 * row per opportunity drawn by DistributionItemBinder in the given mode, a "loading more" row at
 * the end while more pages may follow, and one sticky header with the number of opportunities.
 */
public class NewWaitDistributionAdapter extends EnumMapBindAdapter<NewWaitDistributionAdapter.RowType>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    enum RowType {
        ITEM, LOADING_MORE
    }

    private final List<NewResult.Obj> items = new ArrayList<>();
    private final DistributionItemBinder itemBinder;
    private boolean mEnableProg;
    private String mNum;

    /** mode is the DistributionItemBinder status: 0 to distribute, 2 and 3 the opportunity lists. */
    public NewWaitDistributionAdapter(Context context, int mode) {
        itemBinder = new DistributionItemBinder(this, context, items, mode);
        putBinder(RowType.ITEM, itemBinder);
        putBinder(RowType.LOADING_MORE, new LoadMoreBinder(this));
    }

    public void setFollowedUp(boolean followedUp) {
        itemBinder.setFollowedUp(followedUp);
    }

    public void setItems(List<NewResult.Obj> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<NewResult.Obj> items) {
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

    public void setmNum(String num) {
        mNum = num;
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

    /** All rows share one header: the number of opportunities, once it is known. */
    @Override
    public long getHeaderId(int position) {
        return mNum == null ? -1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.format("共%s条", mNum));
    }
}
