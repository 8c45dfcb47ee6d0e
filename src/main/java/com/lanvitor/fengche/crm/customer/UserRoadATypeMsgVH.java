/*
 * Shows one plain-text timeline entry: a category badge tinted with the message's color, a title,
 * and the body's message text. The layout is inflated while the holder is built, and bindMessage
 * fills it for each entry.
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

public class UserRoadATypeMsgVH extends RecyclerView.ViewHolder implements UserRoadTypeMsgVH {
    @BindView(R.id.item_user_road_state_name)
    TextView stateName;
    @BindView(R.id.item_user_road_title)
    TextView title;
    @BindView(R.id.item_user_road_content_text)
    TextView content;

    public UserRoadATypeMsgVH(ViewGroup parent) {
        super(inflateView(parent));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Static because it runs inside the super(...) argument, before any instance state exists.
     */
    private static View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_road_plain_text, parent, false);
    }

    @Override
    public void bindMessage(UserRoad userRoad) {
        UserRoad.MessageBean message = userRoad.getMessage();
        // Mutating gives this badge its own drawable state, so tinting it does not recolor other
        // views that share the same background resource.
        GradientDrawable background = (GradientDrawable) stateName.getBackground().mutate();
        try {
            // A color string that cannot be parsed is swallowed, leaving the badge's current
            // color.
            background.setColor(Color.parseColor(message.getCategoryColor()));
        } catch (Exception e) {

        }
        stateName.setText(message.getCategoryName());
        title.setText(message.getTitleBar());
        // The body must be a PlainMessageBody; with a null body the content view keeps whatever
        // text it showed before.
        PlainMessageBody body = (PlainMessageBody) message.getBody();
        if (body != null) {
            content.setText(body.getMessage());
        }
    }
}
