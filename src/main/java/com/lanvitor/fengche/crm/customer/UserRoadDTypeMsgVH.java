/*
 * Row holder that shows a plain-text user-road message: a coloured category tag, a title and one
 * line of body text. The constructor inflates the row and binds its three views. bindMessage then
 * fills them from a UserRoad each time the row is shown.
 */
package com.lanvitor.fengche.crm.customer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.message.PlainMessageBody;

public class UserRoadDTypeMsgVH extends RecyclerView.ViewHolder implements UserRoadTypeMsgVH {

    @BindView(R.id.item_user_road_state_name)
    TextView stateName;
    @BindView(R.id.item_user_road_title)
    TextView title;
    @BindView(R.id.item_user_road_content_text)
    TextView content;


    public UserRoadDTypeMsgVH(ViewGroup parent) {
        super(inflateItemView(parent));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists; attachToRoot
     * is false because the RecyclerView adds the row itself.
     */
    private static View inflateItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_user_road_plain_text, parent, false);
    }


    @Override
    public void bindMessage(UserRoad userRoad) {
        UserRoad.MessageBean messageBean = userRoad.getMessage();

        // The tag background must be a GradientDrawable or this cast throws; setColor changes a
        // private copy of that drawable.
        GradientDrawable drawable = (GradientDrawable) stateName.getBackground().mutate();
        // getCategoryColor must return a colour string that Color.parseColor accepts, such as
        // "#FF8800"; anything else throws IllegalArgumentException.
        drawable.setColor(Color.parseColor(messageBean.getCategoryColor()));
        stateName.setText(messageBean.getCategoryName());

        title.setText(messageBean.getTitleBar());
        // A missing body clears the text, so a recycled row shows no earlier message.
        PlainMessageBody body = (PlainMessageBody) messageBean.getBody();
        content.setText(body != null ? body.getMessage() : null);

    }

}
