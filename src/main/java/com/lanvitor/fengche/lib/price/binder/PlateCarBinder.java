/*
 * Feeds one section of a multi-view-type DataBindAdapter with one row per SellCar that is listed
 * or has been sold on a car site. The binder keeps its own list of cars. setItems replaces that
 * list and signals a full refresh, while addItems appends to it and signals only the inserted
 * range. bindViewHolder fills a row from the car at position i and shows fallback text where a
 * value is missing. The enterType set beforehand decides which time label the row shows and
 * whether the row opens the car's page when clicked.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.carlist.SellCar;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂牌车、出售车binder
 */

public class PlateCarBinder extends DataBinder<PlateCarBinder.ViewHolder> {
    /**
     * Kept only for the click handler, which passes it to PriceLibAppProxy.goH5Detail.
     */
    private Context context;
    /**
     * Read on every bind, so set it before rows are bound or refresh them afterwards. A value
     * other than the two compared strings leaves the time label as it was and adds no listener.
     */
    private String enterType;
    /**
     * Owned by the binder: setItems and addItems copy elements in, so later changes to the
     * caller's list are not seen here.
     */
    private List<SellCar> items = new ArrayList<>();

    public PlateCarBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    public void setItems(List<SellCar> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }
    public void addItems(List<SellCar> items) {
        // The reported start is the old size, which is where the new items land in this list.
        int start = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyBinderItemRangeInserted(start, items.size());
    }
    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lib_price_item_plate_car, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(final ViewHolder viewHolder,final  int i) {
        viewHolder.mSv.setImageURI(Uri.parse(StringUtils.resizeImgURL(items.get(i).getPictures())));
        viewHolder.mTvBrand.setText(items.get(i).getModelName());
        viewHolder.mTvRegistrationTime.setText(TextUtils.isEmpty(items.get(i).getFirstLicensePlateDateStr())?"未上牌":items.get(i).getFirstLicensePlateDateStr());
        viewHolder.mTvMile.setText(TextUtils.isEmpty(items.get(i).getMileage())?"0.00万公里":String.format("%s万公里",items.get(i).getMileage()));
        viewHolder.mTvCity.setText(items.get(i).getCity());
        viewHolder.mTvPrice.setText(TextUtils.isEmpty(items.get(i).getSalePrice())?"--":String.format("%s万",items.get(i).getSalePrice()));
        // Only the selling mode sets a click listener; the sold mode sets its own time label and
        // adds none.
        if (TextUtils.equals(enterType,"key_type_plate_selling")){
            viewHolder.mTvPublishTime.setText("发布时间："+items.get(i).getSiteStockDateStr());
            viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens instead of reusing i, which can
                    // be stale after insertions. -1 is RecyclerView.NO_POSITION, reported while
                    // the holder has no current adapter position, and in that case the click does
                    // nothing.
                    if (viewHolder.getAdapterPosition()!=-1){
                        PriceLibAppProxy.addBurry("ERP_APP_PRICING_ON-LIST");
                        PriceLibAppProxy.goH5Detail(context,items.get(viewHolder.getAdapterPosition()).getSiteUrl());
                    }
                }
            }));
        }else if (TextUtils.equals(enterType,"key_type_plate_selled")){
            viewHolder.mTvPublishTime.setText("出售时间："+items.get(i).getSiteOutStockDateStr());
        }
        viewHolder.mTvPlate.setText(items.get(i).getSiteName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so bindViewHolder only has to set
     * values on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvBrand,mTvRegistrationTimeLine;
        public SimpleDraweeView mSv;
        public TextView mTvRegistrationTime;
        public TextView mTvMileLine,mTvMile,mTvCity,mTvPrice,mTvPublishTime,mTvPlate;
        public ViewHolder(View view) {
            super(view);
            mSv= (SimpleDraweeView) view.findViewById(R.id.lib_price_sv_plate_car);
            mTvBrand= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_status);
            mTvRegistrationTime= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_registration_date);
            mTvRegistrationTimeLine= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_registration_date_split);
            mTvMile= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_mileage);
            mTvMileLine= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_mileage_split);
            mTvCity= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_city);
            mTvPrice= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_price);
            mTvPublishTime= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_release_time);
            mTvPlate= (TextView) view.findViewById(R.id.lib_price_tv_plate_car_plate_name);
        }
    }
}
