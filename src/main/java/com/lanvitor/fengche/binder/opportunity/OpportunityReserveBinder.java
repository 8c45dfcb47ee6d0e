/*
 * Renders reserved-customer rows from the list_distribution_reserve layout, showing the car
 * attached to an OpportunityReserve. Car price, resized picture, name, and plate time with mileage
 * are filled when the image, type and time views exist. New cars then hide the middle info block,
 * show a guide price in place of time and mileage, and open their jump link when the car area is
 * tapped. Used cars restore the block and drop any click handler, because holders are recycled
 * between the two kinds.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.opportunity.OpportunityReserve;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * "分配出去的商机"中预约客户的绑定器
 */

public class OpportunityReserveBinder extends OpportunityBinder {
    private static final String TAG = OpportunityReserveBinder.class.getSimpleName();

    public OpportunityReserveBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_distribution_reserve, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        if (mOpportunities.get(position) instanceof OpportunityReserve) {
            OpportunityReserve reserve = (OpportunityReserve) mOpportunities.get(position);
            SimpleDraweeView carImage = holder.carImage;
            TextView carType = holder.carType;
            TextView carTimeAndmileage = holder.carTimeAndmileage;
            TextView carPrice = holder.carPrice;
            // The image URL goes through StringUtils.resizeImgURL before loading, and plate time
            // and mileage are joined as "time | mile".
            if (carImage != null && carType != null && carTimeAndmileage != null) {
                carPrice.setText(reserve.getCar().getPrice());
                carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(reserve.getCar().getPicUrl())));
                carType.setText(reserve.getCar().getName());
                carTimeAndmileage.setText(String.format("%s | %s", reserve.getCar().getPlateTime(), reserve.getCar().getMile()));
            }

            // Overwrites the time-and-mileage text that was set above with guide-price text.
            if (reserve.getCar().isNewCar()) {
                //新车
                holder.itemView.findViewById(R.id.car_info_middle_layout).setVisibility(View.GONE);
                String priceGuide = reserve.getCar().getPriceGuide();
                if (TextUtils.isEmpty(priceGuide)) {
                    carTimeAndmileage.setText("暂无指导价");
                } else {
                    // For example, a guide price of "12.5" is shown as "指导价 12.5万", and an empty
                    // guide price shows "暂无指导价".
                    carTimeAndmileage.setText("指导价 " + priceGuide + "万");
                }

                //新车详情链接
                final String jumpLink = reserve.getCar().getJumpLink();
                // Clearing the listener stops a recycled holder from keeping a previous row's
                // link.
                if (TextUtils.isEmpty(jumpLink)) {
                    holder.itemView.findViewById(R.id.car_info).setOnClickListener(null);
                } else {
                    holder.itemView.findViewById(R.id.car_info).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The stored link is handed to ProtocolJumpUtil together with the
                            // tapped view's context.
                            ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), jumpLink);
                        }
                    });

                }
            } else {
                // Undoes both changes the new-car branch may have left on this recycled holder.
                holder.itemView.findViewById(R.id.car_info_middle_layout).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.car_info).setOnClickListener(null);
            }

        }
    }
}
