/*
 * Lists union car sources in a RecyclerView with one possible extra row after the cars. That row
 * is the loading-more progress row while loading is on, and otherwise a nationwide-search footer
 * when the match count is positive. getItemCount and getItemViewType must agree on this extra
 * slot. When setMatch has been called, each car row also shows a like-state icon, and all clicks
 * post events on the default EventBus.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.BrowseUnionCarItemEvent;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.carunion.entitys.UnionSearchToCountrySearchEvent;
import com.lanvitor.fengche.crm.views.MatchActionImage;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

public class UnionCarSourceAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionCarSourceEntity.CarData> {

    private static final int TYPE_CAR_SOURCE_VIEW = 0x100;
    private static final int TYPE_PAGE_FOOTER = 0x120;
    /**
     * -1 means no count is set, and since only values above 0 show the footer, a count of 0 hides
     * it too.
     */
    private int allCountryMatchNum = -1;
    private boolean matchMode = false;

    public UnionCarSourceAdapter(Context context) {
        super(context);
    }

    public void setAllCountryMatchNum(int count) {
        allCountryMatchNum = count;
        // Refreshes every row so the footer appears or changes its text at once.
        notifyDataSetChanged();
    }

    private boolean hasAllCountryMatchNum() {
        return allCountryMatchNum > 0;
    }

    /**
     * Unlike setAllCountryMatchNum, this does not notify the adapter, so the footer stays on
     * screen until the next refresh.
     */
    public void resetAllCountryMatchNum() {
        allCountryMatchNum = -1;
    }

    /**
     * Turns on the like-state icon for rows bound from now on, and this adapter has no call that
     * turns it off.
     */
    public void setMatch() {
        matchMode = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_CAR_SOURCE_VIEW) {
            View view = mLayoutInflater.inflate(R.layout.item_view_union_car_source, parent, false);
            viewHolder = new UnionCarSourceViewHolder(view);
        } else if (viewType == 272) {
            // loading-more progress row
            View view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        } else if (viewType == TYPE_PAGE_FOOTER) {
            View view = mLayoutInflater.inflate(R.layout.item_view_union_car_search_footer, parent, false);
            viewHolder = new UnionSearchCarFooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row takes priority, so while loading is on the footer never shows, even
        // when a count is set.
        if (mIsLoadingMoreProgressEnable) {
            if (position == mDataList.size()) {
                return 272;
            }
        } else {
            // With 10 cars, a count of 35 and loading off, there are 11 items and position 10 is
            // the footer.
            if (hasAllCountryMatchNum() && position == mDataList.size()) {
                return TYPE_PAGE_FOOTER;
            }
        }
        return TYPE_CAR_SOURCE_VIEW;
    }

    @Override
    public int getItemCount() {
        // At most one extra row is added, and it becomes either the progress row or the footer.
        return mIsLoadingMoreProgressEnable || hasAllCountryMatchNum()
                ? mDataList.size() + 1 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAR_SOURCE_VIEW) {
            final UnionCarSourceEntity.CarData carData = mDataList.get(position);
            final UnionCarSourceViewHolder carSourceViewHolder = (UnionCarSourceViewHolder) holder;
            carSourceViewHolder.bindData(carData, position);
            // The icon is made visible only in match mode, and outside it the icon is left as the
            // layout sets it.
            if (matchMode) {
                carSourceViewHolder.bindMatchState(carData);
            }
        } else if (getItemViewType(position) == TYPE_PAGE_FOOTER) {
            UnionSearchCarFooterViewHolder footerViewHolder = (UnionSearchCarFooterViewHolder) holder;
            // The footer text is built from the current count, so a count of 35 fills the string
            // with 35.
            footerViewHolder.bindFooterCount(mContext, allCountryMatchNum);
        }
    }

    public List<UnionCarSourceEntity.CarData> getCarList() {
        return mDataList;
    }

    @Override
    public void setDataList(List<UnionCarSourceEntity.CarData> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    static class UnionCarSourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dv_view_car_image)
        SimpleDraweeView mDvViewCarImage;
        @BindView(R.id.tv_union_car_title)
        TextView mTvUnionCarTitle;
        @BindView(R.id.tv_union_car_time_and_distance)
        TextView mTvUnionCarTimeAndDistance;
        @BindView(R.id.tv_union_car_price_title)
        TextView mTvUnionCarPriceTitle;
        @BindView(R.id.tv_union_car_price)
        TextView mTvUnionCarPrice;
        @BindView(R.id.tv_union_car_whole_price)
        TextView mTvUnionCarWholePrice;
        @BindView(R.id.rl_car_detail_info)
        RelativeLayout mRlCarDetailInfo;
        @BindView(R.id.tv_car_update_time)
        TextView mTvCarUpdateTime;
        @BindView(R.id.tv_union_store_name)
        TextView mTvUnionStoreName;
        @BindView(R.id.custom_view_match_action)
        MatchActionImage mMatchActionImage;
        @BindView(R.id.ll_root_view)
        View mRootView;

        public UnionCarSourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both fields are set by bindData and read by the click handlers, so events always
         * describe the item last bound to this holder.
         */
        UnionCarSourceEntity.CarData carData;
        int position;

        public void bindData(UnionCarSourceEntity.CarData data, int index) {
            mTvUnionCarTitle.setText(data.getName());
            // Plate time and mileage are joined by a padded bar, so values A and B give "A  |  B".
            mTvUnionCarTimeAndDistance.setText(String.format(Locale.CHINA, "%s  |  %s",
                    data.getPlateTime(), data.getMile()));
            mTvUnionCarPrice.setText(data.getSalePrice());
            // The wholesale price is shown after a fixed label and two spaces.
            mTvUnionCarWholePrice.setText(String.format(Locale.CHINA, "批发价  %s",
                    data.getWholesalePrice()));
            mTvCarUpdateTime.setText(data.getDateCreate());
            mTvUnionStoreName.setText(data.getStoreName());
            // The picture loads from the parsed car image URL through the drawee view.
            mDvViewCarImage.setImageURI(Uri.parse(data.getCarPic()));
            carData = data;
            // The index is saved so a like click can report which row it came from.
            position = index;
        }

        @OnClick(R.id.custom_view_match_action)
        public void onMatchActionClick(View v) {
            // The event carries the clicked icon, the item's current like state and the position
            // saved at the last bind.
            InterestCarEvent event = new InterestCarEvent(v, carData.getLikeState());
            event.clickPosition = position;
            EventBus.getDefault().post(event);
        }

        public void bindMatchState(UnionCarSourceEntity.CarData carData) {
            mMatchActionImage.setVisibility(View.VISIBLE);
            mMatchActionImage.initImageState(carData.getLikeState());
        }

        @OnClick(R.id.ll_root_view)
        public void onItemClickAction(View view) {
            // A row click posts the item's id and detail URL for a subscriber to handle.
            EventBus.getDefault().post(new BrowseUnionCarItemEvent(carData.getId(), carData.getCarUrl()));
        }

    }

    static class UnionSearchCarFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_car_footer)
        TextView mTvSearchCarFooter;

        public UnionSearchCarFooterViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        public void bindFooterCount(Context context, int allCountryMatchNum) {
            // allCountryMatchNum is passed as the format argument of the footer string.
            mTvSearchCarFooter.setText(
                    context.getString(R.string.union_car_search_footer_to_all_country, allCountryMatchNum));
        }

        @OnClick(R.id.tv_search_car_footer)
        public void onFooterClickAction() {
            // The event carries no data, so subscribers react only to the fact of the click.
            EventBus.getDefault().post(new UnionSearchToCountrySearchEvent());
        }

    }
}
