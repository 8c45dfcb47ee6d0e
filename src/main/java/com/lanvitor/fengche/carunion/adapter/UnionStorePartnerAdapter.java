/*
 * Lists partner stores from the inherited data list, each drawn by the same store info view that
 * search results use, plus a loading footer while the inherited loading-more flag is on. The view
 * type from getItemViewType decides both which layout onCreateViewHolder inflates and whether
 * onBindViewHolder has data to bind.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.carunion.ui.UnionStoreApplyItemView;

import java.util.List;

public class UnionStorePartnerAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionShopEntity.UnionData> {

    public UnionStorePartnerAdapter(Context context) {
        super(context);
    }

    // view type 256: store item, 272: load-more progress footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == 256) {
            view = mLayoutInflater.inflate(R.layout.item_view_recommend_union, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == 272) {
            view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    public List<UnionShopEntity.UnionData> getDataList() {
        return mDataList;
    }

    @Override
    public void setDataList(List<UnionShopEntity.UnionData> dataList) {
        // A null list just empties the adapter, and in both cases the whole list is redrawn.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position equals the list size, so it is skipped here to avoid reading past
        // the end.
        if (getItemViewType(position) == 256) {
            UnionShopEntity.UnionData data = mDataList.get(position);
            ((ItemViewHolder) holder).bindData(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 stores and the flag on, positions 0–3 give 256 and position 4 gives
        // 272.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        } else {
            return 256;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.uiv_union_store_info)
        UnionStoreApplyItemView mUnionRecommendItemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(UnionShopEntity.UnionData data) {
            // The view is reset first so a recycled row loses whatever the previous store left on
            // it.
            mUnionRecommendItemView.clearViewState();
            mUnionRecommendItemView.setStoreInfo(data);
        }
    }
}
