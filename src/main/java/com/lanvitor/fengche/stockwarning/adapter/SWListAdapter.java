/*
 * Binds swipeable CarData.ItemsBean rows of the list_stock_warning_car layout, with row and button
 * behaviour chosen by subType and by each item's warning flag. subType is compared against SubType
 * ordinals: only STOCK_WARNIG shows the wholesale-publish button, and STOCK_WARNIG or ONSTORE show
 * the stock-entry date instead of the stock-day count. Taps on the car info open its detail page.
 * Taps on the stop or start buttons are forwarded to the hosting Context through
 * ISwList.viewItemClick with the view id and current adapter position. The publish button opens
 * the wholesale manager only while isLinkToWholeSaleMarket is true.
 */
package com.lanvitor.fengche.stockwarning.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCItemDraggableAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeLayout;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.stockwarning.interfaces.ISwList;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.SubType;
import com.lanvitor.fengche.trademarket.LanvitorWholeSaleManagerActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class SWListAdapter extends FCItemDraggableAdapter<CarData.ItemsBean> {
    /**
     * Colors are resolved once in the constructor and reused on every bind; warningColor replaces
     * the normal title, brand and sub colors on rows whose warning status is on.
     */
    private int warningColor = 0;
    private int titleColor = 0;
    private int brandColor = 0;
    private int subColor = 0;
    /**
     * Held as an int and matched against SubType ordinals, so reordering the SubType constants
     * changes which rows show the publish button and the entry date.
     */
    private int subType = 0;

    public SWListAdapter(Context mContext, int subType, List<CarData.ItemsBean> data) {
        super(R.layout.list_stock_warning_car, data);
        this.mContext = mContext;
        warningColor = ContextCompat.getColor(mContext, R.color.base_fc_c5);
        titleColor = ContextCompat.getColor(mContext, R.color.base_fc_c1);
        brandColor = ContextCompat.getColor(mContext, R.color.base_fc_c3);
        subColor = ContextCompat.getColor(mContext, R.color.base_fc_c4);
        this.subType = subType;
    }

    @Override
    protected void bindData(FCViewHolder holder, final CarData.ItemsBean item) {
        holder.setText(R.id.tv_stock_warning_car_des, item.getLabel());
        final SimpleDraweeView svCar = (SimpleDraweeView) holder.getView(R.id.sv_car);
        final ImageView ivStockWarning = (ImageView) holder.getView(R.id.iv_stock_warning);
        final TextView tvPublishCar = (TextView) holder.getView(R.id.tv_publishcar);
        svCar.setImageURI(item.getImageBig());
        holder.setText(R.id.tv_car_number, item.getUserDefinedNumber()); //自编号
        holder.setVisible(R.id.tv_car_number, !TextUtils.isEmpty(item.getUserDefinedNumber())); //自编号
        holder.setText(R.id.tv_car_brand, item.getModelName());
        holder.setText(R.id.tv_car_registration_date, item.getPlateDate());
        holder.setText(R.id.tv_car_mileage, item.getMileageStr());
        holder.setText(R.id.tv_car_status, item.getStatusLabel());
        holder.setText(R.id.tv_car_price, item.getSalePriceStr());
        // Both branches set text and alpha, so a recycled row takes the current car's state; the
        // 0.5 alpha marks the case where the click handler below does nothing because
        // isLinkToWholeSaleMarket is false.
        if (item.isLinkToWholeSaleMarket()) {
            tvPublishCar.setText("发到批发市场");
            tvPublishCar.setAlpha(1.0f);
        } else {
            tvPublishCar.setText("已发到批发市场");
            tvPublishCar.setAlpha(0.5f);
        }
        if (subType == SubType.STOCK_WARNIG.ordinal()) {
            tvPublishCar.setVisibility(View.VISIBLE);
        } else {
            tvPublishCar.setVisibility(View.GONE);
        }
        if (subType == SubType.STOCK_WARNIG.ordinal() || subType == SubType.ONSTORE.ordinal()) {
            holder.setText(R.id.tv_car_store_age, item.getEnterStockDate());
        } else {
            holder.setText(R.id.tv_car_store_age, item.getCarStockDay());
        }
        holder.setText(R.id.tv_car_price_title, "网络标价");
        final FCSwipeLayout fcSwipeLayout = (FCSwipeLayout) holder.getView(R.id.sl_stock_warning_item);
        fcSwipeLayout.setShowMode(FCSwipeLayout.ShowMode.LayDown);
        // Every field touched in one branch is reset in the other, so reused rows never keep the
        // previous item's colors or buttons; a warned row shows the start button and the icon and
        // paints six texts in warningColor.
        if (item.isStockWarnStatus()) {
            holder.setVisible(R.id.tv_stop_stock_warning, false);
            holder.setVisible(R.id.tv_start_stock_warning, true);
            ivStockWarning.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_stock_warning_car_des, warningColor);
            holder.setTextColor(R.id.tv_car_brand, warningColor);
            holder.setTextColor(R.id.tv_car_price, warningColor);
            holder.setTextColor(R.id.tv_car_price_title, warningColor);
            holder.setTextColor(R.id.tv_car_mileage, warningColor);
            holder.setTextColor(R.id.tv_car_registration_date, warningColor);
        } else {
            holder.setVisible(R.id.tv_stop_stock_warning, true);
            holder.setVisible(R.id.tv_start_stock_warning, false);
            ivStockWarning.setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_stock_warning_car_des, titleColor);
            holder.setTextColor(R.id.tv_car_brand, brandColor);
            holder.setTextColor(R.id.tv_car_price, brandColor);
            holder.setTextColor(R.id.tv_car_price_title, subColor);
            holder.setTextColor(R.id.tv_car_mileage, subColor);
            holder.setTextColor(R.id.tv_car_registration_date, subColor);
        }
        holder.addOnClickListener(R.id.tv_stop_stock_warning);
        holder.addOnClickListener(R.id.tv_start_stock_warning);
        holder.setOnClickListener(R.id.ll_stock_warning_car_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_DETAIL", item.getId());
                ProtocolJumpUtil.toDfcCarDetail(mContext, item.getId());
            }
        });

        // The cast runs on every bind, so the adapter must be built with a Context that implements
        // ISwList, or binding throws ClassCastException.
        final ISwList listener = ((ISwList) mContext);
        holder.setOnClickListener(R.id.tv_stop_stock_warning, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, not at bind time, so the position passed
                // reflects any moves or removals since binding.
                listener.viewItemClick(item, R.id.tv_stop_stock_warning, holder.getAdapterPosition());
            }
        });

        holder.setOnClickListener(R.id.tv_start_stock_warning, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.viewItemClick(item, R.id.tv_start_stock_warning, holder.getAdapterPosition());
            }
        });

        holder.setOnClickListener(R.id.tv_publishcar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isLinkToWholeSaleMarket()) {
                    mContext.startActivity(LanvitorWholeSaleManagerActivity.newInstance(mContext, item.getId()));
                }
            }
        });

        mItemManger.bind(holder.itemView, holder.getAdapterPosition());


    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe layout id, the one looked up and set to LayDown mode
        // in bindData.
        return R.id.sl_stock_warning_item;
    }
}
