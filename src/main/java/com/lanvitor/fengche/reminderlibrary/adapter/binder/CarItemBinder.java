/*
 * Supplies car rows to a multi-view-type RecyclerView adapter. newViewHolder inflates the row
 * layout and builds a ViewHolder that carries the source string. bindViewHolder looks up the car
 * at the position, hands the holder todayNum before bindData runs, and in match mode then calls
 * updateMatchAction. The ViewHolder fills text, visibility and status chips from the Car according
 * to status strings and permission checks. A row click opens car details through RouteUtil, and a
 * match-control click posts an InterestCarEvent on the default EventBus.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.ReminderRegister;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.lanvitor.fengche.reminderlibrary.widget.MatchActionImage;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Car Item section
 */
public class CarItemBinder extends DataBinder<CarItemBinder.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so getItemCount and bindViewHolder read
     * whatever that list holds at call time.
     */
    private List<Car> cars;
    /**
     * Only setMatch writes this, so once turned on it stays on for this binder.
     */
    private boolean matchMode = false; // 匹配模式,默认false
    /**
     * Number of today's reminder cars; -1 or 0 means no today group, so every row shows its
     * divider.
     */
    private int todayNum = -1;//今日提醒车辆条数
    /**
     * Stays empty when the two-argument constructor is used. It is passed to every new ViewHolder
     * and from there to RouteUtil on row clicks.
     */
    private String source = "";

    public CarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars) {
        super(dataBindAdapter);
        this.cars = cars;
    }
    public CarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars,String source) {
        super(dataBindAdapter);
        this.cars = cars;
        this.source = source;
    }
    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reminder_list_car, parent, false);
        // Each holder gets its own copy of the current source, so changing the binder afterwards
        // does not affect holders that already exist.
        ViewHolder holder = new ViewHolder(view,source);
        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        Car car = cars.get(position);
        // Must precede bindData, because bindData calls updateDividerLine, which reads todayCount.
        viewHolder.setTodayCount(todayNum);//提醒卡片分割线
        viewHolder.bindData(car, position);
        if (matchMode) {
            // Runs after bindData so that hiding the flip icon here overrides whatever bindData
            // chose for it.
            viewHolder.updateMatchAction(car);
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public void setMatch() {
        matchMode = true;
    }

    public void setTodayNum(int todayNum) { this.todayNum = todayNum; }

    /**
     * Implements OnClickListener itself, so the whole row's click lands in onClick.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.car_image) SimpleDraweeView mCarImage;//车辆头像
        @BindView(R.id.car_video_icon) ImageView mVideoIcon;//视频
        @BindView(R.id.car_number) TextView mCarNumber;//车辆编号
        @BindView(R.id.car_brand) TextView mCarBrand;//车辆类型
        @BindView(R.id.car_registration_date) TextView mCarRegistrationDate;//上牌日期
        @BindView(R.id.car_mileage) TextView mCarMileage;//行驶里程
        @BindView(R.id.car_plate_num) TextView mCarPlateNum;//车牌号码
        @BindView(R.id.car_network_appraise_price) TextView mCarNetworkAppraisePrice;//网络标价/评估报价等(in order to define data by different state)
        @BindView(R.id.car_network_appraise_price_value) TextView mCarNetworkAppraisePriceValue;//网络标价/评估报价value
        @BindView(R.id.car_sell_price) TextView mCarSellPrice;//订单价格
        @BindView(R.id.car_status) FlowLayout mCarStatus;//flowLayout：车辆状态，车辆标签
        @BindView(R.id.car_appraisal) TextView mCarAppraisal;//评估师
        @BindView(R.id.car_split_belong) TextView mCarSplitBelong;//销售人员分割线
        @BindView(R.id.car_sale) TextView mCarSale;//销售人员
        @BindView(R.id.car_view_share_sync) TextView mCarViewShareSync;//浏览分享同步
        @BindView(R.id.car_store) TextView mCarStore;//店铺
        @BindView(R.id.custom_view_match_action) MatchActionImage mMatchActionImage;//like and not
        @BindView(R.id.car_bottom_view_line) View mViewLine;//bottom card line
        @BindView(R.id.iv_icon_flip_car) ImageView mIvFlipCar;
        @BindView(R.id.car_assess_time) TextView mTvAssessTime; //新建评估
        @BindView(R.id.car_unfinished_tasks) TextView mTvTask; // 未完成的任务

        private String source = "";
        private Car car;
        private int todayCount = -1;

        /**
         * Read once per holder in the constructor, so a permission change after the holder is
         * created is not seen on later binds.
         */
        private boolean canAssess;

        public ViewHolder(View itemView,String source) {
            super(itemView);
            // Fills the @BindView fields and wires onMatchActionClick through
            // CarItemBinder$ViewHolder_ViewBinding. It must run before any field is used.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            canAssess = ReminderRegister.
                    hasPermission("APP-CAR_DETAIL-ASSESS_PRICE");
            this.source = source;
        }

        @OnClick(R.id.custom_view_match_action) public void onMatchActionClick(View view) {
            // Notify the activity to handle the match operation
            InterestCarEvent event = new InterestCarEvent(view, car.getLikeState());
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
            // longer tied to an adapter position.
            event.clickPosition = getAdapterPosition();
            EventBus.getDefault().post(event);
        }

        public void bindData(Car car,int position) {
            // A null car returns before the divider or any view is updated, so a recycled row
            // keeps its previous content and car field.
            if (car == null) {
                return;
            }

            updateDividerLine(position);

            this.car = car;

            //车辆图片
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(this.car.getPicUrl())));

            // 车辆视频图标
            if (car.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }

            mCarBrand.setText(this.car.getName());
            // An empty plate time shows the placeholder "未上牌" instead of a blank.
            mCarRegistrationDate.setText(TextUtils.isEmpty(this.car.getPlateTime()) ? "未上牌" : this.car.getPlateTime());
            // Whatever getMile returns is inserted before the unit; for example, 3.5 gives
            // "3.5万公里".
            mCarMileage.setText(String.format("%s万公里", this.car.getMile()));
            mCarPlateNum.setText(this.car.getPlateNumberPrefix());//"车牌号"

            if (TextUtils.isEmpty(this.car.getLanvitorNumber())) {
                // An empty number hides the view entirely (GONE), so it takes no space in the row.
                mCarNumber.setVisibility(View.GONE);
            } else {
                mCarNumber.setText(this.car.getLanvitorNumber());
                mCarNumber.setVisibility(View.VISIBLE);
            }

            //在售且翻车时显示翻车图标，否则按来源显示
            if((TextUtils.equals(this.car.getStatus(),"在售未上架")||TextUtils.equals(this.car.getStatus(),"在售已上架"))
                    && (TextUtils.equals("-5",this.car.getTanGeCheState())||TextUtils.equals("-6",this.car.getTanGeCheState()))){//显示翻车
                // Only the two on-sale statuses combined with state "-5" or "-6" reach this
                // branch.
                mIvFlipCar.setVisibility(View.VISIBLE);
                // "-5" selects the coloured icon and "-6" selects the grey one.
                mIvFlipCar.setBackgroundResource(TextUtils.equals("-5",this.car.getTanGeCheState())?R.drawable.reminder_icon_flip_car:R.drawable.reminder_icon_flip_car_grey);
            }else{
                // Outside the flip case, the same ImageView is reused for the alipay source badge.
                if (TextUtils.equals(car.getSource(), "alipay")) {//source 为 alipay
                    mIvFlipCar.setVisibility(View.VISIBLE);
                    mIvFlipCar.setBackgroundResource(R.drawable.reminder_alipay);
                } else {
                    mIvFlipCar.setVisibility(View.GONE);
                }
            }


            // 评估中、战败显示‘评估报价’
            if (TextUtils.equals(car.getStatus(), "评估中")||TextUtils.equals(car.getStatus(), "战败")) {
                mCarNetworkAppraisePrice.setText("评估报价");
                //将 订单价格 隐藏
                mCarSellPrice.setVisibility(View.INVISIBLE);
                mCarNetworkAppraisePriceValue.setVisibility(View.VISIBLE);
                // With canAssess the assess price is shown; without it the text reads "无权查看". For
                // example, status "战败" without the permission shows that text.
                if (canAssess) {
                    mCarNetworkAppraisePriceValue.setText(this.car.getAssessPrice());
                } else {
                    mCarNetworkAppraisePriceValue.setText("无权查看");
                }
            } else {
                if (TextUtils.equals(car.getStatus(), "已预订")) {//已预订

                    // Booked and sold rows put their date into the label itself and hide the
                    // separate value view.
                    mCarNetworkAppraisePrice.setText("预订时间:" + car.getBookingDate());
                    mCarNetworkAppraisePriceValue.setVisibility(View.GONE);

                } else if (TextUtils.equals(car.getStatus(), "已售")) {//已售

                    mCarNetworkAppraisePrice.setText("出售时间:" + car.getSellingDate());
                    mCarNetworkAppraisePriceValue.setVisibility(View.GONE);

                } else {//其它状态
                    // Any status not matched above shows the listing price as the value.
                    mCarNetworkAppraisePrice.setText("网络标价");
                    //网络标价显示
                    mCarNetworkAppraisePriceValue.setVisibility(View.VISIBLE);
                    mCarNetworkAppraisePriceValue.setText(this.car.getPrice());
                }

                // This is a second check on the same status that sets the order-price view. Only
                // sold and booked cars make it visible.
                if (TextUtils.equals(car.getStatus(), "已售")) {
                    boolean isOwner = car.isMyStore(); // 是否本店车辆
                    //本店车辆 订单价格可查看标志APP-CAR-ORDER_PRICE
                    //非本店车辆 还需分组内授权可查看标志

                    if (isOwner && ReminderRegister.hasPermission("APP-CAR-ORDER_PRICE")) {//本店车辆有查看订单价格权限
                        //设置已售底图 显示订单价格
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark);
                        mCarSellPrice.setText(car.getOrderPrice());
                    } else if (!isOwner &&
                            ReminderRegister.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")&&
                            ReminderRegister.hasPermission("APP-CAR-ORDER_PRICE")) {//非本店车辆和 有分组内授权
                        //设置已售底图 显示订单价格
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark);
                        mCarSellPrice.setText(car.getOrderPrice());
                    } else {//没查看价格权限
                        // The text is cleared so a recycled row cannot keep an earlier car's price
                        // under the no-price watermark.
                        mCarSellPrice.setText("");
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark_no_price);
                    }
                    //显示订单价格TextView
                    mCarSellPrice.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(car.getStatus(), "已预订")) {
                    boolean isOwner = car.isMyStore(); // 是否本店车辆
                    //本店车辆 订单价格可查看标志APP-CAR-ORDER_PRICE
                    //非本店车辆 还需分组内授权可查看标志
                    if (isOwner && ReminderRegister.hasPermission("APP-CAR-ORDER_PRICE")) {//本店车辆有查看订单价格权限
                        //设置为已预订底图 显示订单价格
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark_booked);
                        mCarSellPrice.setText(car.getOrderPrice());
                    } else if (!isOwner &&
                            ReminderRegister.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")&&
                            ReminderRegister.hasPermission("APP-CAR-ORDER_PRICE")) {//非本店车辆和 有分组内授权
                        //设置为已预订底图 显示订单价格
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark_booked);
                        mCarSellPrice.setText(car.getOrderPrice());
                    } else {//没查看价格权限
                        mCarSellPrice.setText("");
                        mCarSellPrice.setBackgroundResource(R.drawable.reminder_car_watermark_booked_no_price);
                    }
                    //显示订单价格TextView
                    mCarSellPrice.setVisibility(View.VISIBLE);
                } else {//不显示订单价格TextView
                    mCarSellPrice.setVisibility(View.INVISIBLE);
                }
            }

            // Holders are recycled, so the old chips must be removed or each bind would append
            // more.
            mCarStatus.removeAllViews();
            // Runs after the chip container is cleared and before the tag loop, so any tags it
            // removes are gone before chips are built.
            updateTaskLabels();
            if (this.car.getTags() != null) {
                for (String tag : this.car.getTags()) {
                    // Every path that does not continue assigns this before it is used after the
                    // switch.
                    View carTypeLabel = null;
                    // The tag text picks the chip layout: sale and inventory states are orange,
                    // sold is green, return and revoked states are grey, and unknown tags use the
                    // black layout.
                    switch (tag) {
                        //空标签和已预订不显示
                        case "":
                        case "已预订":
                            // This continue applies to the for loop, so empty and booked tags get
                            // no chip at all.
                            continue;
                        //图案1、出售类：
                        case "整备中":
                        case "在途":
                        case "网络在售":
                        case "在厅":
                        case "外借":
                        case "转场":
                        case "拍卖中":
                        case "快拍中":
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_orange, mCarStatus, false);
                            break;
                        case "已售":
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_green, mCarStatus, false);
                            break;
                        case "退库":
                        case "退货":
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_grey, mCarStatus, false);
                            break;
                        //图案3、未出售特殊状态：
                        case "评估中":
                        case "采购预定":
                        case "采购潜客":
                            // With a visit time, the chip uses the _with_info layout and shows
                            // that time in its second text view.
                            if (!TextUtils.isEmpty(this.car.getVisitTimeStr())) {//状态+到店时间
                                carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_orange_with_info, mCarStatus, false);
                                ((TextView) ButterKnife.findById(carTypeLabel, R.id.car_type_label_info)).setText(this.car.getVisitTimeStr());
                            } else {
                                carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_orange, mCarStatus, false);
                            }
                            break;
                        case "战败":
                            // Same visit-time handling as above, but with the grey layouts.
                            if (!TextUtils.isEmpty(this.car.getVisitTimeStr())) {//状态+到店时间
                                carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_grey_with_info, mCarStatus, false);
                                ((TextView) ButterKnife.findById(carTypeLabel, R.id.car_type_label_info)).setText(this.car.getVisitTimeStr());
                            } else {
                                carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_grey, mCarStatus, false);
                            }
                            break;
                        case "待审批":
                        case "审批通过":
                        case "审批不通过":
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_orange, mCarStatus, false);
                            break;
                        case "审批撤销":
                        case "确认采购":
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_grey, mCarStatus, false);
                            break;
                        default:
                            //图案4、车辆标签：
                            carTypeLabel = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.reminder_view_car_detail_status_black, mCarStatus, false);
                            break;
                    }
                    ((TextView) ButterKnife.findById(carTypeLabel, R.id.car_type_label)).setText(tag);//设置标签类型内容
                    // Chips are added in the order the tags appear in the list.
                    mCarStatus.addView(carTypeLabel);
                }
            }

            //评估师
            mCarAppraisal.setText(String.format("评估师：%s", this.car.getAssessorName()));
            //分割线
            if (TextUtils.isEmpty(this.car.getSalerName())) {
                // INVISIBLE keeps the space of the separator and the salesperson text so the row
                // layout does not shift.
                mCarSplitBelong.setVisibility(View.INVISIBLE);
                mCarSale.setVisibility(View.INVISIBLE);
            } else {
                mCarSplitBelong.setVisibility(View.VISIBLE);
                //销售人员
                mCarSale.setText(String.format("销售：%s", this.car.getSalerName()));
                mCarSale.setVisibility(View.VISIBLE);
            }

            String viewShareSync;
            // For example, 12 views and 3 shares with an empty sync string give "浏览量12  |  分享数3";
            // a non-empty sync string is appended after one more "  |  ".
            if (TextUtils.isEmpty(this.car.getSynchonousStr())) {
                viewShareSync = String.format("浏览量%s  |  分享数%s",
                        this.car.getViewTimes(),
                        this.car.getShareTimes());
            } else {
                viewShareSync = String.format("浏览量%s  |  分享数%s  |  %s",
                        this.car.getViewTimes(),
                        this.car.getShareTimes(),
                        this.car.getSynchonousStr());
            }

            mCarViewShareSync.setText(viewShareSync);

            // 有新建评估时间时显示
            if (!TextUtils.isEmpty(this.car.getAssessCreateDate())) {
                    mTvAssessTime.setText(String.format("新建评估：%s", car.getAssessCreateDate()));
                    mTvAssessTime.setVisibility(View.VISIBLE);
            } else {
                mTvAssessTime.setVisibility(View.GONE);
            }

            mCarStore.setText(this.car.getStoreName());
        }

        /**
         * Hides the task text when there are no task names or the status is neither booked nor on
         * sale; otherwise shows the joined task names.
         */
        private void updateTaskLabels() {
            // 待处理任务
            if (car.getunfinishedCarTaskNames() == null || car.getunfinishedCarTaskNames().size() == 0
                    || !TextUtils.equals(car.getStatus(), "已预订") && !car.getStatus().contains("在售")) {
                mTvTask.setVisibility(View.GONE);
            } else {
                int size = car.getunfinishedCarTaskNames().size();
                StringBuilder sb = new StringBuilder();
                sb.append("待处理任务:");
                // Names are joined with "  |  " and no trailing separator; for example, ["A","B"]
                // gives "待处理任务:A  |  B".
                for (int i = 0; i < size; i++) {
                    sb.append(car.getunfinishedCarTaskNames().get(i));
                    if (i != size - 1) {
                        sb.append("  |  ");
                    }
                }

                mTvTask.setVisibility(View.VISIBLE);
                mTvTask.setText(sb.toString());
            }

            // Without task codes or tags there is nothing to remove, so the method stops after
            // setting the task text.
            if (car.getUnfinishedCarTaskCodes() == null || car.getTags() == null) {
                return;
            }

            // 有在途任务时去掉"在途"标签
            if (car.getUnfinishedCarTaskCodes().contains("inter_inventory")) {
                // Removes the tag from the list that getTags returns, so no chip is built for it
                // later in bindData.
                car.getTags().remove("在途");
            }

            // 有整备任务时去掉"整备中"标签
            if (car.getUnfinishedCarTaskCodes().contains("maintenance")) {
                car.getTags().remove("整备中");
            }
        }

        private void updateDividerLine(int position) {
            // Zero or negative counts mean there is no today group, so every row shows its line.
            if (todayCount <= 0) {
                mViewLine.setVisibility(View.VISIBLE);
                return;
            }

            // Only the last row of the today group hides its line. For example, with todayCount 3
            // the row at position 2 hides it and all other rows show it.
            if (position == todayCount - 1) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        }

        public void updateMatchAction(Car car) {
            // The control's image is set from the car's like state, and the flip or alipay icon
            // chosen by bindData is hidden.
            mMatchActionImage.setVisibility(View.VISIBLE);
            mMatchActionImage.initImageState(car.getLikeState());
            mIvFlipCar.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            // Clicks before the first successful bindData are ignored.
            if (car == null) {
                return;
            }
            // Opens the car detail screen with the source given at construction and the bound
            // car's id.
            RouteUtil.toDfcCarDetail(view.getContext(),source,car.getId());
        }

        public void setTodayCount(int todayCount) {
            // The binder sets this before each bindData; the default of -1 keeps every divider
            // visible.
            this.todayCount = todayCount;
        }
    }
}
