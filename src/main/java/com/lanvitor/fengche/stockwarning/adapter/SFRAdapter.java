/*
 * Binds CarData.ItemsBean rows into the list_stock_fund_rate_car layout and opens the car detail
 * screen on tap. Which price pair is shown depends on selectedType, which is fixed at
 * construction. It is compared with the stock_warning_rate_type_zai_shou string resource, which is
 * read once in the constructor, so one adapter shows either purchase prices or strike prices for
 * all of its rows.
 */
package com.lanvitor.fengche.stockwarning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class SFRAdapter extends FCAdapter<CarData.ItemsBean> {

    private String selectedType = "";
    private String inStockTypeLabel = "";

    public SFRAdapter(Context mContext, String selectedType, List<CarData.ItemsBean> data) {
        super(R.layout.list_stock_fund_rate_car, data);
        this.mContext = mContext;
        this.selectedType = selectedType;
        // Resolved once here so that bindData compares strings without reading resources for each
        // row.
        this.inStockTypeLabel = mContext.getResources().getString(R.string.stock_warning_rate_type_zai_shou);
    }

    @Override
    protected void bindData(FCViewHolder holder, final CarData.ItemsBean item) {
        final SimpleDraweeView svCar = (SimpleDraweeView) holder.getView(R.id.sv_car);
        svCar.setImageURI(item.getImageBig());
        holder.setText(R.id.tv_car_number, item.getUserDefinedNumber()); //自编号
        // Hidden when the number is null or empty; it is set on every bind so that a recycled
        // row's visibility follows the current item.
        holder.setVisible(R.id.tv_car_number, !TextUtils.isEmpty(item.getUserDefinedNumber())); //自编号
        holder.setText(R.id.tv_car_brand, item.getModelName());
        holder.setText(R.id.tv_car_registration_date, item.getPlateDate());
        holder.setText(R.id.tv_car_mileage, item.getMileageStr());
        holder.setText(R.id.tv_car_status, item.getStatusLabel());
        holder.setText(R.id.tv_car_store_age, item.getCarStockDay());
        // TextUtils.equals tolerates null, so a null selectedType falls to the else branch and
        // shows the strike price.
        if (TextUtils.equals(selectedType, inStockTypeLabel)) {
            holder.setText(R.id.tv_car_price_title, "采购价");
            holder.setText(R.id.tv_car_price, item.getPurchasePriceStr());
        } else {
            holder.setText(R.id.tv_car_price_title, "成交价");
            holder.setText(R.id.tv_car_price, item.getStrikePriceStr());
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is recorded with the car id before navigating; item is final, so the
                // listener reads the row that was bound here.
                FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_DETAIL", item.getId());
                ProtocolJumpUtil.toDfcCarDetail(mContext, item.getId());
            }
        }));
    }

}
