/*
 * Adapter that turns a list of CarModel into car-market rows, reusing views through a ViewHolder
 * kept in a keyed tag. getView fills text, visibility and images for each row. It stores the row's
 * model in a second tag, which onClick reads to open the detail route, log the click and, for
 * unread cars, call the service that marks them read. A successful call sets is_read and redraws
 * the list, which changes the selected state of the model title.
 */
package com.lanvitor.newsourcecar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.newsourcecar.entity.CarModel;
import com.lanvitor.newsourcecar.listener.CarCoverDisplayListener;
import com.lanvitor.newsourcecar.net.ServiceAccessor;
import com.lanvitor.newsourcecar.net.StdResponseCallback;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.sourcecar.utils.UserLoger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSourceListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Tag keys for the holder and the clicked model on each row view; onClick looks up the model
     * by modelTagKey.
     */
    private final int holderTagKey = -1000;
    private final int modelTagKey = -1001;
    private final LayoutInflater inflater;
    private final Context context;
    private List<CarModel> models;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The cover placeholder depends on the host app name, so the two hosts show different default
     * images.
     */
    private final int placeholderRes = "cheniu".equals(Sdk.getHostInfo().getAppName()) ? R.drawable
            .cheniu_common_background_placeholder_l : R
            .drawable.cheniu_common_background_dfc_placeholder_l;
    private DisplayImageOptions optionsWithPlaceholder;
    /**
     * Used for the certification and recommendation badges, which are hidden instead of showing a
     * placeholder when they have no URL.
     */
    private DisplayImageOptions optionsNoPlaceholder;

    public CarSourceListAdapter(
            Context context, List<CarModel> models) {
        this.context = context;
        this.models = models;
        this.optionsWithPlaceholder = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(placeholderRes)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        this.optionsNoPlaceholder = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_car_market_lib, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view's holder is read from the keyed tag that the end of every getView
            // call sets.
            viewHolder = (ViewHolder) convertView.getTag(holderTagKey);
        }

        CarModel model = models.get(position);
        viewHolder.position = position;

        // Rows of type "car" show the car layout; every other type shows the tip layout with
        // message_tag.
        if ("car".equals(model.element_type)) {
            viewHolder.carListItemLayout.setVisibility(View.GONE);
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.carListItemLayout.setVisibility(View.VISIBLE);
            viewHolder.rootLayout.setVisibility(View.GONE);
            viewHolder.tipView.setText(model.message_tag);
        }
        viewHolder.wholesaleLabel.setText(model.price_name);
        viewHolder.wholesaleLabel.setVisibility(TextUtils.isEmpty(model.price_name) ? View.GONE : View.VISIBLE);
        viewHolder.originalPriceView.setText(model.price_second);
        // Strike-through is added to the existing paint flags, which keeps anti-aliasing.
        viewHolder.originalPriceView.getPaint().setFlags(viewHolder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.publishTimeView.setText(model.last_update_date);
        viewHolder.priceView.setText(model.getFirstPriceData());
        viewHolder.bidTagView.setText(model.getFirstPriceUnit());
        viewHolder.modelView.setText(model.name);
        viewHolder.modelView.setSelected(model.is_read);
        viewHolder.yearView.setText(model.first_license_plate_date);
        viewHolder.mileageView.setText(model.mileage);

        if (TextUtils.isEmpty(model.mileage)) {
            viewHolder.mileageDivider.setVisibility(View.GONE);
        } else {
            viewHolder.mileageDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.locationView.setText(model.getCityName());
        if (TextUtils.isEmpty(model.getCityName())) {
            viewHolder.locationDivider.setVisibility(View.GONE);
        } else {
            viewHolder.locationDivider.setVisibility(View.VISIBLE);
        }

        // Cancelling first stops a pending load for the row's previous model from landing on this
        // recycled view.
        imageLoader.cancelDisplayTask(viewHolder.coverView);
        if (!TextUtils.isEmpty(model.pic_url)) {
            imageLoader.displayImage(model.getPicUrlHandled(context), viewHolder.coverView, optionsWithPlaceholder, CarCoverDisplayListener.getInstance());
        } else {
            viewHolder.coverView.setImageResource(placeholderRes);
        }

        if (!TextUtils.isEmpty(model.certification_img)) {
            viewHolder.identityView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(model.certification_img, viewHolder.identityView, optionsNoPlaceholder, CarCoverDisplayListener.getInstance());
        } else {
            viewHolder.identityView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.recommend_img)) {
            viewHolder.markTagView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(model.recommend_img, viewHolder.markTagView, optionsNoPlaceholder, CarCoverDisplayListener.getInstance());
        } else {
            viewHolder.markTagView.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(Zeus.newEventDelegate(this));
        convertView.setTag(modelTagKey, model);
        convertView.setTag(holderTagKey, viewHolder);
        return convertView;
    }

    @Override public void onClick(View v) {
        // Rapid repeat taps are dropped so a row doesn't open twice.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        if (v.getTag(modelTagKey) != null) {
            final CarModel trigerModel = (CarModel) v.getTag(modelTagKey);
            // A null info_url is passed to the router as an empty string.
            Router.start(context, trigerModel.info_url == null ? "" : trigerModel.info_url);
            logClick(trigerModel, "CHENIU_CHEYUAN_XIANGQING");
            if (!trigerModel.is_read) {
                // 标记为已读
                ServiceAccessor.getCarSourceService().setPersonIsRead(trigerModel.id).enqueue(new StdResponseCallback<Void>() {
                    @Override public void onSuccess(Void data) {
                        trigerModel.is_read = true;
                        notifyDataSetChanged();
                    }

                    // Errors are ignored, leaving is_read false so the next click tries to mark it
                    // read again.
                    @Override public void onError(Throwable e) { }
                });
            }
        }
    }

    /**
     * Logs the car id, name and mileage under the given event name.
     */
    private void logClick(CarModel model, String eventName) {
        Map<String, String> params = new HashMap<>();
        params.put("carId", model.id);
        params.put("name", model.name);
        params.put("mileage", model.mileage);
        UserLoger.Logger(context, params, eventName);
    }

    static class ViewHolder {
        int position;
        ImageView coverView;
        TextView priceView;
        TextView wholesaleLabel;
        TextView originalPriceView;
        TextView modelView;
        TextView locationView;
        TextView yearView;
        TextView locationDivider;
        TextView mileageView;
        TextView mileageDivider;
        TextView publishTimeView;
        ImageView markTagView;
        TextView bidTagView;
        TextView sourceView;
        RelativeLayout carListItemLayout;
        LinearLayout rootLayout;
        TextView tipView;
        ImageView identityView;

        ViewHolder(View view) {
            coverView = (ImageView) view.findViewById(R.id.iv_cover);
            priceView = (TextView) view.findViewById(R.id.tv_price);
            wholesaleLabel = (TextView) view.findViewById(R.id.tv_wholesale_label);
            originalPriceView = (TextView) view.findViewById(R.id.tv_original_price);
            modelView = (TextView) view.findViewById(R.id.tv_model);
            locationView = (TextView) view.findViewById(R.id.tv_loc);
            yearView = (TextView) view.findViewById(R.id.tv_year);
            locationDivider = (TextView) view.findViewById(R.id.tv_loc_divider);
            mileageView = (TextView) view.findViewById(R.id.tv_mileage);
            mileageDivider = (TextView) view.findViewById(R.id.tv_mileage_divider);
            publishTimeView = (TextView) view.findViewById(R.id.tv_publish_time);
            markTagView = (ImageView) view.findViewById(R.id.iv_mark_tag);
            bidTagView = (TextView) view.findViewById(R.id.tv_bid_tag);
            sourceView = (TextView) view.findViewById(R.id.tv_source);
            carListItemLayout = (RelativeLayout) view.findViewById(R.id.car_list_item);
            rootLayout = (LinearLayout) view.findViewById(R.id.root_car_item);
            tipView = (TextView) view.findViewById(R.id.tv_tip);
            identityView = (ImageView) view.findViewById(R.id.iv_identity);
        }
    }

}
