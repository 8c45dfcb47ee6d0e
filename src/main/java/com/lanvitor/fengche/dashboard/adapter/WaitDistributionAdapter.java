package com.lanvitor.fengche.dashboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.adapter.DistributedAdapter;

/**
 * The customers waiting to be given to a seller: the distributed customers' list (rows bound by
 * their models through its holder, a "loading more" row) plus one sticky header that shows how many
 * customers wait.
 */
public class WaitDistributionAdapter extends DistributedAdapter {

    private int mNum = -1;

    public WaitDistributionAdapter(Context context) {
        super(context);
    }

    public boolean isEnableProg() {
        return isLoadingMore();
    }

    /** The number of customers waiting, shown in the header. */
    public void setNum(int num) {
        mNum = num;
    }

    @Override
    public long getHeaderId(int position) {
        return mNum < 0 ? -1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.format("共%d位客户待分配", mNum));
    }
}
