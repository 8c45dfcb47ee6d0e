/*
 * Shows a list of Car records as rows of the list_car_new layout inside a DataBindAdapter-driven
 * RecyclerView. bindViewHolder takes the car at the row's position, hands todayNum to the holder
 * when it is positive, fills the row through bindCarData, then hides the flip icon if setMatch was
 * called. The holder chooses texts and visibilities from the car's status, price permissions and
 * tags, and sets each visibility in each branch because rows are recycled. A click logs a tracking
 * event for some list types, opens the car detail screen and posts EventBus events. setMatch and
 * setTodayNum notify nothing, so they only reach rows bound after the call.
 */
package com.lanvitor.fengche.binder.findcar;

import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.eventlibrary.CarDetailBackEvent;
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

public class NewCarItemBinder extends DataBinder<NewCarItemBinder.ViewHolder> {
    /**
     * Stored as given, not copied; getItemCount reads its size on every call, so changes to the
     * list are seen directly.
     */
    private List<Car> cars;
    /**
     * Set only by setMatch and never reset, so once on it applies to every later bind.
     */
    private boolean match = false;
    /**
     * -1 means unset; only positive values are forwarded to holders.
     */
    private int todayNum = -1;
    /**
     * Given to each holder as its sourceType; the empty default matches no tracking branch in
     * onClick.
     */
    private String listType = "";
    public NewCarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars) {
        super(dataBindAdapter);
        this.cars = cars;
    }

    public NewCarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars, String listType) {
        super(dataBindAdapter);
        this.cars = cars;
        this.listType = listType;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = layoutInflater.inflate(R.layout.list_car_new, parent, false);
        return new ViewHolder(root ,listType);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Car data = cars.get(position);
        // When todayNum is not positive the holder keeps its own lastPosition, -1 by default, and
        // updateBottomLine then leaves the divider as it was.
        if(todayNum>0){
            holder.setLastPosition(todayNum);
        }
        // Must run before hideFlipIcon, since bindCarData may make the flip icon visible again.
        holder.bindCarData(data,position);
        if (match) {
            holder.hideFlipIcon(data);
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }
    public void setMatch(){
        match = true;
    }
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.car_image)
        SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;
        @BindView(R.id.car_number)
        TextView mCarNumber;
        @BindView(R.id.car_brand_name)
        TextView mCarBrandName;
        @BindView(R.id.car_brand_subname)
        TextView mCarBrandSubName;
        @BindView(R.id.car_registration_date)
        TextView mCarRegistrationDate;
        @BindView(R.id.car_mileage)
        TextView mCarMileage;
        @BindView(R.id.car_plate_num)
        TextView mCarPlateNum;
        @BindView(R.id.car_price_label)
        TextView mCarPriceLabel;
        @BindView(R.id.car_price_value)
        TextView mCarPriceValue;
        @BindView(R.id.car_price_value_online)
        TextView mCarPriceValueOnline;
        @BindView(R.id.car_status)
        FlowLayout mCarStatus;
        @BindView(R.id.car_appraisal)
        TextView mCarAppraisal;
        @BindView(R.id.car_store)
        TextView mCarStore;
        @BindView(R.id.car_bottom_view_line)
        View mViewLine;
        @BindView(R.id.iv_icon_flip_car)
        ImageView mIvFlipCar;
        @BindView(R.id.car_assess_time)
        TextView mTvAssessTime;
        @BindView(R.id.ll_car_appraisal_and_time)
        LinearLayout mLlTime;
        @BindView(R.id.car_network_appraise_time)
        TextView mPayLabelTime;
        /**
         * Set by bindCarData and read by onClick; until a non-null car is bound, clicks do
         * nothing.
         */
        private Car car;
        private int lastPosition = -1;
        private String sourceType = "";


        public ViewHolder(View root,String sourceType) {
            super(root);
            ButterKnife.bind(this, root);
            root.setOnClickListener(Zeus.newEventDelegate(this));
            this.sourceType = sourceType;
        }

        public void bindCarData(Car data, int position) {
            // A null car returns early, leaving the row and the car field showing whatever was
            // bound before.
            if (data == null) {
                return;
            }

            updateBottomLine(position);

            // Assigned before the update helpers run, because they read both data and this field
            // and expect them to be the same car.
            this.car = data;
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
            if (data.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }
            // 标题
            mCarBrandName.setText(car.getUpName());
            mCarBrandSubName.setText(car.getDownName());
            // An empty plate time shows a fixed placeholder instead of a blank.
            mCarRegistrationDate.setText(TextUtils.isEmpty(car.getPlateTime()) ? "未上牌" : car.getPlateTime());
            // The mileage value is inserted before a unit suffix, e.g. a mile of 3.5 shows as
            // "3.5万公里".
            mCarMileage.setText(String.format("%s万公里", car.getMile()));
            mCarPlateNum.setText(car.getPlateNumberPrefix());
            if (TextUtils.isEmpty(car.getLanvitorNumber())) {
                mCarNumber.setVisibility(View.GONE);
            } else {
                mCarNumber.setText(car.getLanvitorNumber());
                mCarNumber.setVisibility(View.VISIBLE);
            }
            // The flip icon shows only for the two on-sale statuses combined with a state of "-5"
            // or "-6"; "-5" picks the coloured drawable, "-6" the grey one. Otherwise an "alipay"
            // source shows its own drawable, and any other car hides the icon.
            if ((TextUtils.equals(car.getStatus(), "在售未上架") || TextUtils.equals(car.getStatus(), "在售已上架")) && (TextUtils.equals("-5", car.getTanGeCheState()) ||
                    (TextUtils.equals("-6", car.getTanGeCheState())))) {
                mIvFlipCar.setVisibility(View.VISIBLE);
                mIvFlipCar.setBackgroundResource(TextUtils.equals("-5", car.getTanGeCheState()) ? R.drawable.icon_flip_car : R.drawable.icon_flip_car_grey);
            } else {
                if (TextUtils.equals(car.getSource(), "alipay")){
                    mIvFlipCar.setVisibility(View.VISIBLE);
                    mIvFlipCar.setBackgroundResource(R.drawable.alipay);
                }else{
                    mIvFlipCar.setVisibility(View.GONE);
                }
            }
            // Clearing first keeps a recycled row from piling up the previous car's tags; each tag
            // view is inflated unattached and then added.
            mCarStatus.removeAllViews();
            if (car.getNewTags() != null) {
                for (String tag : car.getNewTags()) {
                    View v = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_little_grey, mCarStatus, false);
                    TextView textView = ButterKnife.findById(v, R.id.car_type_label);
                    textView.setText(tag);
                    mCarStatus.addView(v);
                }
            }

            mCarAppraisal.setText(String.format("评估师：%s", car.getAssessorName()));
            // updatePriceInfo and updateTimeInfo both branch on the same status strings, and only
            // updateTimeInfo decides whether the assessor text set above is visible.
            updatePriceInfo(data);
            updateTimeInfo(data);

            mCarStore.setText(car.getStoreName());
        }

        /**
         * The 评估中 branch and the final else branch set mCarAppraisal visible; the 已预订 and 已售
         * branches hide it.
         */
        private void updateTimeInfo(Car data) {
            if (TextUtils.equals(data.getStatus(), "已预订")) {
                mLlTime.setVisibility(View.VISIBLE);
                mCarAppraisal.setVisibility(View.GONE);
                mTvAssessTime.setText("预订时间:" + data.getBookingDate());
                // Reads the payback label from the car field rather than data; both hold the same
                // car when called from bindCarData.
                if (TextUtils.isEmpty(car.getPaybackLabel())) {
                    mPayLabelTime.setVisibility(View.GONE);
                } else {
                    mPayLabelTime.setVisibility(View.VISIBLE);
                    mPayLabelTime.setText("(" + car.getPaybackLabel() + ")");
                }
            } else if (TextUtils.equals(data.getStatus(),"已售")) {
                mCarAppraisal.setVisibility(View.GONE);
                mTvAssessTime.setText("出售时间:" + data.getSellingDate());
                mLlTime.setVisibility(View.VISIBLE);
                mPayLabelTime.setVisibility(View.GONE);
            }else if(TextUtils.equals(data.getStatus(),"评估中")){
                mCarAppraisal.setVisibility(View.VISIBLE);
                mLlTime.setVisibility(View.VISIBLE);
                // An empty assessment creation date shows "-" after the prefix.
                mTvAssessTime.setText(String.format("新建评估：%s",(TextUtils.isEmpty(car.getAssessCreateDate())? "-" : car.getAssessCreateDate())));
                mPayLabelTime.setVisibility(View.GONE);
            } else {
                mCarAppraisal.setVisibility(View.VISIBLE);
                // Statuses with no matching branch hide the whole time row.
                mLlTime.setVisibility(View.GONE);
                mPayLabelTime.setVisibility(View.GONE);
            }
        }

        private void updatePriceInfo(Car data) {
            if (TextUtils.equals(data.getStatus(),"评估中")) {
                mCarPriceValueOnline.setVisibility(View.GONE);
                // A missing price-power object counts as permission, so the assessment price is
                // shown; only an explicit denial shows the no-permission text and hides the label.
                if (null == data.getPricePower() || data.getPricePower().isInAssessPrice()) {
                    mCarPriceLabel.setText("评估报价");
                    mCarPriceLabel.setVisibility(View.VISIBLE);
                    mCarPriceValue.setText(car.getAssessPrice());
                } else {
                    mCarPriceLabel.setVisibility(View.GONE);
                    mCarPriceValue.setText("无权查看");
                }
            } else if (TextUtils.equals(data.getStatus(),"已预订") || TextUtils.equals(data.getStatus(),"已售")) {
                mCarPriceValueOnline.setVisibility(View.VISIBLE);
                mCarPriceValueOnline.setText("网络标价：" + data.getPrice());
                // Strike-through is added to the existing paint flags; the other branches never
                // reset it, so the flag stays on a recycled row even while the view is hidden.
                mCarPriceValueOnline.getPaint().setFlags(mCarPriceValueOnline.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // As above, a null price power allows the order price, and a denial replaces it
                // with a fixed no-permission text.
                if (null == data.getPricePower() || data.getPricePower().isInOrderPrice()) {
                    mCarPriceLabel.setVisibility(View.VISIBLE);
                    mCarPriceLabel.setText("成交价");
                    mCarPriceValue.setText(data.getOrderPrice());
                } else {
                    mCarPriceLabel.setVisibility(View.GONE);
                    mCarPriceValue.setText("无成交价查看权限");
                }
            } else {
                // Any other status shows just the listing price, with no label and no
                // struck-through online price.
                mCarPriceValueOnline.setVisibility(View.GONE);
                mCarPriceLabel.setVisibility(View.GONE);
                mCarPriceValue.setText(car.getPrice());
            }

        }

        private void updateBottomLine(int position) {
            // With no positive lastPosition the divider keeps its recycled visibility. Otherwise,
            // e.g. lastPosition 3, only position 2 hides the line and every other position shows
            // it.
            if(lastPosition<=0){
                return;
            }
            if(position == lastPosition-1){
                mViewLine.setVisibility(View.GONE);
            }else{
                mViewLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides whichever icon bindCarData put in this slot, including the alipay one, regardless
         * of the car.
         */
        public void hideFlipIcon(Car data) {
            mIvFlipCar.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (car == null) {
                return;
            }
            // Only the "assess" and "zaishou" source types log a tracking event; other values skip
            // straight to navigation.
            if(TextUtils.equals("assess", sourceType)) {
                FengCheAppUtil.addBury("ERP_APP_APPRAISE_LIST_CLICK");
            }else if(TextUtils.equals("zaishou", sourceType)){
                FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_ONSALE_CLICK");
            }
            // The callback posts CarDetailBackEvent whenever the detail screen reports a result.
            ProtocolJumpUtil.toDfcCarDetailWithCallBack(v.getContext(), car.getId(), new Callback() {
                @Override
                public void onResult(Map<String, Object> map) {
                    EventBus.getDefault().post(new CarDetailBackEvent());
                }
            });

            // Posted right after navigation is requested, without waiting for the callback.
            EventBus.getDefault().post(new SelectOneCarEvent(car.getId()));
        }

        /**
         * Takes effect at the next bindCarData, through updateBottomLine.
         */
        public void setLastPosition(int position) {
            lastPosition = position;
        }
    }

    /**
     * Read at the next bindViewHolder; already-bound rows keep their divider until rebound.
     */
    public void setTodayNum(int todayNum){
        this.todayNum = todayNum;
    }
}
