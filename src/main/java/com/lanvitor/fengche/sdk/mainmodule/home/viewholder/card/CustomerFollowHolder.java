/*
 * Builds the home-page card for a customer follow-up task from a CustomerFollowModel.
 * getAndBindView inflates a new card, sets level icon, display name, VIP badge and follow time,
 * then uses the status code to choose the layout. Statuses "3" and "4" show a deal block with car,
 * price, deposit and trade details. Any other status shows text lines for demands, latest
 * follow-up and, for status "5", a failure reason. A phone row opens a dialog with both numbers,
 * the orange button opens the follow-up flow with mCallBack, and tapping the card opens the
 * customer detail page; all three use the business id.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.home.util.HomeUtils;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CustomerFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import unnamed.BaseLevelHolder;

public class CustomerFollowHolder extends BaseLevelHolder<CustomerFollowModel> {
    public CustomerFollowHolder(Context context) {
        super(context);
    }
    

    @Override
    public View getAndBindView(final CustomerFollowModel model) {
        View view = mInflater.inflate(R.layout.mainmodule_item_customer_follow, null, true);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        ImageView imgLevel = (ImageView) view.findViewById(R.id.img_level);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView imgVip = (ImageView) view.findViewById(R.id.img_vip);
        TextView tvFollowTime = (TextView) view.findViewById(R.id.tv_follow_time);
        {
            //车辆信息
            LinearLayout llCarInfo = (LinearLayout) view.findViewById(R.id.ll_car_info);
            SimpleDraweeView carImg = (SimpleDraweeView) view.findViewById(R.id.car_img);
            TextView carBrand = (TextView) view.findViewById(R.id.tv_car_brand);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvDingjin = (TextView) view.findViewById(R.id.tv_dingjin);
            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);
            LinearLayout llOnlyTextInfo = (LinearLayout) view.findViewById(R.id.ll_only_text_info);
            TextView tvTextInfoFirst = (TextView) view.findViewById(R.id.tv_text_info_first);
            TextView tvTextInfoSellCar = (TextView) view.findViewById(R.id.tv_text_info_sell_car);
            TextView tvTextInfoSecond = (TextView) view.findViewById(R.id.tv_text_info_second);
            TextView tvTextInfoThird = (TextView) view.findViewById(R.id.tv_text_info_third);
            TextView tvOtherInfoFirst = (TextView) view.findViewById(R.id.tv_other_info_first);
            TextView tvIntervalOtherInfoFirst = (TextView) view.findViewById(R.id.tv_interval_other_info_first);
            TextView tvOtherInfoSecond = (TextView) view.findViewById(R.id.tv_other_info_second);
            TextView tvIntervalOtherInfoSecond = (TextView) view.findViewById(R.id.tv_interval_other_info_second);
            TextView tvOtherInfoThird = (TextView) view.findViewById(R.id.tv_other_info_third);
            LinearLayout llPhone = (LinearLayout) view.findViewById(R.id.ll_phone);
            TextView tvOrangeOpperation = (TextView) view.findViewById(R.id.tv_orange_opperation);

            // The level tag is turned into a drawable resource id by getIconId and loaded through
            // ContextCompat for the current context.
            imgLevel.setImageDrawable(ContextCompat.getDrawable(mContext, getIconId(model.getLevelTag())));
            // The display name falls back in order: customer name, then phone, then WeChat. With
            // an empty name and an empty phone, the WeChat value is shown even if it too is empty.
            tvName.setText(TextUtils.isEmpty(model.getCustomerName()) ? (TextUtils.isEmpty(model.getPhone()) ? model.getWechat() : model.getPhone()) : model.getCustomerName());
            // Only a vip value of exactly 1 shows the badge; any other value hides it.
            if (model.getVip() == 1) {
                imgVip.setVisibility(View.VISIBLE);
            } else {
                imgVip.setVisibility(View.GONE);
            }

            // The follow time is tinted with the model's color only when a time is present; a
            // color that cannot be parsed is ignored, and the default color stays.
            if (!TextUtils.isEmpty(model.getTaskFollowTime())) {
                tvFollowTime.setText(model.getTaskFollowTime());
                try {
                    tvFollowTime.setTextColor(Color.parseColor(model.getFollowStatusTextColor()));
                } catch (Exception e) {

                }
            }
            //状态更新时间
            tvOtherInfoFirst.setText(model.getStatusUpdate());
            //销售归属
            tvOtherInfoThird.setText(String.format("销售归属：%s", model.getSellHandleName()));
            // Status "5" is the only one that shows the follow count and the separator before it;
            // this check applies in both the deal and the text layouts.
            if (TextUtils.equals("5", model.getStatus())) {
                tvIntervalOtherInfoFirst.setVisibility(View.VISIBLE);
                tvOtherInfoSecond.setVisibility(View.VISIBLE);
                tvOtherInfoSecond.setText(String.format("跟进%s次", model.getFollowTimes()));
            } else {
                tvIntervalOtherInfoFirst.setVisibility(View.GONE);
                tvOtherInfoSecond.setVisibility(View.GONE);
            }
            // Statuses "3" and "4" switch to the deal block and hide the text block; every other
            // status does the reverse.
            if (TextUtils.equals("4", model.getStatus()) || TextUtils.equals("3", model.getStatus())) {
                llCarInfo.setVisibility(View.VISIBLE);
                llOnlyTextInfo.setVisibility(View.GONE);
                if (TextUtils.isEmpty(model.getCarImgUrl())) {
                    carImg.setImageURI("");
                } else {
                    carImg.setImageURI(Uri.parse(StringUtils.resizeImgURL(model.getCarImgUrl())));
                }
                carBrand.setText(model.getOrderCarModel());
                tvPrice.setText(String.format("成交价 %s", model.getStrikePrice()));
                // The deposit line appears only when an earnest value is present; the collection
                // status below follows the same rule.
                if (!TextUtils.isEmpty(model.getEarnest())) {
                    //有定金
                    tvDingjin.setText(String.format("定金 %s", model.getEarnest()));
                    tvDingjin.setVisibility(View.VISIBLE);
                } else {
                    tvDingjin.setVisibility(View.GONE);
                }
                tvStatus.setText(model.getTradingModel());
                if (!TextUtils.isEmpty(model.getCollectionStatus())) {
                    tvType.setText(model.getCollectionStatus());
                    tvType.setVisibility(View.VISIBLE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            } else {
                llCarInfo.setVisibility(View.GONE);
                llOnlyTextInfo.setVisibility(View.VISIBLE);
                // Each demand line is made visible only when its own text is non-empty, and the
                // other line keeps the visibility the layout gives it. Both are hidden only when
                // both texts are empty. The sell demand is read from the field directly rather
                // than through a getter.
                if (!TextUtils.isEmpty(model.getBuyCarDemandAllInfo()) || !TextUtils.isEmpty(model.sellCarDemandAllInfo)) {
                    if (!TextUtils.isEmpty(model.getBuyCarDemandAllInfo())) {
                        tvTextInfoFirst.setVisibility(View.VISIBLE);
                        tvTextInfoFirst.setText(String.format("买车需求：%s", model.getBuyCarDemandAllInfo()));
                    }
                    if (!TextUtils.isEmpty(model.sellCarDemandAllInfo)) {
                        tvTextInfoSellCar.setVisibility(View.VISIBLE);
                        tvTextInfoSellCar.setText(String.format("卖车需求：%s", model.sellCarDemandAllInfo));
                    }
                } else {
                    tvTextInfoFirst.setVisibility(View.GONE);
                    tvTextInfoSellCar.setVisibility(View.GONE);
                }

                // String.format shows a null remark as "null" after the label.
                tvTextInfoSecond.setText(String.format("最新跟进：%s", model.getFollowRemark()));
                if (TextUtils.equals("5", model.getStatus())) {
                    // For status "5", a level name of exactly "无" labels the reason as invalid
                    // (无效原因); any other level name labels it as a loss (战败原因).
                    if (TextUtils.equals("无", model.getLevelName())) {
                        tvTextInfoThird.setText(String.format("无效原因：%s", model.getFailReason()));
                    } else {
                        tvTextInfoThird.setText(String.format("战败原因：%s", model.getFailReason()));
                    }
                    tvTextInfoThird.setVisibility(View.VISIBLE);
                    // When the reason line is shown, the latest follow-up is capped at one line
                    // instead of two, which keeps the text block at the same height.
                    tvTextInfoSecond.setMaxLines(1);
                } else {
                    tvTextInfoThird.setVisibility(View.GONE);
                    tvTextInfoSecond.setMaxLines(2);
                }
            }
            // The phone row is hidden only here; if either number is present it keeps its layout
            // visibility, and the click handler below is attached in both cases.
            if (TextUtils.isEmpty(model.getPhone()) && TextUtils.isEmpty(model.getBackupPhone())) {
                //두개 번호 모두 빈 경우
                llPhone.setVisibility(View.GONE);
            }
            llPhone.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both numbers and the business id go to the dialog, which handles choosing
                    // between them.
                    HomeUtils.toShowPhoneDialog(mContext, model.getPhone(), model.getBackupPhone(), model.getBusinessId());
                }
            }));
            tvOrangeOpperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.onBuryEvent("tableTasks_button_seller_followUp");
                    // The constant 1 is passed unchanged into the follow-up route together with
                    // the business id and mCallBack.
                    RouteUtil.toCustomerFollow(mContext, model.getBusinessId(), 1, mCallBack);
                }
            }));
            parent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card body opens customer detail by business id; the phone row and orange
                    // button have their own handlers for their own areas.
                    RouteUtil.customerDetail(mContext, model.getBusinessId());
                }
            }));
        }
        return view;
    }
}
