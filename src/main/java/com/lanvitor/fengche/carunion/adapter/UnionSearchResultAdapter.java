/*
 * Shows union store search results in a RecyclerView, with an optional loading footer after the
 * last result. getItemViewType uses the position and the inherited loading-more flag to choose
 * between a result row and the footer. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills only result rows, passing each UnionData to the row's store info view.
 * setDataList replaces the inherited list and redraws every row.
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

public class UnionSearchResultAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionShopEntity.UnionData> {

    public UnionSearchResultAdapter(Context context) {
        super(context);
    }

    // view type 256: result item, 272: load-more progress footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == 256) {
            view = mLayoutInflater.inflate(R.layout.list_item_union_search_result, parent, false);
            viewHolder = new SearchUnionResultViewHolder(view);
        } else if (viewType == 272) {
            view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void setDataList(List<UnionShopEntity.UnionData> dataList) {
        // Clearing comes first, so a null argument leaves the adapter empty instead of keeping the
        // previous results.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<UnionShopEntity.UnionData> getDataList() {
        // Returns the inherited list itself, so the RecyclerView is not told about changes a
        // caller makes through it.
        return mDataList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data behind them, so the list is never read at the position one past
        // its end.
        if (getItemViewType(position) == 256) {
            UnionShopEntity.UnionData data = mDataList.get(position);
            ((SearchUnionResultViewHolder) holder).bindData(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 results and the flag set, position 10 returns 272 and positions 0–9 return 256;
        // with the flag off, every position is a result.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        } else {
            return 256;
        }
    }

    static class SearchUnionResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.union_item_view_total_info)
        UnionStoreApplyItemView mUnionItemViewTotalInfo;
        @BindView(R.id.view_horizon_line)
        View mViewHorizonLine;

        public SearchUnionResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(UnionShopEntity.UnionData data) {
            // The state is cleared before the new store is set, because a recycled holder reuses a
            // view that still shows its earlier store.
            mUnionItemViewTotalInfo.clearViewState();
            mUnionItemViewTotalInfo.setStoreInfo(data);
        }
    }

}
