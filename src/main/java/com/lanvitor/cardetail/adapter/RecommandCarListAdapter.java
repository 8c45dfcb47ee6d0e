/*
 * Binds a list of recommended cars into RecyclerView rows showing a cover image, model, prices,
 * city, plate date, mileage, update time and a certification badge. The list is held by reference.
 * notifyList replaces it and refreshes the view, while setSourceCarModels only swaps the
 * reference, so callers must trigger a refresh themselves. Each bind resets optional fields to
 * blank or hidden when their value is empty, because recycled rows would otherwise keep the
 * previous car's text. Tapping a row passes that car's id to the ItemClick given at construction.
 */
package com.lanvitor.cardetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.entity.RecommandCarEntity;
import com.lanvitor.cardetail.utils.ImgSuffixUtil;

import java.util.List;

public class RecommandCarListAdapter extends RecyclerView.Adapter<RecommandCarListAdapter.RecommandCarItemHolder> {

    private Context context;
    private List<RecommandCarEntity.ItemsBean> items;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions imageOptions;
    private DisplayImageOptions noPlaceholderOptions;
    private ItemClick itemClickListener;

    public List<RecommandCarEntity.ItemsBean> getSourceCarModels() {
        return items;
    }

    /**
     * Replaces the backing list and asks RecyclerView to rebind every visible row; passing null
     * makes getItemCount report 0.
     */
    public void notifyList(List<RecommandCarEntity.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Unlike notifyList this sends no notification, so the view keeps showing the old rows until
     * some notify method is called.
     */
    public void setSourceCarModels(List<RecommandCarEntity.ItemsBean> items) {
        this.items = items;
    }

    /**
     * itemClick must not be null because row clicks call it without any null check.
     */
    public RecommandCarListAdapter(Context context, @NonNull ItemClick itemClick) {
        super();
        this.context = context;
        this.imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.car_placeholder)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.car_placeholder)
                .showImageOnFail(R.drawable.car_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.noPlaceholderOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.itemClickListener = itemClick;
    }

    @Override
    public RecommandCarItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still takes the parent's layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recommand_list_item, parent, false);
        return new RecommandCarItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommandCarItemHolder holder, int position) {
        final RecommandCarEntity.ItemsBean item = this.items.get(position);

        // 批发价
        if (TextUtils.isEmpty(item.getPrice_name())) {
            // Hiding the label when the name is empty keeps a recycled row from showing the label
            // of an earlier car.
            holder.wholesaleLabel.setVisibility(View.GONE);
        } else {
            holder.wholesaleLabel.setVisibility(View.VISIBLE);
            // A colon is appended, so a price name of "Wholesale" is shown as "Wholesale :".
            holder.wholesaleLabel.setText(item.getPrice_name() + " :");
        }

        // 批发价原价
        if (!TextUtils.isEmpty(item.getPrice_second())) {
            holder.originalPrice.setText(item.getPrice_second());
            // The strike-through bit is ORed into the paint's existing flags so that any other
            // paint flags stay set.
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        } else {
            holder.originalPrice.setText("");
        }

        // 车型
        holder.model.setText(item.getName());

        // 车更新时间
        if (TextUtils.isEmpty(item.getLast_update_date())) {
            holder.updateTime.setText("");
        } else {
            holder.updateTime.setText(item.getLast_update_date());
        }

        // 价格
        if (TextUtils.isEmpty(item.getPrice_first())) {
            // When price_first is empty the row falls back to price_second, so the same value can
            // appear here and also as the struck-through original price.
            holder.price.setText(item.getPrice_second());
        } else {
            holder.price.setText(item.getPrice_first());
        }

        // 位置
        holder.location.setText(item.getCity_name());

        // 位置分割线
        if (!TextUtils.isEmpty(item.getCity_name())) {
            holder.locationDivider.setVisibility(View.VISIBLE);
        } else {
            holder.locationDivider.setVisibility(View.GONE);
        }

        // 车牌年限
        if (!TextUtils.isEmpty(item.getFirst_license_plate_date())) {
            // With no plate date the old year text is cleared and the divider is hidden, so
            // a recycled row shows no previous value.
            holder.year.setText(item.getFirst_license_plate_date());
            holder.yearDivider.setVisibility(View.VISIBLE);
        } else {
            holder.year.setText("");
            holder.yearDivider.setVisibility(View.GONE);
        }

        //里程数
        if (!TextUtils.isEmpty(item.getMileage())) {
            // An empty mileage clears whatever text the recycled row already had.
            holder.mileage.setText(item.getMileage());
        } else {
            holder.mileage.setText("");
        }

        // Cancels any load still pending for this recycled ImageView, so an older car's picture
        // cannot arrive after the new one has been set.
        this.imageLoader.cancelDisplayTask(holder.coverImage);
        if (!TextUtils.isEmpty(item.getPic_url())) {
            // The picture URL is passed through ImgSuffixUtil with 320, 240 and 100 before
            // loading.
            this.imageLoader.displayImage(ImgSuffixUtil.getInstance(context).getUrlWithSuffix(item.getPic_url(),320,240,100), holder.coverImage, this.imageOptions);
        } else {
            // Setting the placeholder directly replaces the recycled row's old bitmap when this
            // car has no picture URL.
            holder.coverImage.setImageResource(R.drawable.car_placeholder);
        }

        //设置认证标识
        Glide.with(context).load(item.getCertification_img())
                .into(holder.authBadge);

        // A new listener is created on each bind and captures the final item, so a click reports
        // the car bound at that moment rather than looking the position up later.
        holder.itemLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item.getId());
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so the RecyclerView can be attached before data
        // arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds a row's child views so they are looked up once per inflated row and not again on every
     * bind.
     */
    static final class RecommandCarItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        ImageView coverImage;
        TextView wholesaleLabel;
        TextView originalPrice;
        TextView updateTime;
        TextView model;
        TextView price;
        TextView location;
        TextView locationDivider;
        TextView year; // 车龄
        TextView yearDivider;
        TextView mileage;//里程数
        ImageView authBadge;

        private RecommandCarItemHolder(View v) {
            super(v);
            this.coverImage = (ImageView) v.findViewById(R.id.iv_cover);
            this.price = (TextView) v.findViewById(R.id.tv_price);
            this.wholesaleLabel = (TextView) v.findViewById(R.id.tv_wholesale_label);
            this.originalPrice = (TextView) v.findViewById(R.id.tv_original_price);
            this.model = (TextView) v.findViewById(R.id.tv_model);
            this.location = (TextView) v.findViewById(R.id.tv_loc);
            this.locationDivider = (TextView) v.findViewById(R.id.tv_loc_divider);
            this.year = (TextView) v.findViewById(R.id.tv_year);
            this.yearDivider = (TextView) v.findViewById(R.id.tv_year_divider);
            this.mileage = (TextView) v.findViewById(R.id.tv_mileage);
            this.updateTime = (TextView) v.findViewById(R.id.updateTime);
            this.itemLayout = (RelativeLayout) v.findViewById(R.id.car_list_item);
            this.authBadge = (ImageView) v.findViewById(R.id.iv_auth);
        }
    }

    /**
     * Callback for row taps; it receives the id of the car bound to the tapped row.
     */
    public interface ItemClick {
        void onItemClick(String id);
    }
}
