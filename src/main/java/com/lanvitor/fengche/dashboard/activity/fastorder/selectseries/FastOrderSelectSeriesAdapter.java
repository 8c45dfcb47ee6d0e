/*
 * Shows series rows and opens the model selection screen for the tapped series. The adapter owns
 * its list: setFastSeriesDataList replaces the contents and redraws all rows, and each holder
 * keeps the bean it last bound so a click acts on the row as currently shown. A row shows a brand
 * name only when its bean carries a brand object; the presenter attaches one only to the first
 * series of each brand, so the name reads as a group heading over that brand's series.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel.FastSelectModelActivity;
import com.lanvitor.fengche.model.workbench.FastModlePriceModelHeader;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FastOrderSelectSeriesAdapter extends RecyclerView.Adapter<FastOrderSelectSeriesAdapter.SeriesViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Created once and never replaced; callers' lists are copied in, so later changes to them
     * don't alter the rows.
     */
    private List<FastSeriesModel.SerieslistBean> seriesList = new ArrayList<>();
    private Context context;

    public FastOrderSelectSeriesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * A null list simply empties the adapter; either way every row is rebound because
     * notifyDataSetChanged is used rather than ranged notifications.
     */
    public void setFastSeriesDataList(List<FastSeriesModel.SerieslistBean> mData) {
        seriesList.clear();
        if (mData != null) {
            seriesList.addAll(mData);
        }
        notifyDataSetChanged();
    }

    @Override
    public FastOrderSelectSeriesAdapter.SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_view_fast_order_select_series, parent, false);
        // The holder keeps the context to start the next screen; the Activity passes itself, so
        // starting it needs no new-task flag.
        return new FastOrderSelectSeriesAdapter.SeriesViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(FastOrderSelectSeriesAdapter.SeriesViewHolder holder, int position) {
        holder.bindData(seriesList.get(position));
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    static class SeriesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_series)
        TextView mTvCarSeries;

        @BindView(R.id.sdv_car_series_logo)
        SimpleDraweeView mSdvCarSeriesLogo;

        @BindView(R.id.iv_right_arrow)
        ImageView mIvRightArrow;

        @BindView(R.id.tv_car_series_title)
        TextView mTvCarSeriesTitle;

        @BindView(R.id.rl_root_view)
        RelativeLayout mRlRootView;

        /**
         * Replaced in every bindData call, so after recycling it always matches the series shown
         * on this row.
         */
        private FastSeriesModel.SerieslistBean seriesBean;

        private final Context context;

        SeriesViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        public void bindData(FastSeriesModel.SerieslistBean seriesBean) {

            this.seriesBean = seriesBean;

            // Both branches set visibility because holders are reused: without the GONE branch a
            // row with no brand would keep the brand text of the row the holder showed before.
            if (this.seriesBean.getLeaseShopBrandDTOBean() != null) {
                mTvCarSeries.setVisibility(View.VISIBLE);
                mTvCarSeries.setText(this.seriesBean.getLeaseShopBrandDTOBean()
                    .getBrandName());
            } else {
                mTvCarSeries.setVisibility(View.GONE);
            }

            mSdvCarSeriesLogo.setImageURI(this.seriesBean.getImageUrl());
            mTvCarSeriesTitle.setText(this.seriesBean.getSeriesName());
        }

        @OnClick(R.id.rl_root_view)
        void go2SelectedCarSeries() {
            Intent intent = new Intent(context, FastSelectModelActivity.class);

            FastModlePriceModelHeader fastPriceModelHeader = new FastModlePriceModelHeader();
            fastPriceModelHeader.setHeaderSeriesCode(seriesBean.getSeriesCode());
            // Formatting with %s gives the name's string form; a null series name becomes the
            // literal text null instead of staying null.
            fastPriceModelHeader.setHeaderSeriesName(String.format(Locale.CHINA, "%s", seriesBean.getSeriesName()));
            fastPriceModelHeader.setHeaderImageUrl(seriesBean.getImageUrl());
            // The header object must be Serializable or Parcelable for putExtra to accept it, and
            // the receiving screen has to read this exact key string.
            intent.putExtra("FastSelectModelActivity.EXTRA_SERIES_HEADER_INFO", fastPriceModelHeader);
            context.startActivity(intent);
        }
    }
}
