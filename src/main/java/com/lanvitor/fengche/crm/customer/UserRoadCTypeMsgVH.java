/*
 * Shows a timeline entry about one car: a tinted category badge, title, description, picture,
 * name, date, mileage and price. Order bodies also show either a guide price (new car) or a deal
 * price (used car), and tapping opens either a protocol link or the order screen. Other car bodies
 * open the car detail on tap. Every branch sets the middle layout, deal price and divider, so a
 * recycled holder does not keep an earlier entry's state.
 */
package com.lanvitor.fengche.crm.customer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.message.CarMessageBody;
import com.lanvitor.fengche.crm.model.message.CarOrderMessageBody;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderNewInfoActivity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;

public class UserRoadCTypeMsgVH extends RecyclerView.ViewHolder implements UserRoadTypeMsgVH {
    @BindView(R.id.item_user_road_state_name)
    TextView stateName;
    @BindView(R.id.item_user_road_title)
    TextView title;
    @BindView(R.id.item_user_road_desc)
    TextView desc;

    @BindView(R.id.item_user_road_car_image)
    SimpleDraweeView carImage;
    @BindView(R.id.item_user_road_car_name)
    TextView carName;
    @BindView(R.id.item_user_road_car_date)
    TextView carDate;
    @BindView(R.id.item_user_road_car_mileage)
    TextView carMileage;
    @BindView(R.id.item_user_road_car_price)
    TextView carPrice;

    @BindView(R.id.item_user_road_car_middle_layout)
    View middleLayout;

    @BindView(R.id.item_user_road_car_deal_price)
    TextView dealPrice;

    @BindView(R.id.divider)
    View divider;

    public UserRoadCTypeMsgVH(ViewGroup parent) {
        super(inflateView(parent));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Static because it runs as the super(...) argument, before the instance exists.
     */
    private static View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_road_car_info, parent, false);
    }

    @Override
    public void bindMessage(UserRoad userRoad) {
        UserRoad.MessageBean message = userRoad.getMessage();
        // Mutated so tinting affects only this badge; an unparsable color is swallowed and the
        // current tint stays.
        GradientDrawable background = (GradientDrawable) stateName.getBackground().mutate();
        try {
            background.setColor(Color.parseColor(message.getCategoryColor()));
        } catch (Exception e) {

        }
        stateName.setText(message.getCategoryName());
        title.setText(message.getTitleBar());


        // Default description; an order body with a non-empty reason replaces it.
        desc.setText(message.getEventSource());
        // Final so the click listeners below can capture it; the body must be a CarMessageBody.
        final CarMessageBody carBody = (CarMessageBody) message.getBody();


        carImage.setImageURI(carBody.getPictures());
        carName.setText(carBody.getCarShortName());
        carDate.setText(carBody.getCardTime());
        // Units are appended as text: a mileage of 3 shows as "3万公里" and a price of 12.5 as
        // "12.5万".
        carMileage.setText(carBody.getMile() + "万公里");
        carPrice.setText(carBody.getPrice() + "万");

        if (carBody instanceof CarOrderMessageBody) {
            if (carBody.isNewCar()) {
                // INVISIBLE rather than GONE keeps the layout's space, so new-car rows keep the
                // same height.
                middleLayout.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(carBody.getPriceGuide())) {
                    // A new car's price line shows the guide price instead of the sale price, or
                    // placeholder text when there is none.
                    carPrice.setText("暂无指导价");
                } else {
                    carPrice.setText("指导价 " + carBody.getPriceGuide() + "万");
                }
                // Cleared so a recycled holder does not show a deal price left from a used-car
                // order.
                dealPrice.setText("");
                divider.setVisibility(View.INVISIBLE);
            } else {
                middleLayout.setVisibility(View.VISIBLE);
                // Deal price with its unit and a label suffix; for a value of 10 it shows
                // "10万（成交价）".
                dealPrice.setText(((CarOrderMessageBody) carBody).getDealPrice() + "万（成交价）");
                divider.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(((CarOrderMessageBody) carBody).getReason())) {
                desc.setText(((CarOrderMessageBody) carBody).getReason());
            }

            // A listener is set in both branches each bind, replacing the one from the holder's
            // previous entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (carBody.isNewCar()) {
                        try {
                            // A link that fails to parse or open is printed to the log and the tap
                            // does nothing.
                            ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), carBody.getJumpLink());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(itemView.getContext(), OrderNewInfoActivity.class);
                        // The order screen receives the order number under the "order_id" key.
                        intent.putExtra("order_id", ((CarOrderMessageBody) carBody).getOrderSn());
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
        } else {
            // Non-order car bodies open the car detail by the car's id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.toCarDetail(v.getContext(), carBody.getId());
                }
            });

            // Non-order bodies show the middle layout with no deal price and hide the divider,
            // resetting whatever an order entry left.
            middleLayout.setVisibility(View.VISIBLE);
            dealPrice.setText("");
            divider.setVisibility(View.INVISIBLE);

        }

    }
}
