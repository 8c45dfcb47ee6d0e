/*
 * Binds each AdvertModel to one row built from carlib_adapter_advertisement. The content always
 * goes into the text view, and the title line is shown only for a non-empty title. Tapping the row
 * posts an AdvertisementEvent carrying that advert's content on the default EventBus.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.AdvertisementEvent;
import com.lanvitor.fengche.lib.car.model.AdvertModel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AdvertisementAdapter extends BaseQuickAdapter<AdvertModel> {


    public AdvertisementAdapter(List<AdvertModel> data) {
        super(R.layout.carlib_adapter_advertisement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdvertModel advert) {
        helper.setText(R.id.carlib_tv_advertisement,advert.getContent());
        // Visibility is set in both branches because a recycled row keeps whatever the previous
        // advert left, and GONE also drops the title's space from the layout.
        if(!TextUtils.isEmpty(advert.getTitle())){
            helper.getView(R.id.carlib_tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.carlib_tv_title,advert.getTitle());
        }else{
            helper.getView(R.id.carlib_tv_title).setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementEvent mEvent = new AdvertisementEvent();
                mEvent.setAdvertisement(advert.getContent());
                EventBus.getDefault().post(mEvent);
            }
        }));
    }
}
