/*
 * Builds the card for an opportunity still waiting to be allotted to a seller. It uses the same
 * data handling as the follow-up card: null customer or car message are replaced by empty objects,
 * only the first car with a non-empty id gets the car block, and otherwise a text-only remark
 * shows. The brand line uses the car's short name. There is no phone row and a single allot
 * button, which routes to seller selection with 7 for "assess_chance" and 6 for any other type. A
 * click on the card body opens customer detail.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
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
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarMessageView;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.ClueCar;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CustomerView;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OpportunityWaitModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.Locale;

import unnamed.BaseLevelHolder;

public class OpportunityWaitHolder extends BaseLevelHolder<OpportunityWaitModel> {

    public OpportunityWaitHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final OpportunityWaitModel model) {
        // Inflated anew per bind, so the views start from layout defaults.
        View view = mInflater.inflate(R.layout.mainmodule_item_opportunity_wait, null, true);
        RelativeLayout parentLayout = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tvSource = (TextView) view.findViewById(R.id.tv_source);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        ImageView imgLevel = (ImageView) view.findViewById(R.id.img_level);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView imgVip = (ImageView) view.findViewById(R.id.img_vip);
        ImageView imgSellCar = (ImageView) view.findViewById(R.id.img_sell_car);
        LinearLayout llCarInfo = (LinearLayout) view.findViewById(R.id.ll_car_info);
        SimpleDraweeView ivCarPhoto = (SimpleDraweeView) view.findViewById(R.id.car_img);
        TextView tvCarBrand = (TextView) view.findViewById(R.id.tv_car_brand);
        TextView tvPlateTime = (TextView) view.findViewById(R.id.tv_platetime);
        TextView tvMileage = (TextView) view.findViewById(R.id.tv_mileage);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        TextView tvNote = (TextView) view.findViewById(R.id.tv_note);
        TextView tvOnlyTextInfo = (TextView) view.findViewById(R.id.tv_only_text_info);
        TextView tvAllotOperate = (TextView) view.findViewById(R.id.tv_orange_opperation);


        //客户信息和车辆信息
        CustomerView customer = model.getCustomer();
        CarMessageView carMessage = model.getCarMessage();
        // Substituting empty objects lets the rest of the method call getters without separate
        // null checks on customer or car message.
        if (customer == null) {
            customer = new CustomerView();
        }

        if (carMessage == null) {
            carMessage = new CarMessageView();
        }

        // With no cars, or an empty list, the car block is hidden and the extra remark (or "") is
        // shown as plain text.
        if (null == carMessage.getCars() || carMessage.getCars().size() < 1) {
            llCarInfo.setVisibility(View.GONE);
            tvOnlyTextInfo.setVisibility(View.VISIBLE);
            tvOnlyTextInfo.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
        } else {
            // Only the first car is considered. A null car, or one without an id, takes the same
            // text-only path in the else branch.
            ClueCar car = carMessage.getCars().get(0);
            if (car != null && !TextUtils.isEmpty(car.getiD())) {
                llCarInfo.setVisibility(View.VISIBLE);
                tvOnlyTextInfo.setVisibility(View.GONE);
                // Empty or "未定价" prices display "未定价". A value such as "8" becomes "8万".
                if (!TextUtils.isEmpty(car.getPrice()) && !TextUtils.equals(car.getPrice(), "未定价")) {
                    tvPrice.setText(String.format(Locale.CHINA, "%s万", car.getPrice()));
                } else {
                    tvPrice.setText("未定价");
                }
                // An empty picture clears the image. Otherwise the resized URL from StringUtils is
                // loaded.
                if (TextUtils.isEmpty(car.getPictures())) {
                    ivCarPhoto.setImageURI("");
                } else {
                    ivCarPhoto.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPictures())));
                }
                // An empty mileage becomes "0万公里", and an empty plate time becomes "-".
                tvMileage.setText(String.format("%s万公里", TextUtils.isEmpty(car.getMile()) ? "0" : car.getMile()));
                tvPlateTime.setText(TextUtils.isEmpty(car.getCardTime()) ? "-" : car.getCardTime());
                tvNote.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
                // The short car name is shown here, where the follow-up card uses the brand field.
                tvCarBrand.setText(car.getCarShortName());
            } else {
                llCarInfo.setVisibility(View.GONE);
                tvOnlyTextInfo.setVisibility(View.VISIBLE);
                tvOnlyTextInfo.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
            }
        }


        tvSource.setText(carMessage.getEventSource());
        tvTime.setText(model.getNoticeTimeText());
        // The phone display text stands in when the name is empty.
        tvName.setText(TextUtils.isEmpty(customer.getName()) ? (customer.getPhoneDisplay()) : customer.getName());
        // Only a VIP value of 1 shows the badge.
        if (customer.getVip() == 1) {
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setVisibility(View.GONE);
        }

        // The level tag is mapped to a drawable through the inherited getIconId.
        imgLevel.setImageDrawable(ContextCompat.getDrawable(mContext, getIconId(customer.getLevelTag())));

        //判断评估机会与销售机会（销售机会，评估机会）
        //评估机会显示车标
        if (TextUtils.equals("assess_chance", model.getChanceType())) {
            // For an assess chance only the sell-car mark changes here. The allot button itself
            // stays visible for both types.
            imgSellCar.setVisibility(View.VISIBLE);
        } else {
            imgSellCar.setVisibility(View.GONE);
        }

        //点击事件
        tvAllotOperate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bury event is logged on every tap, before the chance type decides which
                // code, 7 or 6, goes to seller selection.
                RouteUtil.onBuryEvent("tableTasks_button_seller_DFP");
                if (TextUtils.equals("assess_chance", model.getChanceType())) {
                    RouteUtil.toSellerSelect(mContext, model.getCustomerId(), 7, mCallBack);
                } else {
                    RouteUtil.toSellerSelect(mContext, model.getCustomerId(), 6, mCallBack);
                }

            }
        }));
        parentLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card body opens customer detail by customer id, which may be null if the
                // model carries none.
                RouteUtil.customerDetail(mContext, model.getCustomerId());
            }
        }));
        return view;
    }

}
