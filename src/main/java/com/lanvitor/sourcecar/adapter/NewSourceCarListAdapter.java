/*
 * Binds a list of source-car beans to recycled list rows and routes a tap on a row to a car detail
 * screen. getView fills a per-row ViewHolder and loads the cover, badge and identity images
 * through the shared ImageLoader. It also stores the holder and the bean on the row under two
 * integer tag keys. onClick reads those tags back and logs an analytics event. For market or
 * subscription lists it also marks the car read locally and tells the server. It then notifies an
 * optional listener and starts the detail route. The list given to the constructor is kept by
 * reference, so edits to it show up after notifyDataSetChanged.
 */
package com.lanvitor.sourcecar.adapter;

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
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sourcecar.ImgSuffixUtil;
import com.lanvitor.sourcecar.R;
import com.lanvitor.sourcecar.entity.SourceCar;
import com.lanvitor.sourcecar.listener.CarCoverDisplayListener;
import com.lanvitor.sourcecar.net.ServiceAccessor;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.sourcecar.utils.DensityUtils;
import com.lanvitor.sourcecar.utils.UserLoger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class NewSourceCarListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Route action name that onClick passes to RouteIntent to open the car detail screen.
     */
    public static final String ACTION_OPEN_CARDEAIL_CLIB = "action_open_cardeail_clib";
    private final String logTag = NewSourceCarListAdapter.class.getSimpleName();
    private final Context context;
    private final List<SourceCar.DataBean.CarListBean> carList;
    private OnCarClickListener itemClickListener;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions coverOptions;
    private DisplayImageOptions imageOptions;
    private final LayoutInflater inflater;
    /**
     * View.setTag(int, Object) rejects keys whose top byte is below 2. Negative values such as
     * -1000 and -1001 pass that check, so these work as tag keys without resource ids.
     */
    private final int holderTagKey = -1000;
    private final int beanTagKey = -1001;
    /**
     * When non-empty, onClick logs with this id and skips the referType branches entirely, so the
     * car is neither marked read nor reported to the server.
     */
    private String typeId;// 埋点统计的类型 id
    private String location;
    /**
     * Defaults to REFER_MARKET. It decides whether rows show read state and which click path
     * onClick takes.
     */
    private int referType = 1; // 区分埋点标题

    public final static int REFER_MARKET = 1;
    public final static int REFER_SUBS = 2;//订阅信息
    public final static int REFER_SIMILAR = 3;//相似车型推荐
    private final int typeNormal = 0;
    private final int typeSpecial = 1;

    private int count = 0;

    public NewSourceCarListAdapter(Context context,
                                   List<SourceCar.DataBean.CarListBean> list) {
        super();
        this.context = context;
        this.carList = list;

        // Cover images show the placeholder while loading, for an empty URI and on failure.
        // RGB_565 uses 2 bytes per pixel instead of 4, and IN_SAMPLE_POWER_OF_2 decodes at a
        // power-of-two downscale.
        coverOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .showImageOnLoading(R.drawable.car_placeholder).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.car_placeholder)
                .showImageOnFail(R.drawable.car_placeholder).cacheInMemory(true).cacheOnDisk(true).build();

        // Badge options set no placeholder images, so displaying an empty URI with them clears
        // whatever a recycled row was showing.
        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).cacheInMemory(true).cacheOnDisk(true).build();

        inflater = LayoutInflater.from(context);
    }

    public NewSourceCarListAdapter(Context context,
                                   List<SourceCar.DataBean.CarListBean> list,
                                   int referType) {
        this(context, list);
        this.referType = referType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Stores only the first argument; the second is not kept.
     */
    public void setCounts(int count, int self) {
        this.count = count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SourceCar.DataBean.CarListBean bean = carList.get(position);
        ViewHolder holder = null;
        // A new row stores the holder as its plain tag. A recycled row is read through
        // holderTagKey instead, which works because the end of every getView call also stores the
        // holder under that key.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_source_car_list_clib, parent, false);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.wholesaleLabel = (TextView) convertView
                    .findViewById(R.id.tv_wholesale_label);
            holder.originalPrice = (TextView) convertView
                    .findViewById(R.id.tv_original_price);
            holder.model = (TextView) convertView.findViewById(R.id.tv_model);
            holder.loc = (TextView) convertView
                    .findViewById(R.id.tv_loc);
            holder.locDivider = (TextView) convertView
                    .findViewById(R.id.tv_loc_divider);
            holder.year = (TextView) convertView
                    .findViewById(R.id.tv_year);
            holder.yearDivider = (TextView) convertView
                    .findViewById(R.id.tv_year_divider);
            holder.mileage = (TextView) convertView
                    .findViewById(R.id.tv_mileage);
            holder.mileageDivider = (TextView) convertView
                    .findViewById(R.id.tv_mileage_divider);
            holder.publishTime = (TextView) convertView.findViewById(R.id.tv_publish_time);
            holder.markTag = (ImageView) convertView
                    .findViewById(R.id.iv_mark_tag);
            holder.detectLevel = (TextView) convertView
                    .findViewById(R.id.tv_detect_level);
            holder.bidTag = (TextView) convertView
                    .findViewById(R.id.tv_bid_tag);
            holder.source = (TextView) convertView
                    .findViewById(R.id.tv_source);
            holder.identityImage = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.label = (TextView) convertView.findViewById(R.id.tv_label);
            holder.carListItem = (RelativeLayout) convertView.findViewById(R.id.car_list_item);
            holder.rootCarItem = (RelativeLayout) convertView.findViewById(R.id.root_car_item);
            holder.tip = (TextView) convertView.findViewById(R.id.tv_tip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag(holderTagKey);
        }
        // A non-empty text message turns the row into a tip line: the car layout is hidden and
        // only the tip text shows.
        if (!TextUtils.isEmpty(bean.getText_message())) {
            holder.carListItem.setVisibility(View.VISIBLE);
            holder.rootCarItem.setVisibility(View.GONE);
            holder.tip.setText(TextUtils.isEmpty(bean.getText_message()) ? "" : bean.getText_message());
        } else {
            holder.carListItem.setVisibility(View.GONE);
            holder.rootCarItem.setVisibility(View.VISIBLE);
        }
        // markAsRead later uses this to find the bean, so it must track the position this row was
        // last bound to.
        holder.position = position;

        holder.wholesaleLabel.setText(bean.getWholeSale_mark());
        if (!TextUtils.isEmpty(bean.getOriginal_price())) {
            holder.originalPrice.setText(bean.getOriginal_price());
            // The strike-through flag is ORed in and never cleared, so a recycled row keeps it.
            // The empty text in the else branch is what hides it.
            holder.originalPrice.getPaint().setFlags(
                    holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPrice.setText("");
        }
        holder.model.setText(bean.getModel());
        // The top-plate block below also loads into markTag, so whichever of the two loads runs
        // later decides the final badge.
        if (bean.getPaimai_mark_image() != null) {
            imageLoader.displayImage(bean.getPaimai_mark_image().getUrl(), holder.markTag, imageOptions);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.markTag.getLayoutParams();
            params.width = DensityUtils.px2px(context, bean
                    .getPaimai_mark_image().getWidth());
            params.height = DensityUtils.px2px(context, bean
                    .getPaimai_mark_image().getHeight());
        } else {
            imageLoader.displayImage("", holder.markTag, imageOptions);
        }

        // For REFER_SIMILAR the selected state is left untouched, so a recycled row keeps whatever
        // state it had before.
        if (referType == REFER_SUBS || referType == REFER_MARKET) {
            if (bean.getRead_status() == 1) {
                holder.model.setSelected(true);
            } else {
                holder.model.setSelected(false);
            }
        }

        holder.publishTime.setText(TextUtils.isEmpty(bean.getTime_word()) ? "" : bean.getTime_word());

        holder.price.setText(CommonUtils.formatWholePrice(bean.getHide_wholesale_price_word(), bean.getPrice_word(), bean.getHide_wholesale_price()));
        holder.bidTag.setText(TextUtils.isEmpty(bean.getPrice_status_word()) ? "" : bean.getPrice_status_word());

        // Keeps the second space-separated token, so "A B" shows "B" and "A B C" also shows "B". A
        // single token such as "A" is shown whole. An empty area splits to one empty token, shows
        // nothing and hides the divider.
        String area = "";
        if (bean.getArea() != null) {
            String[] arr = bean.getArea().split(" ");
            if (arr.length >= 2) {
                area = arr[1];
            } else {
                area = bean.getArea();
            }
        }
        holder.loc.setText(area);
        if (!TextUtils.isEmpty(area)) {
            holder.locDivider.setVisibility(View.VISIBLE);
        } else {
            holder.locDivider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getInitial_license())) {
            holder.year.setText(bean.getInitial_license());
            holder.yearDivider.setVisibility(View.VISIBLE);
        } else {
            holder.year.setText("");
            holder.yearDivider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getMileage())) {
            holder.mileage.setText(bean.getMileage());
        } else {
            holder.mileage.setText("");
        }

        // The mileage divider follows the detection level rather than the mileage, since it
        // separates mileage from the level text.
        if (!TextUtils.isEmpty(bean.getDetection_level())) {
            holder.mileageDivider.setVisibility(View.VISIBLE);
            holder.detectLevel.setVisibility(View.VISIBLE);
            holder.detectLevel
                    .setText(bean.getDetection_level());
        } else {
            holder.detectLevel.setVisibility(View.GONE);
            holder.mileageDivider.setVisibility(View.GONE);
        }

        // Cancels any load still pending for this recycled ImageView so an earlier row's cover
        // cannot land on it after the new one.
        imageLoader.cancelDisplayTask(holder.cover);
        if (!TextUtils.isEmpty(bean.getCover_image())) {
            imageLoader.displayImage(ImgSuffixUtil.getInstance(context).
                    getUrlWithSuffix(bean.getCover_image(), 320, 240, 100), holder.cover, coverOptions, CarCoverDisplayListener.getInstance());
        } else {
            holder.cover.setImageResource(R.drawable.car_placeholder);
        }
        if (bean.getTop_plate() != null && !TextUtils.isEmpty(bean.getTop_plate().getUrl())) {
            imageLoader.displayImage(bean.getTop_plate().getUrl(), holder.markTag, imageOptions);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.markTag.getLayoutParams();
            params.width = DensityUtils.px2px(context, bean.getTop_plate().getWidth());
            params.height = DensityUtils.px2px(context, bean.getTop_plate().getHeight());
        } else {
            imageLoader.displayImage("", holder.markTag, imageOptions);
        }
        // With a plate, the view gets the plate's size plus an 8dp right margin. Without one,
        // width, height and margin are zeroed so the view takes no space, and the empty or missing
        // URL clears its image.
        if (bean.getIdentity_plate() != null && !TextUtils.isEmpty(bean.getIdentity_plate().getUrl())) {
            imageLoader.displayImage(bean.getIdentity_plate().getUrl(),
                    holder.identityImage, imageOptions);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.identityImage.getLayoutParams();
            params.width = DensityUtils.px2px(context, bean.getIdentity_plate().getWidth());
            params.height = DensityUtils.px2px(context, bean.getIdentity_plate().getHeight());
            params.rightMargin = DensityUtils.dip2px(context, 8);
        } else {
            imageLoader.displayImage(bean.getIdentity_plate() == null ? "" : bean.getIdentity_plate().getUrl(),
                    holder.identityImage, imageOptions);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.identityImage.getLayoutParams();
            params.width = 0;
            params.height = 0;
            params.rightMargin = 0;
        }

        if (!TextUtils.isEmpty(bean.getShow_str_v1())) {
            holder.label.setText(bean.getShow_str_v1());
        } else {
            holder.label.setText("");
        }

        convertView.setClickable(true);
        // A new delegate wrapping this adapter is created on every bind. onClick then relies on
        // the two tags set just below.
        convertView.setOnClickListener(Zeus.newEventDelegate(this));
        convertView.setTag(beanTagKey, bean);
        convertView.setTag(holderTagKey, holder);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that CommonUtils judges too soon after the last one on the same view.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        final ViewHolder holder = (ViewHolder) v.getTag(holderTagKey);
        if (v.getTag(beanTagKey) != null) {
            SourceCar.DataBean.CarListBean bean = (SourceCar.DataBean.CarListBean) v
                    .getTag(beanTagKey);
            String typeId;
            // Branch summary: a typeId field set means log only. REFER_MARKET marks the car read,
            // syncs it and logs. REFER_SUBS marks it read and syncs it without logging.
            // REFER_SIMILAR only logs its own event id.
            if (!TextUtils.isEmpty(this.typeId)) {
                typeId = this.typeId;
                logCarEvent(bean, typeId);
            } else {
                if (referType == REFER_MARKET) {
                    typeId = "CHENIU_CHEYUAN_XIANGQING";
                    handleCarClick(bean, holder);
                    logCarEvent(bean, typeId);
                } else if (referType == REFER_SUBS) {
                    handleCarClick(bean, holder);
                } else if (referType == REFER_SIMILAR) {
                    Map<String, String> similarHashMap = new HashMap<>();
                    similarHashMap.put("carId", bean.getCar_id());
                    typeId = "CHENIU_CHEYUAN_CARDETAIL_TUIJIANDIANJI";
                    similarHashMap.put("typeId", typeId);
                    UserLoger.Logger(context, similarHashMap,
                            typeId);
                }
            }
            // The listener and the navigation below run on every path, including when no branch
            // above matched.
            if (itemClickListener != null) {
                itemClickListener.onCarSelected(bean.getCar_id());
            }
            final Map<String, Object> params = new HashMap<String, Object>();
            params.put("carId", bean.getCar_id());
            // A missing protocol is sent as an empty string rather than null.
            params.put("protocol", TextUtils.isEmpty(bean.getProtocol()) ? "" : bean.getProtocol());
            RouteIntent intent = RouteIntent.createWithParams("sourceSdkProcess", ACTION_OPEN_CARDEAIL_CLIB, params);
            Router.start(context, intent);
        }
    }

    private void logCarEvent(SourceCar.DataBean.CarListBean bean, String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("carId", bean.getCar_id());
        map.put("typeId", typeId);
        UserLoger.Logger(context, map, typeId);
    }

    /**
     * The bean is marked read before the request, so the row updates locally even if the call
     * fails. onFailure does nothing, leaving that local flag in place.
     */
    private void handleCarClick(SourceCar.DataBean.CarListBean bean, ViewHolder holder) {
        markAsRead(holder);
        ServiceAccessor.getSourceCarHttpService().updateSelectFlag(bean.getCar_id()).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included, so the list
                // is refreshed whenever the server answers.
                NewSourceCarListAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
            }
        });

    }

    /**
     * Looks the bean up through the holder's last bound position and sets read_status to 1, which
     * getView shows as the selected model text.
     */
    private void markAsRead(ViewHolder holder) {
        SourceCar.DataBean.CarListBean bean = carList.get(holder.position);
        bean.setRead_status(1);
    }

    /**
     * Per-row cache of child views plus the bound position, stored on the row under holderTagKey.
     */
    class ViewHolder {
        int position;
        ImageView cover;//photo
        TextView price;//价格
        TextView wholesaleLabel;
        TextView originalPrice;//原价
        TextView model;//车型
        TextView loc;//地址
        TextView locDivider;
        TextView year;//年份
        TextView yearDivider;
        TextView mileage;//公里数
        TextView mileageDivider;//公里数分割线
        ImageView markTag;//拍卖
        TextView detectLevel;//车况等级
        TextView bidTag;//状态标记
        TextView publishTime;
        TextView source;
        ImageView identityImage;//身份标记
        TextView label;
        TextView tip;
        RelativeLayout carListItem;
        RelativeLayout rootCarItem;
    }

    /**
     * Receives the car id of a tapped row, before the detail route starts.
     */
    interface OnCarClickListener {
        void onCarSelected(String id);
    }

    public void setOnItemClickListener(OnCarClickListener listener) {
        this.itemClickListener = listener;
    }
}
