/*
 * Binds recommended-car entries to list rows. Each row shows a cover image, the model, an optional
 * year, mileage and city with their dividers, and a price pair. Rows are recycled through a
 * ViewHolder kept in a view tag, and the row's entry is kept in a second tag. One adapter-wide
 * click listener reads that entry back, records a tracking event and routes through the entry's
 * protocol link.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.RecommendCar;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.List;

/**
 * 推荐车源的适配器
 */
public class RecommendCarListAdapter extends BaseAdapter implements View.OnClickListener {

    private final String logTag = "RecommendCarListAdapter";
    private List<RecommendCar.ItemsEntity> items;
    private final LayoutInflater inflater;
    private final Context context;
    // 封面的显示参数
    private DisplayImageOptions coverOptions;
    // ImageLoader
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions imageOptions;

    public RecommendCarListAdapter(Context context, List<RecommendCar.ItemsEntity> items) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so changes to it show up once the
        // adapter is notified.
        this.items = items;
        // getView uses coverOptions, whose placeholder replaces the previous car's picture in a
        // recycled row while the new one loads or when it fails.
        coverOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.car_placeholder)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.car_placeholder)
                .showImageOnFail(R.drawable.car_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is read on every call. A null list passed to the constructor throws
        // NullPointerException here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendCar.ItemsEntity item = items.get(position);
        ViewHolder holder;
        // A new row has its child views looked up once. The holder is only attached as a tag at
        // the end of this method, and a recycled row finds it there from its previous binding.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mainmodule_item_recommend_car, parent, false);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.wholesaleLabel = (TextView) convertView.findViewById(R.id.tv_wholesale_label);
            holder.originalPrice = (TextView) convertView.findViewById(R.id.tv_original_price);
            holder.model = (TextView) convertView.findViewById(R.id.tv_model);
            holder.loc = (TextView) convertView.findViewById(R.id.tv_loc);
            holder.locDivider = (TextView) convertView.findViewById(R.id.tv_loc_divider);
            holder.year = (TextView) convertView.findViewById(R.id.tv_year);
            holder.yearDivider = (TextView) convertView.findViewById(R.id.tv_year_divider);
            holder.mileage = (TextView) convertView.findViewById(R.id.tv_mileage);
            holder.mileageDivider = (TextView) convertView.findViewById(R.id.tv_mileage_divider);
            holder.markTag = (ImageView) convertView.findViewById(R.id.iv_mark_tag);
            holder.detectLevel = (TextView) convertView.findViewById(R.id.tv_detect_level);
            holder.guarantee = (ImageView) convertView.findViewById(R.id.iv_guarantee);
        } else {
            holder = (ViewHolder) convertView.getTag(-1000);
        }
        imageLoader.displayImage(item.getMainPic(), holder.cover, coverOptions);
        holder.model.setText(item.getModelName());
        // Each optional field either fills its text and shows its divider, or clears the text and
        // hides the divider. That way a recycled row keeps nothing from the car it showed before.
        if (!TextUtils.isEmpty(item.getLicensePlateDateStr())) {
            holder.year.setText(item.getLicensePlateDateStr());
            holder.yearDivider.setVisibility(View.VISIBLE);
        } else {
            holder.year.setText("");
            holder.yearDivider.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getMileStr())) {
            holder.mileage.setText(item.getMileStr());
            holder.mileageDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mileage.setText("");
            holder.mileageDivider.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            holder.loc.setText(item.getCity());
            holder.locDivider.setVisibility(View.VISIBLE);
        } else {
            holder.loc.setText("");
            holder.locDivider.setVisibility(View.GONE);
        }
        // 价格展示
        holder.wholesaleLabel.setText(item.getPriceName());
        // With a wholesale price, that price is the main one and the sale price is shown beside
        // it: wholesale "8.5" and sale "9.0" give price "8.5" and original "9.0". Without a
        // wholesale price, the sale price is the main one and the second field is emptied.
        if (!TextUtils.isEmpty(item.getWholesalePriceStr())) {
            holder.price.setText(item.getWholesalePriceStr());
            holder.originalPrice.setText(item.getSalePriceStr());
        } else {
            holder.price.setText(item.getSalePriceStr());
            holder.originalPrice.setText("");
        }
        holder.position = position;

        // The same adapter is the listener for every row. It learns which car was tapped from the
        // item tag set on the next line, which must be refreshed on each bind.
        convertView.setClickable(true);
        convertView.setOnClickListener(Zeus.newEventDelegate(this));
        // setTag(int, Object) rejects keys whose top byte is below 2. The keys -1000 and -1001
        // have top byte 0xFF, so they are accepted.
        convertView.setTag(-1001, item);
        convertView.setTag(-1000, holder);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The entry was tagged at bind time, and its protocol link decides where the tap leads.
        RecommendCar.ItemsEntity subStatusItem = (RecommendCar.ItemsEntity) v.getTag(-1001);

        // 埋点
        BuryUtil.addBury("SH_TJ_CAR");
        RouteUtil.parseProtocol(context, subStatusItem.getProtocol());
    }

    /**
     * Caches a row's child views, so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        ImageView cover;
        TextView wholesaleLabel;
        TextView price;
        TextView originalPrice;
        TextView model;
        TextView year;
        TextView yearDivider;
        TextView mileage;
        TextView loc;
        TextView locDivider;
        TextView mileageDivider;
        ImageView markTag;
        ImageView guarantee;
        TextView detectLevel;
        int position;
    }
}
