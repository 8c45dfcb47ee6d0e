/*
 * Builds the home-page card for a vehicle task from a CarTaskModel. getAndBindView inflates a new
 * card and fills task name, picture, car name, plate time, mileage and appraiser (with
 * placeholders for missing values), plus start time and shop. The orange button's label and target
 * both come from the model: its URL is routed through RouteUtil.parseProtocol with mCallBack.
 * Tapping the card body opens the car detail page by car id.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarTaskModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import unnamed.BaseLevelHolder;

public class CarTaskHolder extends BaseLevelHolder<CarTaskModel> {
    public CarTaskHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final CarTaskModel model) {
        View view = mInflater.inflate(R.layout.mainmodule_item_car_task, null, true);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        TextView tvWaitTime = (TextView) view.findViewById(R.id.tv_wait_time);
        SimpleDraweeView carImg = (SimpleDraweeView) view.findViewById(R.id.car_img);
        TextView carBrand = (TextView) view.findViewById(R.id.tv_car_brand);
        TextView tvPlatetime = (TextView) view.findViewById(R.id.tv_platetime);
        TextView tvMileage = (TextView) view.findViewById(R.id.tv_mileage);
        TextView tvAppraiser = (TextView) view.findViewById(R.id.tv_appraiser);
        TextView tvOtherInfoFirst = (TextView) view.findViewById(R.id.tv_other_info_first);
        TextView tvIntervalOtherInfoFirst = (TextView) view.findViewById(R.id.tv_interval_other_info_first);
        TextView tvOtherInfoSecond = (TextView) view.findViewById(R.id.tv_other_info_second);
        TextView tvIntervalOtherInfoSecond = (TextView) view.findViewById(R.id.tv_interval_other_info_second);
        TextView tvOtherInfoThird = (TextView) view.findViewById(R.id.tv_other_info_third);
        TextView tvOrangeOpperation = (TextView) view.findViewById(R.id.tv_orange_opperation);

        tvType.setText(model.getTaskName());

        // The picture URL is used as is, without resizing; when it is empty the image view keeps
        // its layout default.
        if (!TextUtils.isEmpty(model.getPicUrl())) {
            carImg.setImageURI(model.getPicUrl());
        }
        carBrand.setText(model.getName());
        tvPlatetime.setText(model.getPlateTime());
        // An empty or null mileage shows "-" instead of blank text.
        tvMileage.setText(TextUtils.isEmpty(model.getMile()) ? "-" : model.getMile());
        // A missing appraiser name falls back to "暂无" inside the "评估师：" label.
        tvAppraiser.setText(String.format("评估师：%s", TextUtils.isEmpty(model.getFinishUserName()) ? "暂无" : model.getFinishUserName()));
        tvOtherInfoFirst.setText(model.getStartTime());
        tvOtherInfoSecond.setText(String.format("店铺：%s", model.getShopName()));
        // Hides the separator before the third footer slot and the slot itself, leaving start time
        // and shop as the only footer entries.
        tvIntervalOtherInfoSecond.setVisibility(View.GONE);
        tvOtherInfoThird.setVisibility(View.GONE);
        tvOrangeOpperation.setText(model.getButtonName());
        // The button does whatever its server-given URL describes, so changing the action needs no
        // client change; the click is tracked before routing.
        tvOrangeOpperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.onBuryEvent("tableTasks_button_vehicle_task");
                RouteUtil.parseProtocol(mContext, model.getButtonUrl(), mCallBack);
            }
        }));
        parent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toDFCCarDetail(mContext, model.getCarId());
            }
        }));
        return view;
    }
}
