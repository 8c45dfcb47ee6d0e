/*
 * Builds the quote-center card view for one OfferCenterModel, filling it from two parts of the
 * model: the apply record (expiry time, reason note, applicant) and the car module (photo, name,
 * plate date, mileage, store, pending-quote count). getAndBindView inflates a fresh layout on each
 * call, so nothing carries over from an earlier bind. Either part may be null, and its fields then
 * keep their layout defaults. The two click handlers read the model again when clicked and return
 * early if the parts they need are missing.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OfferCenterModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import unnamed.BaseLevelHolder;

/**
 * 报价中心
 */
public class OfferCenterHolder extends BaseLevelHolder<OfferCenterModel> {

    public OfferCenterHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final OfferCenterModel model) {

        OfferCenterModel.ApplyRecordBean applyRecordBean = model.getApplyRecord();
        final OfferCenterModel.CarModuleBean carModuleBean = model.getCarModule();

        // A new view is inflated from the layout on every bind, so visibility changes made below
        // apply only to this instance.
        View view = mInflater.inflate(R.layout.mainmodule_item_offer_center, null, true);
        //时间
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        //备注
        TextView tvNote = (TextView) view.findViewById(R.id.tv_note);

        //车辆信息区
        SimpleDraweeView imgCar = (SimpleDraweeView) view.findViewById(R.id.car_img);
        //车辆品牌型号
        TextView tvCarBrand = (TextView) view.findViewById(R.id.tv_car_brand);
        //车辆上牌时间
        TextView tvPlateTime = (TextView) view.findViewById(R.id.tv_platetime);
        //车辆里程
        TextView tvMileage = (TextView) view.findViewById(R.id.tv_mileage);
        //待报价数量
        TextView tvNumInfo = (TextView) view.findViewById(R.id.tv_num_info);
        //门店
        TextView tvOtherInfoFirst = (TextView) view.findViewById(R.id.tv_other_info_first);
        TextView tvIntervalOtherInfoFirst = (TextView) view.findViewById(R.id.tv_interval_other_info_first);
        //申请人
        TextView tvOtherInfoSecond = (TextView) view.findViewById(R.id.tv_other_info_second);
        TextView tvIntervalOtherInfoSecond = (TextView) view.findViewById(R.id.tv_interval_other_info_second);
        //说明
        TextView tvOtherInfoThird = (TextView) view.findViewById(R.id.tv_other_info_third);
        //操作
        TextView tvOrangeOperation = (TextView) view.findViewById(R.id.tv_orange_opperation);
        //父布局
        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.ll_parent);
        // The second separator and the third info line are hidden on every card of this type,
        // whatever the data. The first separator keeps its layout visibility.
        tvIntervalOtherInfoSecond.setVisibility(View.GONE);
        tvOtherInfoThird.setVisibility(View.GONE);

        if (null != applyRecordBean) {
            tvTime.setText(applyRecordBean.getExpireDate());
            // The note row shows only for a non-empty reason. For example, reason "急" gives
            // "备注：急"; otherwise the row is removed.
            if (!TextUtils.isEmpty(applyRecordBean.getReason())) {
                tvNote.setText(String.format("备注：%s", applyRecordBean.getReason()));
                tvNote.setVisibility(View.VISIBLE);
            } else {
                tvNote.setVisibility(View.GONE);
            }
            tvOtherInfoSecond.setText(applyRecordBean.getApplicantName());
        }

        if (null != carModuleBean) {

            imgCar.setImageURI(Uri.parse(carModuleBean.getMainPic()));
            tvCarBrand.setText(carModuleBean.getCarName());
            tvPlateTime.setText(carModuleBean.getPlateDate());
            tvMileage.setText(carModuleBean.getMile());
            // The count goes through a string resource and is then parsed as HTML, so the resource
            // text may carry markup. The value comes from the model itself but is set only when
            // the car module exists.
            tvNumInfo.setText(Html.fromHtml(String.format(mContext.getString(R.string.mainmodule_home_card_offer_center_num), model.getValuationNum())));
            tvOtherInfoFirst.setText(carModuleBean.getStore());
        }

        tvOrangeOperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.onBuryEvent("tableTasks_button_appraiser_quote");
                // offerPrice needs the car name and car id from the car module and the apply id
                // from the apply record, so a missing part cancels the click. The bury event has
                // already been logged by then.
                if (null == model.getCarModule() || null == model.getApplyRecord()) {
                    return;
                }
                RouteUtil.offerPrice(mContext, model.getCarModule().getCarName(), model.getApplyRecord().getApplyId(), model.getCarModule().getCarId(), mCallBack);
            }
        }));
        llParent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page needs only the car id, so this click works even without an apply
                // record.
                if (null == model.getCarModule()) {
                    return;
                }
                RouteUtil.toDFCCarDetail(mContext, model.getCarModule().getCarId());
            }
        }));
        return view;
    }
}
