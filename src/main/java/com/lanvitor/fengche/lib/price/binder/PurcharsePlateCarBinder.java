/*
 * Binds SellCar rows for a purchase-side listing into the shared plate-car row layout, as one
 * section of a DataBindAdapter. Rows live in an owned list that setItems replaces and addItems
 * extends, each with a matching change notification. Most of the bound text comes from ready-made
 * label fields on SellCar. The grade label can be reformatted as HTML through a resource format
 * string. Whether a row can be clicked depends on the car's site rather than on an entry type.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

public class PurcharsePlateCarBinder extends DataBinder<PurcharsePlateCarBinder.ViewHolder> {
    private Context context;
    private String enterType;
    private List<SellCar> items = new ArrayList<>();
    /**
     * Format string read once from resources; bindViewHolder fills it with a label prefix and a
     * value, then renders the result through Html.fromHtml.
     */
    private String gradeLabelFormat;

    public PurcharsePlateCarBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        // The string is fetched here rather than on each bind, so the context must already be able
        // to supply resources at construction time.
        gradeLabelFormat=this.context.getResources().getString(R.string.pricelib_grade_label);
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
        // The start is the old size, so the announced range matches where the items are added.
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
    public void bindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.mSv.setImageURI(Uri.parse(StringUtils.resizeImgURL(items.get(i).getPictures())));
        viewHolder.mTvBrand.setText(items.get(i).getModelName());
        viewHolder.mTvRegistrationTime.setText(TextUtils.isEmpty(items.get(i).getFirstLicensePlateDateStr()) ? "未上牌" : items.get(i).getFirstLicensePlateDateStr());
        viewHolder.mTvMile.setText(TextUtils.isEmpty(items.get(i).getMileage()) ? "0.00万公里" : String.format("%s万公里", items.get(i).getMileage()));
        // String concatenation turns a null city or emission standard into the text "null". For
        // example, "上海" and "国五" show as "上海   |   国五".
        viewHolder.mTvCity.setText(items.get(i).getCity() + "   |   " + items.get(i).getEmissionStandards());
        // The price and date labels are shown as given; only the price falls back to "--" when
        // null or empty.
        viewHolder.mTvPrice.setText(TextUtils.isEmpty(items.get(i).getPriceLable()) ? "--" : items.get(i).getPriceLable());
        viewHolder.mTvPublishTime.setText(items.get(i).getDatelable());
        // Only labels that contain the grade prefix followed by an ASCII colon are reformatted.
        // For example, "车况评级:A" splits into ["车况评级", "A"] and becomes format(gradeLabelFormat,
        // "车况评级:", "A"). Any text after a second colon is dropped.
        if (!TextUtils.isEmpty(items.get(i).getGradeLable())&&items.get(i).getGradeLable().contains("车况评级:")) {
            String[] gradeVal= items.get(i).getGradeLable().split(":");
            // split drops trailing empty strings, so a label that ends at the colon, such as
            // "车况评级:", yields one element and is shown unchanged.
            if (gradeVal.length>1){
                viewHolder.mTvPlate.setText(Html.fromHtml(String.format(gradeLabelFormat,gradeVal[0]+":",gradeVal[1])));
            }else {
                viewHolder.mTvPlate.setText(items.get(i).getGradeLable());
            }
        }else {
            viewHolder.mTvPlate.setText(items.get(i).getGradeLable());
        }

        // Rows whose site is "cypai" get no listener; any one left on a reused holder is cleared.
        if (!TextUtils.equals(items.get(i).getSite(), "cypai")) {
            viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is logged before the position check, so a click while the position
                    // is -1 (RecyclerView.NO_POSITION) is still counted but opens nothing.
                    PriceLibAppProxy.addBurry("ERP_APP_PRICING_ON-LIST");
                    if (viewHolder.getAdapterPosition() != -1)
                        PriceLibAppProxy.goH5Detail(context, items.get(viewHolder.getAdapterPosition()).getSiteUrl());
                }
            }));
        } else {
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same view lookups as the plate-car holder, done once per inflated row so binding only
         * sets values.
         */
        public TextView mTvBrand, mTvRegistrationTimeLine;
        public SimpleDraweeView mSv;
        public TextView mTvRegistrationTime;
        public TextView mTvMileLine, mTvMile, mTvCity, mTvPrice, mTvPublishTime, mTvPlate;

        public ViewHolder(View view) {
            super(view);
            mSv = (SimpleDraweeView) view.findViewById(R.id.lib_price_sv_plate_car);
            mTvBrand = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_status);
            mTvRegistrationTime = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_registration_date);
            mTvRegistrationTimeLine = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_registration_date_split);
            mTvMile = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_mileage);
            mTvMileLine = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_mileage_split);
            mTvCity = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_city);
            mTvPrice = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_price);
            mTvPublishTime = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_release_time);
            mTvPlate = (TextView) view.findViewById(R.id.lib_price_tv_plate_car_plate_name);
        }
    }
}
