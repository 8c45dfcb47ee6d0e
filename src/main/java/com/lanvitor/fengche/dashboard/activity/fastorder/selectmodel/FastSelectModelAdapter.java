/*
 * RecyclerView adapter for choosing a car model: row 0 is always a header showing a logo and
 * series name, and each later row shows one price model. setHeaderInfo and setPriceModelList feed
 * the data; onCreateViewHolder and onBindViewHolder choose a holder by the view type from
 * getItemViewType. List position p maps to priceModels index p-1. Tapping a model row passes that
 * model's detail URL to ProtocolJumpUtil.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.flipcar.widget.RepertoryView;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;
import com.lanvitor.fengche.model.workbench.FastModlePriceModelHeader;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FastSelectModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null. The header row is still counted but then shows nothing new.
     */
    private FastModlePriceModelHeader headerInfo;
    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to them do not reach
     * the adapter.
     */
    private final List<FastModlePriceModel> priceModels = new ArrayList<>();
    private final LayoutInflater inflater;
    private final Context context;

    FastSelectModelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * No notify call is made here. A new header appears only when the header row is next bound, so
     * set it before setPriceModelList if both change together.
     */
    public void setHeaderInfo(FastModlePriceModelHeader header) {
        this.headerInfo = header;
    }

    /**
     * Clears the old rows before copying. A null list leaves only the header row, and
     * notifyDataSetChanged redraws every row.
     */
    public void setPriceModelList(List<FastModlePriceModel> priceModels) {
        this.priceModels.clear();
        if (priceModels != null) {
            this.priceModels.addAll(priceModels);
        }
        notifyDataSetChanged();
    }

    static class ModelHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_car_model_logo)
        SimpleDraweeView mSdvCarModelLogo;
        @BindView(R.id.tv_car_model_header_title)
        TextView mTvCarModelHeaderTitle;

        ModelHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindHeader(FastModlePriceModelHeader header) {
            // A null header leaves the recycled views as they were.
            if (header != null) {
                mSdvCarModelLogo.setImageURI(header.getHeaderImageUrl());
                mTvCarModelHeaderTitle.setText(header.getHeaderSeriesName());
            }
        }
    }

    static class ModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_model_title)
        TextView mTvModelTitle;
        @BindView(R.id.tv_guide_price)
        TextView mTvGuidePrice;
        @BindView(R.id.tv_car_model_first_pay)
        TextView mTvCarModelFirstPay;
        @BindView(R.id.tv_car_model_month_pay)
        TextView mTvCarModelMonthPay;
        @BindView(R.id.ll_root_model_item)
        LinearLayout mLlRootModelItem;

        @BindView(R.id.layout_repertory)
        LinearLayout mLayoutRepertory;
        @BindView(R.id.view_repertory)
        RepertoryView mViewRepertory;

        /**
         * Set on each bind so the click handler opens the model currently shown by this recycled
         * row.
         */
        private FastModlePriceModel priceModel;

        private final Context context;

        ModelViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        /**
         * A null model returns early, leaving the views and the stored model from the previous
         * bind.
         */
        void bindPriceModel(FastModlePriceModel model,boolean isLast) {
            if (model == null){
                return;
            }
            this.priceModel = model;
            mTvModelTitle.setText(this.priceModel.getLeaseShopModelDTO().getModelName());
            // A fixed label, two spaces, then the formatted guide price.
            mTvGuidePrice.setText(String.format(Locale.CHINA, "%s  %s", "\u5382\u5546\u6307\u5bfc\u4ef7", priceModel.getPriceGuideFormat()));
            mTvCarModelFirstPay.setText(priceModel.getPrepaidLeaseAmountFormat());
            mTvCarModelMonthPay.setText(priceModel.getInstallmentPaymentFormat());
            // With stock entries the repertory view is filled and its container shown; otherwise
            // it is reset and the container is GONE, so a recycled row keeps no stale stock data.
            if (priceModel.getStockStatusList() != null && priceModel.getStockStatusList().size() > 0) {
                mViewRepertory.setData(priceModel.getStockStatusList());
                mLayoutRepertory.setVisibility(View.VISIBLE);
            } else {
                mViewRepertory.reset();
                mLayoutRepertory.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.ll_root_model_item)
        void go2CarDetailInfo() {
            ProtocolJumpUtil.parseProtocolLogicalUtil(context, priceModel.getDetailUrl());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only 0 (header) and 1 (model) come from getItemViewType, so the null holder is never
        // returned for those.
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_view_fast_select_model_header, parent, false);
            viewHolder = new ModelHeaderViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_view_fast_select_model_item, parent, false);
            viewHolder = new ModelViewHolder(itemView, context);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            ModelHeaderViewHolder headerViewHolder = (ModelHeaderViewHolder) holder;
            headerViewHolder.bindHeader(headerInfo);
        } else if (type == 1) {
            ModelViewHolder itemViewHolder = (ModelViewHolder) holder;
            // Position is shifted by one for the header; with 3 models the positions are 0 to 3,
            // and position 3 reads index 2 and passes true as the last row.
            itemViewHolder.bindPriceModel(priceModels.get(position-1),position==priceModels.size()?true:false);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so the count is 1 even with no models.
        return priceModels.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every other position is a model row.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

}
