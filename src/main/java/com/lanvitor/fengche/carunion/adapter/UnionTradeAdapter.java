/*
 * Fills the union trade-zone feed. Each ZoneData row shows the shop logo, name, post time, text,
 * optional photos, and the visit and matched-customer counts, and a loading footer is added when
 * the inherited loading-more flag is set. ButterKnife binds the views into UnionTradeViewHolder.
 * bind keeps the row's data, so a tap records an event through FengCheAppUtil.addBury and opens
 * the car detail screen for that entry's car id. getIndexEntity reads rows with a bounds check.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionTradeZoneEntity;
import com.lanvitor.fengche.carunion.ui.UnionTradePhotoView;

import java.util.List;

public class UnionTradeAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionTradeZoneEntity.ZoneData> {

    public UnionTradeAdapter(Context context) {
        super(context);
    }

    // view type 256: trade item, 272: load-more progress footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == 256) {
            view = mLayoutInflater.inflate(R.layout.item_union_trade_view, parent, false);
            viewHolder = new UnionTradeViewHolder(view);
        } else if (viewType == 272) {
            view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 entries and the flag on, position 5 is the footer (272) and
        // positions 0–4 are trade rows.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        } else {
            return 256;
        }
    }

    @Nullable
    public UnionTradeZoneEntity.ZoneData getIndexEntity(int i) {
        // Returns null instead of throwing: with 3 rows, indexes 0–2 return data, while -1, and 3
        // (the footer position), return null.
        if (mDataList != null && i >= 0 && i < mDataList.size()) {
            return mDataList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are bound; the footer has no ZoneData behind it.
        if (getItemViewType(position) == 256) {
            UnionTradeZoneEntity.ZoneData data = mDataList.get(position);
            ((UnionTradeViewHolder) holder).bind(mContext, data, position);
        }
    }

    @Override
    public void setDataList(List<UnionTradeZoneEntity.ZoneData> tempList) {
        mDataList.clear();
        // The old rows are dropped before the new ones are copied in, so this replaces the list
        // instead of appending to it.
        mDataList.addAll(tempList);
        notifyDataSetChanged();
    }

    static class UnionTradeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_union_trade)
        LinearLayout mLlRootView;
        @BindView(R.id.tv_union_name)
        TextView mTvUnionName;
        @BindView(R.id.dv_union_icon)
        SimpleDraweeView mDvUnionIcon;
        @BindView(R.id.tv_send_time)
        TextView mTvSendTime;
        @BindView(R.id.tv_union_trade_info)
        TextView mTvUnionTradeInfo;
        @BindView(R.id.custom_view_union_photos)
        UnionTradePhotoView mCustomViewUnionPhotos;
        @BindView(R.id.tv_union_read_num)
        TextView mTvUnionReadNum;
        @BindView(R.id.tv_union_customer_match_num)
        TextView mTvUnionCustomerMatchNum;
        /**
         * Taken from the latest bind, so a tap opens the car of the entry this recycled row shows
         * now.
         */
        private UnionTradeZoneEntity.ZoneData zoneData;
        /**
         * Stays -1 until the first bind.
         */
        private int position = -1;

        public UnionTradeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, UnionTradeZoneEntity.ZoneData zoneData, int position) {
            this.zoneData = zoneData;
            this.position = position;

            mTvUnionName.setText(zoneData.getShopName());
            mTvSendTime.setText(zoneData.getDateCreate());
            mTvUnionTradeInfo.setText(zoneData.getContent());
            // The counts are passed as strings, so both format resources must take a string
            // argument, not a number.
            mTvUnionReadNum.setText(context.getString(R.string.union_trade_info_read_num, String.valueOf(zoneData.getVisitNum())));
            mTvUnionCustomerMatchNum.setText(context.getString(R.string.union_trade_match_num, String.valueOf(zoneData.getHitUserNum())));
            // The photo view is reset before its visibility is chosen, so a recycled row cannot
            // show an earlier entry's photos; GONE also removes the space the photos take up.
            mCustomViewUnionPhotos.resetViewState();
            if (zoneData.havePhotos()) {
                mCustomViewUnionPhotos.setVisibility(View.VISIBLE);
                mCustomViewUnionPhotos.setPhotoUrls(zoneData.getPhotoList());
            } else {
                mCustomViewUnionPhotos.setVisibility(View.GONE);
            }
            mDvUnionIcon.setImageURI(Uri.parse(zoneData.getShopLogo()));
        }

        @OnClick(R.id.ll_root_union_trade)
        public void onItemClickAction(View view) {
            openCarDetail(view.getContext());
        }

        private void openCarDetail(Context context) {
            // The event is recorded on every tap before the car id is checked, so taps on entries
            // with no car are counted too.
            FengCheAppUtil.addBury("TABLE_UNION_CIRCLE_TO_DETAIL");
            // An empty or null car id opens nothing.
            if (!TextUtils.isEmpty(zoneData.getCarId())) {
                context.startActivity(CarDetailInfoActivity.newInstence(context, zoneData.getCarId()));
            }
        }
    }
}
