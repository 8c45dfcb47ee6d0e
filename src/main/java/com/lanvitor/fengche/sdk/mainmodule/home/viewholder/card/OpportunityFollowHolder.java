/*
 * Builds the card for a customer opportunity awaiting follow-up. A null customer or car message is
 * replaced by an empty object, so the getters below are called on a non-null instance. The card
 * shows either a car block for the first listed car or a text-only remark. Customer name, level
 * icon and VIP badge come from the customer. The chance type "assess_chance" picks which operation
 * buttons appear. Clicks open a phone dialog, route to customer follow with 12 or 11, post an
 * OpportunityAssessFollowEvent on the default EventBus, or open customer detail, all keyed by the
 * model's customer id except the event.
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
import com.lanvitor.fengche.sdk.mainmodule.event.OpportunityAssessFollowEvent;
import com.lanvitor.fengche.sdk.mainmodule.home.util.HomeUtils;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarMessageView;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.ClueCar;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CustomerView;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OpportunityFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import de.greenrobot.event.EventBus;

import java.util.Locale;

import unnamed.BaseLevelHolder;

/**
 * 以待跟进
 */
public class OpportunityFollowHolder extends BaseLevelHolder<OpportunityFollowModel> {

    public OpportunityFollowHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final OpportunityFollowModel model) {
        // A fresh view is inflated per bind, so the visibility set in the branches below starts
        // from layout defaults each time.
        View view = mInflater.inflate(R.layout.mainmodule_item_opportunity_follow, null, true);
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
        LinearLayout llPhone = (LinearLayout) view.findViewById(R.id.ll_phone);
        TextView tvFollowSaleOperate = (TextView) view.findViewById(R.id.tv_orange_opperation_follow_sale);
        TextView tvFollowAssessOperate = (TextView) view.findViewById(R.id.tv_orange_opperation_follow_assess);
        TextView tvAssessOperate = (TextView) view.findViewById(R.id.tv_orange_opperation_assess);

        CustomerView customer = model.getCustomer();
        CarMessageView carMessage = model.getCarMessage();
        if (customer == null) {
            customer = new CustomerView();
        }
        if (carMessage == null) {
            carMessage = new CarMessageView();
        }

        // No car list, or an empty one, means text-only mode: the car block is hidden and only the
        // extra remark (or "") shows.
        if (null == carMessage.getCars() || carMessage.getCars().size() < 1) {
            llCarInfo.setVisibility(View.GONE);
            tvOnlyTextInfo.setVisibility(View.VISIBLE);
            tvOnlyTextInfo.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
        } else {
            // Only the first car in the list is displayed. Any further cars are ignored.
            ClueCar car = carMessage.getCars().get(0);
            // A null first car, or one with an empty id, falls back to the same text-only mode as
            // having no cars.
            if (car != null && !TextUtils.isEmpty(car.getiD())) {
                llCarInfo.setVisibility(View.VISIBLE);
                tvOnlyTextInfo.setVisibility(View.GONE);

                // An empty price and the literal "未定价" both show "未定价". Otherwise the unit is
                // appended, e.g. "12.5" gives "12.5万".
                if (!TextUtils.isEmpty(car.getPrice()) && !TextUtils.equals(car.getPrice(), "未定价")) {
                    tvPrice.setText(String.format(Locale.CHINA, "%s万", car.getPrice()));
                } else {
                    tvPrice.setText("未定价");
                }
                // An empty picture string clears the image with an empty URI. Otherwise the URL is
                // first passed through StringUtils.resizeImgURL.
                if (TextUtils.isEmpty(car.getPictures())) {
                    ivCarPhoto.setImageURI("");
                } else {
                    ivCarPhoto.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPictures())));
                }
                // A missing mileage shows as "0万公里". For example, "3.2" gives "3.2万公里".
                tvMileage.setText(String.format("%s万公里", TextUtils.isEmpty(car.getMile()) ? "0" : car.getMile()));
                tvPlateTime.setText(TextUtils.isEmpty(car.getCardTime()) ? "-" : car.getCardTime());
                tvNote.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
                tvCarBrand.setText(car.getBrand());
            } else {
                llCarInfo.setVisibility(View.GONE);
                tvOnlyTextInfo.setVisibility(View.VISIBLE);
                tvOnlyTextInfo.setText(TextUtils.isEmpty(carMessage.getExtraRemark()) ? "" : carMessage.getExtraRemark());
            }

        }

        tvSource.setText(carMessage.getEventSource());
        tvTime.setText(model.getNoticeTimeText());
        // When the customer has no name, the display form of the phone is shown instead.
        tvName.setText(TextUtils.isEmpty(customer.getName()) ? (customer.getPhoneDisplay()) : customer.getName());
        // getIconId is inherited from BaseLevelHolder and turns the level tag into a drawable
        // resource id.
        imgLevel.setImageDrawable(ContextCompat.getDrawable(mContext, getIconId(customer.getLevelTag())));
        // Only a VIP value of exactly 1 shows the badge. Any other value, including the default on
        // a substituted empty customer, hides it.
        if (customer.getVip() == 1) {
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setVisibility(View.GONE);
        }

        //评估机会与销售机会显示不同操作
        if (TextUtils.equals("assess_chance", model.getChanceType())) {
            // Assess chances get both assess buttons and the sell-car mark. Every other chance
            // type, including null, gets only the sale follow button.
            tvFollowSaleOperate.setVisibility(View.GONE);
            tvFollowAssessOperate.setVisibility(View.VISIBLE);
            tvAssessOperate.setVisibility(View.VISIBLE);
            imgSellCar.setVisibility(View.VISIBLE);
        } else {
            tvFollowSaleOperate.setVisibility(View.VISIBLE);
            tvFollowAssessOperate.setVisibility(View.GONE);
            tvAssessOperate.setVisibility(View.GONE);
            imgSellCar.setVisibility(View.GONE);
        }

        //展示电话
        final String phone = customer.getPhone();
        final String backupPhone = customer.getBackupPhone();
        // The phone row is hidden only when both numbers are empty. There is no else branch, so
        // otherwise it keeps its layout visibility, and the listener below is attached in both
        // cases.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(backupPhone)) {
            llPhone.setVisibility(View.GONE);
        }
        llPhone.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both numbers are handed over, even if one of them is empty.
                HomeUtils.toShowPhoneDialog(mContext, phone, backupPhone, model.getCustomerId());
            }
        }));
        //点击效果
        tvFollowSaleOperate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sale follow action logs a bury event before routing with 12. The assess
                // route below uses 11 and logs nothing.
                RouteUtil.onBuryEvent("tableTasks_button_seller_xsj");
                RouteUtil.toCustomerFollow(mContext, model.getCustomerId(), 12, mCallBack);
            }
        }));
        tvFollowAssessOperate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, assess follow does not route here. It posts an event
                // carrying the model's id (not the customer id) for whatever subscriber listens on
                // the default bus.
                OpportunityAssessFollowEvent event = new OpportunityAssessFollowEvent();
                event.setMsgId(model.getId());
                EventBus.getDefault().post(event);
            }
        }));
        tvAssessOperate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toCustomerFollow(mContext, model.getCustomerId(), 11, mCallBack);
            }
        }));

        // Tapping anywhere else on the card opens the customer detail for this customer id.
        parentLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.customerDetail(mContext, model.getCustomerId());
            }
        }));
        return view;
    }
}
