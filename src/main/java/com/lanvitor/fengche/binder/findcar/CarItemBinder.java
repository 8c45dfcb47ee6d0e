/*
 * Turns a list of Car records into RecyclerView rows for a multi-view-type adapter. newViewHolder
 * inflates list_car. bindViewHolder passes the binder's todayNum into the holder, fills the row
 * from the car at that position and, once setMatch has been called, switches the row into match
 * mode. Each holder keeps the car it last bound for its two click paths: tapping the row opens the
 * car detail screen and posts a SelectOneCarEvent, and tapping the match image posts an
 * InterestCarEvent with the adapter position. The source string given at construction reaches each
 * holder and only decides which tracking event a row tap records. Binding can also change the Car
 * itself, because some tags are removed from its tag list.
 */
package com.lanvitor.fengche.binder.findcar;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;
import com.lanvitor.fengche.eventlibrary.CarDetailBackEvent;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;
import com.lanvitor.fengche.eventlibrary.SelectOneCarEvent;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class CarItemBinder extends DataBinder<CarItemBinder.ViewHolder> {

    /**
     * Kept by reference. getItemCount and bindViewHolder read it on every call, so they always see
     * its current contents.
     */
    private List<Car> cars;
    /**
     * Off by default. setMatch is the only writer here and only sets it to true, so match mode
     * cannot be turned off again.
     */
    private boolean matchEnabled = false;
    /**
     * Below 1 means unset. bindViewHolder passes it on every bind, so holders follow the current
     * value.
     */
    private int todayNum = -1; // 今日首发车辆条数
    /**
     * Given to each holder when it is created. Only the values assess and zaishou make a row tap
     * record a tracking event.
     */
    private String source = "";

    /**
     * Leaves source at its empty default, so taps on rows from this binder record no tracking
     * event.
     */
    public CarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars) {
        super(dataBindAdapter);
        this.cars = cars;
    }

    public CarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars, String source) {
        super(dataBindAdapter);
        this.cars = cars;
        this.source = source;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the root layout params of list_car are applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_car, parent, false);
        return new ViewHolder(v, source);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // position must be below cars.size(), which is what getItemCount reports.
        Car car = cars.get(position);
        // The value is pushed on every bind, so a holder drops a positive count once the binder's
        // count goes back to zero or below.
        holder.setTodayNum(todayNum);
        holder.bindItem(car, position);
        // Runs after bindItem because bindMatchState hides mIvFlipCar, overriding any badge that
        // bindItem has just shown.
        if (matchEnabled) {
            holder.bindMatchState(car);
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * A one-way switch. It affects only rows bound after the call; rows already on screen change
     * when they are rebound.
     */
    public void setMatch() {
        this.matchEnabled = true;
    }

    /**
     * Read on the next bind only, so rows already on screen keep their divider state until they
     * are rebound.
     */
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    /**
     * Holds one row's views, which ButterKnife finds, plus the car last bound to the row. Both
     * click handlers read that car, and the holder itself listens for taps on the whole row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.car_image)
        SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;
        @BindView(R.id.car_number)
        TextView mCarNumber;
        @BindView(R.id.car_brand)
        TextView mCarBrand;
        @BindView(R.id.car_registration_date)
        TextView mCarRegistrationDate;
        @BindView(R.id.car_mileage)
        TextView mCarMileage;
        @BindView(R.id.car_plate_num)
        TextView mCarPlateNum;
        @BindView(R.id.car_network_appraise_price)
        TextView mCarNetworkAppraisePrice;
        @BindView(R.id.car_network_appraise_price_value)
        TextView mCarNetworkAppraisePriceValue;
        @BindView(R.id.car_sell_price)
        TextView mCarSellPrice;
        @BindView(R.id.car_status)
        FlowLayout mCarStatus;
        @BindView(R.id.car_appraisal)
        TextView mCarAppraisal;
        @BindView(R.id.car_split_belong)
        TextView mCarSplitBelong;
        @BindView(R.id.car_sale)
        TextView mCarSale;
        @BindView(R.id.car_view_share_sync)
        TextView mCarViewShareSync;
        @BindView(R.id.car_store)
        TextView mCarStore;
        @BindView(R.id.custom_view_match_action)
        MatchActionImage mMatchActionImage;
        @BindView(R.id.car_bottom_view_line)
        View mViewLine;
        @BindView(R.id.iv_icon_flip_car)
        ImageView mIvFlipCar;
        @BindView(R.id.car_assess_time)
        TextView mTvAssessTime;
        @BindView(R.id.car_unfinished_tasks)
        TextView mTvTask;
        @BindView(R.id.car_network_appraise_time)
        TextView mTvTime;
        @BindView(R.id.rl_car_item_root)
        public RelativeLayout mItemRoot; //最外层布局layout

        /**
         * Null until the first bindItem with a non-null car, and onClick returns early while it is
         * null. A later null car leaves the previous car in place.
         */
        private Car car;
        /**
         * The binder sets this before each bind. At 0 or below, updateLineVisibility always shows
         * the divider.
         */
        private int todayNum = -1; // 今日首发车辆条数
        private String source = "";
        /**
         * Read once at construction, so a permission change reaches only holders created after it.
         */
        private boolean assessPricePermitted;

        public ViewHolder(final View itemView, String source) {
            super(itemView);
            // Must come first: it fills the annotated fields before anything else touches them.
            ButterKnife.bind(this, itemView);
            // The holder's own onClick handles taps on the whole row.
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            assessPricePermitted = FengCheAppLike.hasPermission("APP-CAR_DETAIL-ASSESS_PRICE");
            this.source = source;
        }

        @OnClick(R.id.custom_view_match_action)
        public void onMatchActionClick(View view){
            // car is the one from the last bindItem. getAdapterPosition gives the position at tap
            // time, and it is NO_POSITION if the row is not currently bound to a position.
            InterestCarEvent event = new InterestCarEvent(view, car.getLikeState());
            event.clickPosition = getAdapterPosition();
            EventBus.getDefault().post(event);
        }

        public void bindItem(Car car, int position) {
            // With a null car, the row keeps showing whatever it showed before.
            if (car == null) {
                return;
            }
            // Uses todayNum, so setTodayNum has to be called before bindItem, which bindViewHolder
            // does.
            updateLineVisibility(position);
            this.car = car;
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(this.car.getPicUrl())));
            if (car.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }
            mCarBrand.setText(this.car.getName());
            // A missing plate time shows 未上牌 instead of a blank.
            mCarRegistrationDate.setText(TextUtils.isEmpty(this.car.getPlateTime()) ? "未上牌" : this.car.getPlateTime());
            // getMile is formatted with %s, so its string form is shown directly in front of 万公里.
            mCarMileage.setText(String.format("%s万公里", this.car.getMile()));
            mCarPlateNum.setText(this.car.getPlateNumberPrefix());

            // Holders are recycled, so each branch sets visibility explicitly. Otherwise a view
            // hidden for an earlier car would stay hidden.
            if (TextUtils.isEmpty(this.car.getLanvitorNumber())) {
                mCarNumber.setVisibility(View.GONE);
            } else {
                mCarNumber.setText(this.car.getLanvitorNumber());
                mCarNumber.setVisibility(View.VISIBLE);
            }

            //控制角标显示
            if ((TextUtils.equals(this.car.getStatus(), "在售未上架") || TextUtils.equals(this.car.getStatus(), "在售已上架"))
                    && (TextUtils.equals("-5", this.car.getTanGeCheState()) || TextUtils.equals("-6", this.car.getTanGeCheState()))) {
                // The status test runs first, so a car in either on-sale state with TanGeChe state
                // -5 or -6 gets this badge even when its source is alipay. -5 selects
                // icon_flip_car and -6 the grey variant.
                mIvFlipCar.setVisibility(View.VISIBLE);
                mIvFlipCar.setBackgroundResource(TextUtils.equals("-5", this.car.getTanGeCheState()) ? R.drawable.icon_flip_car : R.drawable.icon_flip_car_grey);
            } else if (TextUtils.equals(this.car.getSource(), "alipay")) {
                mIvFlipCar.setVisibility(View.VISIBLE);
                mIvFlipCar.setBackgroundResource(R.drawable.alipay);
            } else {
                mIvFlipCar.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(this.car.getPaybackLabel())) {
                mTvTime.setVisibility(View.GONE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("(" + this.car.getPaybackLabel() + ")");
            }

            // Picks one of two price layouts. For 评估中 and 战败, the label reads 评估报价 and the value
            // shows the assessment price, or 无权查看 without the permission read at construction; the
            // sale price is INVISIBLE, so its space is kept. All other statuses go to the else
            // branch.
            if (TextUtils.equals(car.getStatus(), "评估中") || TextUtils.equals(car.getStatus(), "战败")) {
                mCarNetworkAppraisePrice.setText("评估报价");
                mCarNetworkAppraisePriceValue.setVisibility(View.VISIBLE);
                mCarSellPrice.setVisibility(View.INVISIBLE);
                if (assessPricePermitted) {
                    mCarNetworkAppraisePriceValue.setText(this.car.getAssessPrice());
                } else {
                    mCarNetworkAppraisePriceValue.setText("无权查看");
                }
            } else {
                // 获取网络标价
                if (TextUtils.equals(car.getStatus(), "已预订")) {
                    // For 已预订 and 已售, the date goes into the label text and the value view is
                    // hidden.
                    mCarNetworkAppraisePrice.setText("预订时间:" + car.getBookingDate());
                    mCarNetworkAppraisePriceValue.setVisibility(View.GONE);
                } else if (TextUtils.equals(car.getStatus(), "已售")) {
                    mCarNetworkAppraisePrice.setText("出售时间:" + car.getSellingDate());
                    mCarNetworkAppraisePriceValue.setVisibility(View.GONE);
                } else {
                    // Any other status shows the listed price and makes the value view visible
                    // again, since a recycled row may have hidden it.
                    mCarNetworkAppraisePrice.setText("网络标价");
                    mCarNetworkAppraisePriceValue.setText(this.car.getPrice());
                    mCarNetworkAppraisePriceValue.setVisibility(View.VISIBLE);
                }
                //计算售出价格
                if (TextUtils.equals(car.getStatus(), "已售")) {
                    bindSoldPrice(car);
                } else if (TextUtils.equals(car.getStatus(), "已预订")) {
                    bindBookedPrice(car);
                } else {
                    mCarSellPrice.setVisibility(View.INVISIBLE);
                }
            }

            // Cleared before the tags are added, so a recycled row does not keep the previous
            // car's labels.
            mCarStatus.removeAllViews();

            // Must run before the tag loop. It may remove 在途 or 整备中 from the car's tag list, and
            // the loop then does not show them. The removal changes the Car object, so it also
            // affects later binds of that car.
            bindUnfinishedTasks();

            if (this.car.getTags() != null) {
                for (String status : this.car.getTags()) {
                    View view;
                    // Each non-empty tag except 已预订 becomes one label view, which is added to
                    // mCarStatus with the tag as its text; the case only picks the layout. Empty
                    // tags and 已预订 reach continue and add nothing. Tags not listed use the black
                    // layout.
                    switch (status) {
                        case "":
                            continue;
                        case "网络在售":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;

                        case "评估中":
                        case "采购预定":
                        case "采购潜客":
                            // With a visit time, the _with_info layout is used and the time goes
                            // into its extra car_type_label_info view. Without one, the plain
                            // orange label is used.
                            if (TextUtils.isEmpty(this.car.getVisitTimeStr())) {
                                view = LayoutInflater.from(mCarStatus.getContext())
                                        .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            } else {
                                view = LayoutInflater.from(mCarStatus.getContext())
                                        .inflate(R.layout.view_car_detail_status_orange_with_info, mCarStatus, false);
                                ((TextView) ButterKnife.findById(view, R.id.car_type_label_info))
                                        .setText(this.car.getVisitTimeStr());
                            }
                            break;

                        case "退货":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
                            break;

                        case "整备中":
                        case "在厅":
                        case "外借":
                        case "拍卖中":
                        case "转场":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;

                        case "快拍中":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;

                        case "战败":
                            // Same visit-time split as above, but with the grey layouts.
                            if (TextUtils.isEmpty(this.car.getVisitTimeStr())) {
                                view = LayoutInflater.from(mCarStatus.getContext())
                                        .inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
                            } else {
                                view = LayoutInflater.from(mCarStatus.getContext())
                                        .inflate(R.layout.view_car_detail_status_grey_with_info, mCarStatus, false);
                                ((TextView) ButterKnife.findById(view, R.id.car_type_label_info))
                                        .setText(this.car.getVisitTimeStr());
                            }
                            break;

                        case "在途":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;

                        case "已售":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_green, mCarStatus, false);
                            break;

                        case "退库":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
                            break;
                        case "已预订":
                            continue;
                        case "待审批":
                        case "审批通过":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;
                        case "审批不通过":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
                            break;
                        case "审批撤销":
                        case "确认采购":
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
                            break;
                        default:
                            view = LayoutInflater.from(mCarStatus.getContext())
                                    .inflate(R.layout.view_car_detail_status_black, mCarStatus, false);
                            break;
                    }
                    ((TextView) ButterKnife.findById(view, R.id.car_type_label)).setText(status);
                    mCarStatus.addView(view);
                }
            }
            mCarAppraisal.setText(String.format("评估师：%s", this.car.getAssessorName()));
            // With no saler name, the separator and the sale text are hidden together. INVISIBLE
            // keeps their space in the layout.
            if (TextUtils.isEmpty(this.car.getSalerName())) {
                mCarSplitBelong.setVisibility(View.INVISIBLE);
                mCarSale.setVisibility(View.INVISIBLE);
            } else {
                mCarSplitBelong.setVisibility(View.VISIBLE);
                mCarSale.setText(String.format("销售：%s", this.car.getSalerName()));
                mCarSale.setVisibility(View.VISIBLE);
            }

            String viewAndShare;
            // Example: 12 views, 3 shares and no sync text give 浏览量12  |  分享数3. A non-empty sync
            // text is appended as a third segment.
            if (TextUtils.isEmpty(this.car.getSynchonousStr())) {
                viewAndShare = String.format("浏览量%s  |  分享数%s", this.car.getViewTimes(), this.car.getShareTimes());
            } else {
                viewAndShare = String.format("浏览量%s  |  分享数%s  |  %s", this.car.getViewTimes(), this.car.getShareTimes(), this.car.getSynchonousStr());
            }
            mCarViewShareSync.setText(viewAndShare);

            // The assessment creation line appears only when that date is non-empty; otherwise it
            // is GONE and takes no space.
            if (!TextUtils.isEmpty(this.car.getAssessCreateDate())) {
                mTvAssessTime.setText(String.format("新建评估：%s", this.car.getAssessCreateDate()));
                mTvAssessTime.setVisibility(View.VISIBLE);
            } else {
                mTvAssessTime.setVisibility(View.GONE);
            }

            mCarStore.setText(this.car.getStoreName());
        }

        /**
         * The order price is shown only when getPricePower is non-null and isInOrderPrice.
         * Otherwise the text is cleared and the no-price watermark is used. In both cases the view
         * is made visible, which undoes the INVISIBLE set for other statuses.
         */
        private void bindSoldPrice(Car car) {
            if (car.getPricePower() != null && car.getPricePower().isInOrderPrice()) {
                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark);
                mCarSellPrice.setText(car.getOrderPrice());
            } else {
                mCarSellPrice.setText("");
                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_no_price);
            }
            mCarSellPrice.setVisibility(View.VISIBLE);
        }

        /**
         * Same rule as bindSoldPrice, but with the booked watermarks.
         */
        private void bindBookedPrice(Car car) {
            if (car.getPricePower() != null && car.getPricePower().isInOrderPrice()) {
                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked);
                mCarSellPrice.setText(car.getOrderPrice());
            } else {
                mCarSellPrice.setText("");
                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked_no_price);
            }
            mCarSellPrice.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the task line only for a car with at least one unfinished task name whose status
         * is 已预订 or contains 在售; otherwise the line is hidden. Example: names [A, B] give 待处理任务:A
         * |  B, with no separator after the last name. It reads the car field, so bindItem sets
         * car before calling it.
         */
        private void bindUnfinishedTasks() {
            if (car.getunfinishedCarTaskNames() != null && car.getunfinishedCarTaskNames().size() != 0
                    && (TextUtils.equals(car.getStatus(), "已预订") || car.getStatus().contains("在售"))) {
                if (car.getunfinishedCarTaskNames() != null && car.getunfinishedCarTaskNames().size() > 0) {
                    int size = car.getunfinishedCarTaskNames().size();
                    StringBuilder sb = new StringBuilder();
                    sb.append("待处理任务:");
                    for (int i = 0; i < size; i++) {
                        sb.append(car.getunfinishedCarTaskNames().get(i));
                        if (i != size - 1) {
                            sb.append("  |  ");
                        }
                    }
                    mTvTask.setVisibility(View.VISIBLE);
                    mTvTask.setText(sb.toString());
                }

                // Task code inter_inventory removes the 在途 tag and task code maintenance removes
                // the 整备中 tag. Both removals happen in the car's own tag list, which the tag loop
                // in bindItem reads afterwards.
                if (car.getUnfinishedCarTaskCodes() != null && car.getTags() != null) {
                    if (car.getUnfinishedCarTaskCodes().contains("inter_inventory")) {
                        car.getTags().remove("在途");
                    }
                    if (car.getUnfinishedCarTaskCodes().contains("maintenance")) {
                        car.getTags().remove("整备中");
                    }
                }
            } else {
                mTvTask.setVisibility(View.GONE);
            }
        }

        /**
         * With todayNum = 3, the divider is hidden only at position 2, the last of today's items.
         * When todayNum is unset, the divider is shown.
         */
        private void updateLineVisibility(int position) {
            if (todayNum <= 0) {
                mViewLine.setVisibility(View.VISIBLE);
                return;
            }
            if (position == todayNum - 1) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Called after bindItem only when match mode is on. It shows the match image in the car's
         * like state and hides the corner badge that bindItem may have set.
         */
        public void bindMatchState(Car car) {
            mMatchActionImage.setVisibility(View.VISIBLE);
            mMatchActionImage.initImageState(car.getLikeState());
            mIvFlipCar.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Nothing has been bound yet, so there is no car to open.
            if (car == null) {
                return;
            }
            // Only the sources assess and zaishou record a tracking event. Any other source,
            // including the empty default, records none.
            if(TextUtils.equals("assess", source)){
                FengCheAppUtil.addBury("ERP_APP_APPRAISE_LIST_CLICK");
            }else if(TextUtils.equals("zaishou", source)){
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_ONSALE_CLICK");
            }
            // Opens the detail screen by car id. When the callback returns its result map, a
            // CarDetailBackEvent is posted on the default EventBus.
            ProtocolJumpUtil.toDfcCarDetailWithCallBack(v.getContext(), car.getId(), new Callback() {
                @Override
                public void onResult(Map<String, Object> map) {
                    EventBus.getDefault().post(new CarDetailBackEvent());
                }
            });
            // Posted right after navigation starts, without waiting for the detail screen's
            // result.
            EventBus.getDefault().post(new SelectOneCarEvent(car.getId()));
        }

        /**
         * The binder calls this before each bindItem, so a value of 0 or below set on the binder
         * also resets a holder that held a positive count.
         */
        public void setTodayNum(int todayNum) {
            this.todayNum = todayNum;
        }
    }

}
