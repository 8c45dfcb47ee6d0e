/*
 * Binds each car model entry to a row that shows its guide price and model name. Tapping the name
 * posts a CarBrandSelectEvent on the default EventBus with the entry's brand, series and model
 * codes and names. Receivers get the chosen model without holding a reference to this adapter.
 */
package com.lanvitor.fengche.adapter.findcar.brandConfirm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.CarBrandSelectEvent;
import com.lanvitor.fengche.model.findcar.CarConfigs;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 车型确认，具体车型适配器
 */
public class CarBrandsAdapter extends FCAdapter<CarConfigs.CarBaseInfosBean> {
    public CarBrandsAdapter(List<CarConfigs.CarBaseInfosBean> datas) {
        super(R.layout.item_hs_brand_select, datas);
    }

    @Override
    protected void bindData(FCViewHolder holder, final CarConfigs.CarBaseInfosBean info) {
        TextView guidePriceTV = holder.getView(R.id.item_hs_brand_select_guide_price_tv);
        guidePriceTV.setText(info.getGuidePrice());
        // The price view is hidden when the price is null or empty, so a row without a price
        // leaves no blank line.
        guidePriceTV.setVisibility(TextUtils.isEmpty(info.getGuidePrice()) ? View.GONE : View.VISIBLE);
        TextView brandTV = holder.getView(R.id.item_hs_brand_select_brand_tv);
        brandTV.setText(info.getModelName());
        // A new listener is built on every bind and captures that bind's info, so a recycled row
        // reports the entry it currently shows.
        brandTV.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarBrandSelectEvent event = new CarBrandSelectEvent();
                event.setBrandCode(info.getBrandCode());
                event.setBrandName(info.getBrandName());
                event.setSeriesCode(info.getSeriesCode());
                event.setSeriesName(info.getSeriesName());
                event.setModelCode(info.getModelCode());
                event.setModelName(info.getModelName());
                EventBus.getDefault().post(event);
            }
        }));
    }
}
