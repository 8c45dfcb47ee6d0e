/*
 * Builds the home-page card for a car follow-up task from a CarFollowModel. getAndBindView
 * inflates a new card, fills follow time (tinted by a server-supplied color), picture, model name,
 * plate date, mileage, appraisal offer, creation date and appraiser, and hides the third footer
 * slot. The orange button opens the follow-up flow with mCallBack, and tapping the card opens the
 * car detail page; both use the model's business id.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import unnamed.BaseLevelHolder;

public class CarFollowHolder extends BaseLevelHolder<CarFollowModel> {

    public CarFollowHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final CarFollowModel model) {
        View view = mInflater.inflate(R.layout.mainmodule_item_car_follow, null, true);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tvFollowTime = (TextView) view.findViewById(R.id.tv_follow_time);
        SimpleDraweeView carImg = (SimpleDraweeView) view.findViewById(R.id.car_img);
        TextView carBrand = (TextView) view.findViewById(R.id.tv_car_brand);
        TextView tvPlatetime = (TextView) view.findViewById(R.id.tv_platetime);
        TextView tvMileage = (TextView) view.findViewById(R.id.tv_mileage);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        TextView tvOtherInfoFirst = (TextView) view.findViewById(R.id.tv_other_info_first);
        TextView tvOtherInfoSecond = (TextView) view.findViewById(R.id.tv_other_info_second);
        TextView tvIntervalOtherInfoSecond = (TextView) view.findViewById(R.id.tv_interval_other_info_second);
        TextView tvOtherInfoThird = (TextView) view.findViewById(R.id.tv_other_info_third);
        TextView tvOrangeOpperation = (TextView) view.findViewById(R.id.tv_orange_opperation);
        // The follow time and its color are applied only when a time is present; otherwise the
        // text view keeps its layout text and color.
        if (!TextUtils.isEmpty(model.getTaskFollowTime())) {
            tvFollowTime.setText(model.getTaskFollowTime());
            // Any exception from parsing the color string, such as an unknown or missing color, is
            // swallowed, and the text keeps its previous color.
            try {
                tvFollowTime.setTextColor(Color.parseColor(model.getFollowStatusTextColor()));
            } catch (Exception e) {

            }
        }
        // A missing picture is passed as an empty string, while a present one is first passed
        // through StringUtils.resizeImgURL before parsing.
        if (TextUtils.isEmpty(model.getMainPicture())) {
            carImg.setImageURI("");
        } else {
            carImg.setImageURI(Uri.parse(StringUtils.resizeImgURL(model.getMainPicture())));
        }
        carBrand.setText(model.getModelName());
        tvPlatetime.setText(model.getFirstLicensePlateDate());
        tvMileage.setText(model.getMileage());
        // String.format renders a null offer as the text "null", so a missing offer shows as
        // "评估报价：null".
        tvPrice.setText(String.format("评估报价：%s", model.getAssessOffer()));
        tvOtherInfoFirst.setText(model.getDateCreate());
        tvOtherInfoSecond.setText(String.format("评估师：%s", model.getAssessorName()));
        // Only the separator before the third slot and the third slot are hidden; the separator
        // between the first and second slots is left as the layout sets it.
        tvIntervalOtherInfoSecond.setVisibility(View.GONE);
        tvOtherInfoThird.setVisibility(View.GONE);
        tvOrangeOpperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.onBuryEvent("tableTasks_button_appraiser_followUp");
                // mCallBack is passed so that the follow-up flow can report back to this holder's
                // owner.
                RouteUtil.toFollowCar(mContext, model.getBusinessId(), mCallBack);
            }
        }));
        parent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toDFCCarDetail(mContext,model.getBusinessId());

            }
        }));
        return view;
    }
}
