/*
 * Feeds a list of source-car rows and can insert one recommendation tip row at tipPosition. Row
 * positions are mapped to cars indices by skipping the tip row. Each car row's view keeps its
 * holder and bound car in keyed view tags that onClick reads back. A tap that opens a car clears
 * shouldRefresh and sends a local broadcast carrying the car's protocol string. In subscription
 * mode, a tap also logs an event, marks the car read locally and asks the server to record it,
 * refreshing the list on any response.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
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
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.listener.CarCoverDisplayListener;
import com.lanvitor.baselib.logger.BaseUserLogManager;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;
import com.lanvitor.baselib.model.SourceCar;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.DensityUtils;
import com.lanvitor.baselib.util.StringUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SourceCarListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Modes for the three-argument constructor; only REFER_SUBS is tested in this class, for the
     * read highlight and tap handling.
     */
    public static final int REFER_MARKET = 1;
    public static final int REFER_SUBS = 2;

    public static final int REFER_SIMILAR = 3;
    private final String logTag = "SourceCarListAdapter";
    private final LayoutInflater inflater;
    private final List<SourceCar> cars;
    private final Context context;
    private final int viewHolderTagKey = -1000;//最好是自己生成的。
    /**
     * Key for the SourceCar bound to a car row, read back in onClick.
     */
    private final int carTagKey = -1001;
    private DisplayImageOptions coverOptions;
    private DisplayImageOptions imageOptions;
    private int mode = REFER_MARKET;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * getItemViewType returns these and getViewTypeCount is 2, so a recycled view passed to
     * getView always has the row's type, and the holder casts hold.
     */
    private final int viewTypeCar = 0;
    private final int viewTypeTip = 1;
    /**
     * With the default values of 0 and 0, there is no tip row: getItemViewType, getView and
     * getCount all ignore tipPosition while recommendCount is 0.
     */
    private int tipPosition = 0;
    /**
     * Compared only with zero to decide whether the tip row exists; its value is shown in the tip
     * text.
     */
    private int recommendCount = 0;
    /**
     * Starts true and is set false when a tap opens a car; callers read it with isShouldRefresh
     * and reset it with setShouldRefresh.
     */
    private boolean shouldRefresh = true;
    /**
     * Placed in front of the tip text when the tip is not the first row.
     */
    private String location;

    public SourceCarListAdapter(Context context, List<SourceCar> cars) {
        this.context = context;
        this.cars = cars;

        // Covers show car_placeholder while loading, for an empty URL and on failure; RGB_565 and
        // power-of-two sampling keep decoded bitmaps small.
        coverOptions = new DisplayImageOptions.Builder() //
                .bitmapConfig(Bitmap.Config.RGB_565) //
                .considerExifParams(true) //
                .showImageOnLoading(R.drawable.car_placeholder) //
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2) //
                .showImageForEmptyUri(R.drawable.car_placeholder) //
                .showImageOnFail(R.drawable.car_placeholder) //
                .cacheInMemory(true) //
                .cacheOnDisk(true) //
                .build();

        // Used for badge and plate images: same decoding and caching as covers, but without
        // placeholder drawables.
        imageOptions = new DisplayImageOptions.Builder() //
                .bitmapConfig(Bitmap.Config.RGB_565)//
                .considerExifParams(true) //
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2) //
                .cacheInMemory(true) //
                .cacheOnDisk(true)
                .build();

        inflater = LayoutInflater.from(context);
    }

    public SourceCarListAdapter(Context context, List<SourceCar> cars, int mode) {
        this(context, cars);
        this.mode = mode;

    }

    /**
     * position is the tip's row index and count is the number of recommended cars; a count of 0
     * removes the tip row. Example: setCounts(3, 5) with 10 cars gives 11 rows, with the tip at
     * row 3 and cars[3] at row 4.
     */
    public void setCounts(int position, int count) {
        tipPosition = position;
        recommendCount = count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public int getItemViewType(int position) {
        if (recommendCount != 0 && position == tipPosition) {
            return viewTypeTip;
        }
        return viewTypeCar;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        if (cars == null) {
            return 0;
        }
        // The extra row is the tip.
        return recommendCount == 0 ? cars.size() : cars.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {


        CarViewHolder holder;


        //推荐提示行
        if (recommendCount != 0 && position == tipPosition) {
            // The tip view uses the plain setTag(Object), while car rows use keyed tags; the
            // separate view types keep the two apart.
            TipViewHolder tipHolder;
            if (view == null) {
                tipHolder = new TipViewHolder();
                view = inflater.inflate(R.layout.item_car_list_recommend_tip, parent, false);
                tipHolder.tipText = (TextView) view.findViewById(R.id.tv_tip);
                view.setTag(tipHolder);
            } else {
                tipHolder = (TipViewHolder) view.getTag();
            }
            // A tip at row 0 means no matching cars come before the recommendations, so the text
            // says none were found; otherwise it says the location has few cars.
            if (tipPosition == 0) {
                tipHolder.tipText.setText("未找到您需要的车源，为您推荐周边" + recommendCount + "条车源");
            } else {
                tipHolder.tipText.setText(location + "车源较少，为您推荐周边" + recommendCount + "条车源");
            }
            return view;
        }

        // A new view's holder is tagged only at the end of this method, under viewHolderTagKey.
        if (view == null) {
            holder = new CarViewHolder();
            view = inflater.inflate(R.layout.item_source_car_list, parent, false);
            holder.coverImage = (ImageView) view.findViewById(R.id.iv_cover);
            holder.price = (TextView) view.findViewById(R.id.tv_price);
            holder.wholesaleLabel = (TextView) view.findViewById(R.id.tv_wholesale_label);
            holder.originalPrice = (TextView) view.findViewById(R.id.tv_original_price);
            holder.model = (TextView) view.findViewById(R.id.tv_model);
            holder.location = (TextView) view.findViewById(R.id.tv_loc);
            holder.locationDivider = (TextView) view.findViewById(R.id.tv_loc_divider);
            holder.year = (TextView) view.findViewById(R.id.tv_year);
            holder.yearDivider = (TextView) view.findViewById(R.id.tv_year_divider);
            holder.mileage = (TextView) view.findViewById(R.id.tv_mileage);
            holder.mileageDivider = (TextView) view.findViewById(R.id.tv_mileage_divider);
            holder.publishTime = (TextView) view.findViewById(R.id.tv_publish_time);
            holder.markImage = (ImageView) view.findViewById(R.id.iv_mark_tag);
            holder.detectLevel = (TextView) view.findViewById(R.id.tv_detect_level);
            holder.bidTag = (TextView) view.findViewById(R.id.tv_bid_tag);
            holder.plateImage = (ImageView) view.findViewById(R.id.iv_img);
            holder.label = (TextView) view.findViewById(R.id.tv_label);
        } else {
            holder = (CarViewHolder) view.getTag(viewHolderTagKey);
        }

        // markCarRead uses this position to find the car again after a tap.
        holder.position = position;

        SourceCar car;

        // The tip row has already returned, so this branch covers rows after the tip. Example:
        // with tipPosition 0, row 1 reads cars[0].
        if(recommendCount != 0 && position > (tipPosition - 1)) {
            car = cars.get(position - 1);
        } else {
            car = cars.get(position);
        }

        //车源价格类型 ，成本价等。
        holder.wholesaleLabel.setText(car.getWholeSale_mark());
        if (!StringUtils.isNULL(car.getOriginal_price())) {
            holder.originalPrice.setText(car.getOriginal_price());
            // Adds the strike-through flag to this view's paint, keeping its other paint flags.
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPrice.setText("");
        }

        //车名
        holder.model.setText(car.getModel());

        //拍卖车型标签
        if (car.getPaimai_mark_image() != null) {
            // The badge size comes from the width and height sent with the image, passed through
            // DensityUtils.px2px.
            imageLoader.displayImage(car.getPaimai_mark_image().getUrl(), holder.markImage, imageOptions);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.markImage.getLayoutParams();
            params.width = DensityUtils.px2px(context, car.getPaimai_mark_image().getWidth());
            params.height = DensityUtils.px2px(context, car.getPaimai_mark_image().getHeight());
        } else {
            // With an empty URL the loader clears this view, so a recycled row does not keep the
            // previous car's badge.
            imageLoader.displayImage("", holder.markImage, imageOptions);
        }

        //关注通知
        if (mode == SourceCarListAdapter.REFER_SUBS) {
            // A status of 1 shows the model text selected, and any other status resets it, so
            // recycled rows don't carry over the read state.
            if (car.getRead_status() == 1) {
                holder.model.setSelected(true);
            } else {
                holder.model.setSelected(false);
            }
        }

        //发布时间
        holder.publishTime.setText(StringUtils.isNULL(car.getTime_word()) ? "" : car.getTime_word());

        //价格
        holder.price.setText(StringUtils.isNULL(car.getPrice_word()) ? "" : car.getPrice_word());

        //价格标签
        holder.bidTag.setText(StringUtils.isNULL(car.getPrice_status_word()) ? "" : car.getPrice_status_word());

        //地区以空格分隔时取第二段
        String location = "";
        // The split is on single spaces. Example: "X  Y" with two spaces gives ["X", "", "Y"], so
        // location is empty and its divider is hidden. A null area also gives "".
        if (car.getArea() != null) {
            String[] locations = car.getArea().split(" ");
            if (locations.length >= 2) {
                location = locations[1];
            } else {
                location = car.getArea();
            }
        }


        //车源位置
        holder.location.setText(location);
        if (StringUtils.isNULL(location)) {
            holder.locationDivider.setVisibility(View.GONE);
        } else {
            holder.locationDivider.setVisibility(View.VISIBLE);
        }

        //车源初登时间
        if (!StringUtils.isNULL(car.getInitial_license())) {
            holder.year.setText(car.getInitial_license());
            holder.yearDivider.setVisibility(View.VISIBLE);
        } else {
            holder.year.setText("");
            holder.yearDivider.setVisibility(View.GONE);
        }

        //里程数
        if (!StringUtils.isNULL(car.getMileage())) {
            // Mileage and label text are cleared when absent, so a recycled row does not show the
            // previous car's value.
            holder.mileage.setText(car.getMileage());
        } else {
            holder.mileage.setText("");
        }

        //检测等级
        if (!StringUtils.isNULL(car.getDetection_level())) {
            // The divider after mileage follows whether a detection level exists, not whether
            // mileage does.
            holder.mileageDivider.setVisibility(View.VISIBLE);
            holder.detectLevel.setVisibility(View.VISIBLE);
            holder.detectLevel.setText(car.getDetection_level());
        } else {
            holder.detectLevel.setVisibility(View.GONE);
            holder.mileageDivider.setVisibility(View.GONE);
        }

        //封面图片
        imageLoader.cancelDisplayTask(holder.coverImage); // when the same image view
        // which already have a
        // task running
        if (!StringUtils.isNULL(car.getCover_image())) {
            imageLoader.displayImage(car.getCover_image(), holder.coverImage, coverOptions,
                    CarCoverDisplayListener.getInstance());
        } else {
            // With no cover URL the placeholder is set directly, without going through the loader.
            holder.coverImage.setImageResource(R.drawable.car_placeholder);
        }

        //身份标识
        if (car.getIdentity_plate() != null && !StringUtils.isNULL(car.getIdentity_plate().getUrl())) {
            imageLoader.displayImage(car.getIdentity_plate().getUrl(), holder.plateImage, imageOptions);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.plateImage.getLayoutParams();
            layoutParams.width = DensityUtils.px2px(context, car.getIdentity_plate().getWidth());
            layoutParams.height = DensityUtils.px2px(context, car.getIdentity_plate().getHeight());
            // An 8dp gap after the plate, converted to pixels.
            layoutParams.rightMargin = DensityUtils.dip2px(context, 8);
        } else {
            // The blank or missing URL makes the loader clear this view, as with the badge; zero
            // width, height and margin collapse the plate in its LinearLayout.
            imageLoader.displayImage(car.getIdentity_plate() == null ? "" : car.getIdentity_plate().getUrl(),
                    holder.plateImage, imageOptions);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.plateImage.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.rightMargin = 0;

        }
        //上新 降价标签
        if (!StringUtils.isNULL(car.getShow_str_v1())) {
            holder.label.setText(car.getShow_str_v1());
        } else {
            holder.label.setText("");
        }


        // The listener goes through Zeus.newEventDelegate. onClick depends on both tags below, so
        // they are set on every bind.
        view.setClickable(true);
        view.setOnClickListener(Zeus.newEventDelegate(this));
        view.setTag(carTagKey, car);
        view.setTag(viewHolderTagKey, holder);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Repeat taps that CommonUtils.isFastDoubleClick reports are ignored.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        final CarViewHolder vHolder = (CarViewHolder) v.getTag(viewHolderTagKey);
        // Only car rows get a click listener and this tag, so a missing car means there is nothing
        // to open.
        if (v.getTag(carTagKey) != null) {
            final SourceCar car = (SourceCar) v.getTag(carTagKey);
            if (mode == SourceCarListAdapter.REFER_SUBS) {
                // The subscription-detail event is logged before the car is marked read.
                BaseUserLogManager.getInstance().triggerLogger(context, new SimpleKeyDefiner("CHENIU_DINGYUE_XIANGQING"));
                markCarSelected(car, vHolder);
            }
            shouldRefresh = false;
            // Receivers registered with LocalBroadcastManager for this action get the protocol
            // extra, which is "" when the car has none.
            Intent intent = new Intent("com.lanvitor.baselib.subsCarDetail");
            String protocol = StringUtils.isNULL(car.getProtocol()) ? "" : car.getProtocol();
            intent.putExtra("com.lanvitor.baselib.protocol", protocol);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * The car is marked read locally before the request, so the flag stays set even if the call
     * fails. Retrofit calls onResponse for any HTTP response, including error statuses, and each
     * one triggers a refresh. Failures are only logged.
     */
    private void markCarSelected(final SourceCar car, final CarViewHolder vHolder) {
        markCarRead(vHolder);
        Call<StdResponse<Void>> call = ServiceAccessor.getSourceCarService().updateSelectedFlag(car.getCar_id());
        call.enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                if (t != null) {
                    Log.d(logTag, String.valueOf(t.getMessage()));
                }

            }
        });

    }

    /**
     * Example: with tipPosition 3 and recommendCount 5, row 4 maps to cars[3] and row 2 maps to
     * cars[2]. The change appears when the list is next redrawn.
     */
    private void markCarRead(CarViewHolder vHolder) {
        // Maps the holder's row position to the cars index, skipping the tip row when it exists.
        SourceCar sourceCar = cars.get(recommendCount != 0 && vHolder.position > tipPosition ? vHolder.position - 1 : vHolder.position);
        sourceCar.setRead_status(1);
    }

    /**
     * Lets callers reset the flag that onClick clears.
     */
    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    public boolean isShouldRefresh() {
        return shouldRefresh;
    }


    class CarViewHolder {

        ImageView coverImage;

        //车源价格类型 ，成本价等。
        TextView wholesaleLabel;
        TextView price, originalPrice, model, location, year, mileage, publishTime;

        //location、year、mileage后的间隔线（是否显示取决于相关内容是否为空）
        TextView locationDivider, yearDivider, mileageDivider;

        //拍卖标签
        ImageView markImage;

        TextView detectLevel;
        TextView bidTag;
        ImageView plateImage;

        //标签
        TextView label;

        /**
         * Row position from the most recent bind; getView overwrites it each time the holder is
         * reused.
         */
        int position;


    }

    /**
     * Holder for the tip row's single text view.
     */
    class TipViewHolder {
        TextView tipText;
    }

}
