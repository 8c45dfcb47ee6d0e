/*
 * Shows peer price listings in an FCAdapter built on lib_price_adapter_peer_price. Each bound item
 * fills the store name, shelf date, model, plate date, mileage and sale price texts and loads its
 * large image. Tapping a row opens the item's site URL through PriceLibAppProxy.goH5Detail,
 * wrapped by Zeus.newEventDelegate.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.carlist.PeerPriceData;
import com.lanvitor.fengche.price.R;

import java.util.List;

/**
 * 同行价格适配器
 */

public class PeerPriceAdapter extends FCAdapter<PeerPriceData.ItemsBean> {

    /**
     * Kept from the constructor for the click handler, which passes it to goH5Detail.
     */
    private Context context;

    public PeerPriceAdapter(Context context, List<PeerPriceData.ItemsBean> itemList) {
        super(R.layout.lib_price_adapter_peer_price,itemList);
        this.context = context;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final PeerPriceData.ItemsBean item) {
        holder.setText(R.id.lib_price_tv_item_peer_price_store_name, item.getStoreFullName());//店铺名称
        holder.setText(R.id.lib_price_tv_item_peer_price_upshelf_time, item.getUpShelfDate());//上架时间

        //图片
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.lib_price_sv_item_peer_price);
        // The string from getImageBig goes straight to setImageURI, unlike SourceCarAdapter, which
        // first resizes the URL and parses it into a Uri.
        simpleDraweeView.setImageURI(item.getImageBig());

        holder.setText(R.id.lib_price_tv_item_peer_price_brand, item.getModelName());//车型名称
        holder.setText(R.id.lib_price_tv_item_peer_price_registration_data, item.getPlateDate());//上牌时间
        holder.setText(R.id.lib_price_tv_item_peer_price_mileage, item.getMileageStr());//公里数
        holder.setText(R.id.lib_price_tv_item_peer_price_price, item.getSalePriceStr());//售价

        //点击事件进入到相关同行车辆详情
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceLibAppProxy.goH5Detail(context, item.getSiteUrl());
            }
        }));

    }
}
