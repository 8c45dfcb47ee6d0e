/*
 * Row holder that shows a user-road message with a picture, using the car-info row layout. The
 * constructor inflates that layout, binds seven views and hides the middle block for good.
 * bindMessage then sets the category tag, title and source text. When a NormalMessageBody is
 * present, it also sets the picture and two lines of text, reusing the car-name and car-price
 * views for the main and sub messages.
 */
package com.lanvitor.fengche.crm.customer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.message.NormalMessageBody;

public class UserRoadETypeMsgVH extends RecyclerView.ViewHolder implements UserRoadTypeMsgVH {

    @BindView(R.id.item_user_road_state_name)
    TextView stateName;
    @BindView(R.id.item_user_road_title)
    TextView title;
    @BindView(R.id.item_user_road_desc)
    TextView desc;
    @BindView(R.id.item_user_road_car_image)
    SimpleDraweeView infoImage;
    @BindView(R.id.item_user_road_car_name)
    TextView infoTitle;
    @BindView(R.id.item_user_road_car_middle_layout)
    LinearLayout middleLayout;
    @BindView(R.id.item_user_road_car_price)
    TextView infoTime;


    public UserRoadETypeMsgVH(ViewGroup parent) {
        super(inflateItemView(parent));
        ButterKnife.bind(this, itemView);
        // bindMessage never touches middleLayout, so hiding it once here keeps it hidden for every
        // message this holder shows.
        middleLayout.setVisibility(View.GONE);
    }

    private static View inflateItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_user_road_car_info, parent, false);
    }


    @Override
    public void bindMessage(UserRoad userRoad) {
        UserRoad.MessageBean messageBean = userRoad.getMessage();

        // Same tag drawable as the other rows, recoloured on a private copy; the background must be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) stateName.getBackground().mutate();
        drawable.setColor(Color.parseColor(messageBean.getCategoryColor()));
        stateName.setText(messageBean.getCategoryName());

        title.setText(messageBean.getTitleBar());

        desc.setText(messageBean.getEventSource());

        // The body must be a NormalMessageBody or null, otherwise this cast throws
        // ClassCastException; with null, the image and both texts are left as they were.
        NormalMessageBody body = (NormalMessageBody) messageBean.getBody();
        if (body != null) {
            infoImage.setImageURI(body.getPicture());
            infoTitle.setText(body.getMainMsg());
            infoTime.setText(body.getSubMsg());
        }

    }

}
