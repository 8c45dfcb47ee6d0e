/*
 * Shows the user's unions in a RecyclerView with two row kinds. A joined-union row has clickable
 * state and on-sale-car labels, while a wait-agree row shows only the title and store info.
 * getItemViewType picks the kind from each item's type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the holder from mDataList. The list, inflater, context and
 * loading-more flag come from BaseUnionAdapter.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.CheckOnSoleCarEvent;
import com.lanvitor.fengche.carunion.entitys.ReleaseUnionEvent;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.carunion.ui.UnionStoreInfoItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MyUnionsAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionShopEntity.UnionData> {

    /**
     * Both constants differ from 272, the progress row type, so the three branches in
     * onCreateViewHolder never overlap.
     */
    private static final int VIEW_TYPE_UNION_STATE = 0x10;
    private static final int VIEW_TYPE_UNION_WAIT_AGREE_STATE = 0x11;

    public MyUnionsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_UNION_STATE) {
            View view = mLayoutInflater.inflate(R.layout.item_view_my_union, parent, false);
            viewHolder = new UnionViewHolder(view);
        } else if (viewType == VIEW_TYPE_UNION_WAIT_AGREE_STATE) {
            View view = mLayoutInflater.inflate(R.layout.item_view_my_unions_state_wait_agree, parent, false);
            viewHolder = new WaitAgreeUnionViewHolder(view);
        } else if (viewType == 272) {
            // loading-more progress row
            View view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        // A view type other than these three yields null.
        return viewHolder;
    }

    public List<UnionShopEntity.UnionData> getDataList() {
        return mDataList;
    }

    @Override
    public void setDataList(List<UnionShopEntity.UnionData> data) {
        // The elements of data are added to mDataList, so the adapter does not keep the caller's
        // list, and a null list simply leaves the adapter empty.
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // When loading-more is on, the slot just past the last item is the progress row, so five
        // unions put it at position 5. This check must run first, because mDataList.get(5) would
        // be out of range.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        } else {
            // Type 0 maps to the wait-agree row, and any other value, such as 1, maps to the
            // joined-union row.
            if (mDataList.get(position).getType() == 0) {
                return VIEW_TYPE_UNION_WAIT_AGREE_STATE;
            } else {
                return VIEW_TYPE_UNION_STATE;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row matches neither branch and is left unbound.
        if (getItemViewType(position) == VIEW_TYPE_UNION_STATE) {
            UnionShopEntity.UnionData unionData = mDataList.get(position);
            UnionViewHolder unionViewHolder = (UnionViewHolder) holder;
            unionViewHolder.bindData(mContext, unionData);
        } else if (getItemViewType(position) == VIEW_TYPE_UNION_WAIT_AGREE_STATE) {
            UnionShopEntity.UnionData unionData = mDataList.get(position);
            WaitAgreeUnionViewHolder unionViewHolder = (WaitAgreeUnionViewHolder) holder;
            unionViewHolder.bindData(unionData);
        }
    }

    static class UnionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_union_title)
        TextView mTvMyUnionTitle;
        @BindView(R.id.tv_my_union_state)
        TextView mTvMyUnionState;
        @BindView(R.id.uii_my_union_store_info)
        UnionStoreInfoItem mUiiMyUnionStoreInfo;
        @BindView(R.id.tv_check_sold_car_state)
        TextView mTvCheckSoldCarState;

        /**
         * Holds the last bound item so the click handler can read its shop code and name.
         */
        private UnionShopEntity.UnionData unionData;

        public UnionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Context context, UnionShopEntity.UnionData data) {
            // Holders are reused, so earlier text and store state are wiped before the new item is
            // shown.
            clearViews();
            this.unionData = data;
            mTvMyUnionTitle.setText(data.getShopName());
            mUiiMyUnionStoreInfo.setStoreInfo(data.getShopInfoDto());
            // The on-sale count is converted to text before it goes into the format string, so a
            // count of 3 becomes "3". Because getShopInfoDto is dereferenced here and above, the
            // item must have store info.
            mTvCheckSoldCarState.setText(context.getString(R.string.my_union_on_sold_car, String.valueOf(data.getShopInfoDto().getOnSaleCar())));
        }

        private void clearViews() {
            mUiiMyUnionStoreInfo.clearViewState();
            mTvMyUnionTitle.setText(null);
            mTvCheckSoldCarState.setText(null);
        }

        @OnClick({R.id.tv_my_union_state, R.id.tv_check_sold_car_state})
        public void onClickEventAction(View view) {
            // Both labels share this handler. It posts a ReleaseUnionEvent for the state label or
            // a CheckOnSoleCarEvent for the sold-car label, each carrying the shop code and name
            // of the last bound item.
            int id = view.getId();
            if (id == R.id.tv_my_union_state) {
                EventBus.getDefault().post(new ReleaseUnionEvent(unionData.getShopCode(), unionData.getShopName()));
            } else if (id == R.id.tv_check_sold_car_state) {
                EventBus.getDefault().post(new CheckOnSoleCarEvent(unionData.getShopCode(), unionData.getShopName()));
            }
        }
    }

    /**
     * The wait-agree row keeps no item and handles no clicks, so binding only resets the row and
     * then sets its title and store info.
     */
    static class WaitAgreeUnionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_union_title)
        TextView mTvMyUnionTitle;
        @BindView(R.id.tv_my_union_state)
        TextView mTvMyUnionState;
        @BindView(R.id.uii_my_union_store_info)
        UnionStoreInfoItem mUiiMyUnionStoreInfo;

        public WaitAgreeUnionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(UnionShopEntity.UnionData data) {
            clearViews();
            mTvMyUnionTitle.setText(data.getShopName());
            mUiiMyUnionStoreInfo.setStoreInfo(data.getShopInfoDto());
        }

        private void clearViews() {
            mUiiMyUnionStoreInfo.clearViewState();
            mTvMyUnionTitle.setText(null);
        }
    }

}
