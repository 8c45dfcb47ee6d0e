package com.lanvitor.fengche.dashboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.model.distribution.WaitDistribution;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers waiting to be given to a seller: each row is bound by its own model (sale,
 * call-in, type-in, reserve, campaign) through the one holder below, a "loading more" row ends the
 * list while more pages may follow, and one sticky header shows how many customers wait.
 */
public class WaitDistributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LOADING_MORE = -1;

    private final Context mContext;
    private final List<WaitDistribution> mItems = new ArrayList<>();
    private boolean mEnableProg;
    private int mNum = -1;

    public WaitDistributionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mItems.size() ? TYPE_LOADING_MORE : mItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOADING_MORE) {
            return new LoadMoreBinder.ViewHolder(inflater.inflate(R.layout.fcwidget_progress_loading, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.list_distributed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            mItems.get(position).onBindViewHolder(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (mEnableProg ? 1 : 0);
    }

    public boolean isEnableProg() {
        return mEnableProg;
    }

    public void enableLoadingMore(boolean enable) {
        if (mEnableProg != enable) {
            mEnableProg = enable;
            notifyDataSetChanged();
        }
    }

    public void setItems(List<WaitDistribution> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<WaitDistribution> items) {
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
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

    /** The views the row models bind; a row type leaves the views it does not use empty. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView levelIcon;
        public final TextView nameOrPhonenum;
        public final TextView customerRequirement;
        public final TextView customerAddtional;
        public final TextView distributed;
        public final TextView followed;
        public final TextView source;
        public final TextView time;
        public final TextView talk;
        public final TextView talkTime;
        public final SimpleDraweeView carImage;
        public final TextView carType;
        public final TextView carTimeAndmileage;
        public final TextView carPrice;
        public final SimpleDraweeView campaignImage;
        public final TextView campaignContent;
        public final TextView campaignTime;

        public ViewHolder(View itemView) {
            super(itemView);
            levelIcon = itemView.findViewById(R.id.level_icon);
            nameOrPhonenum = itemView.findViewById(R.id.distributed_name_or_phone);
            customerRequirement = itemView.findViewById(R.id.distributed_requirement);
            customerAddtional = itemView.findViewById(R.id.distributed_addition);
            distributed = itemView.findViewById(R.id.distributed_to);
            followed = itemView.findViewById(R.id.distributed_followed);
            source = itemView.findViewById(R.id.distributed_source);
            time = itemView.findViewById(R.id.distributed_time);
            talk = itemView.findViewById(R.id.distributed_talk);
            talkTime = itemView.findViewById(R.id.distributed_talk_time);
            carImage = itemView.findViewById(R.id.distributed_car_image);
            carType = itemView.findViewById(R.id.distributed_car_type);
            carTimeAndmileage = itemView.findViewById(R.id.distributed_car_time_mileage);
            carPrice = itemView.findViewById(R.id.distributed_car_price);
            campaignImage = itemView.findViewById(R.id.campaign_image);
            campaignContent = itemView.findViewById(R.id.campaign_content);
            campaignTime = itemView.findViewById(R.id.campaign_time);
        }
    }
}
