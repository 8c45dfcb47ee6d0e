/*
 * Shows a timeline entry with a tinted category badge, a title, a text line, a car list and an
 * image grid. The two adapters are created once per holder and reused; each bind only swaps their
 * data and toggles which lists are visible. The body type decides the content: follow-up bodies
 * can fill both lists, while marked-cars bodies fill only the car list.
 */
package com.lanvitor.fengche.crm.customer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.CarGalleryAdapter;
import com.lanvitor.fengche.crm.UserRoadCarListAdapter;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.message.CarMessageBody;
import com.lanvitor.fengche.crm.model.message.FollowMessageBody;
import com.lanvitor.fengche.crm.model.message.MarkCarsMessageBody;

import java.util.List;

public class UserRoadBTypeMsgVH extends RecyclerView.ViewHolder implements UserRoadTypeMsgVH {
    @BindView(R.id.item_user_road_state_name)
    TextView stateName;
    @BindView(R.id.item_user_road_title)
    TextView title;
    @BindView(R.id.item_user_road_content_text)
    TextView contentText;
    @BindView(R.id.item_user_road_infos)
    ListView infoList;
    @BindView(R.id.item_user_road_images)
    GridView imageList;
    /**
     * Created in the constructor and attached to infoList once; bindMessage only calls setData.
     */
    private UserRoadCarListAdapter carListAdapter;
    private CarGalleryAdapter galleryAdapter;

    public UserRoadBTypeMsgVH(ViewGroup parent) {
        super(inflateView(parent));
        ButterKnife.bind(this, itemView);
        carListAdapter = new UserRoadCarListAdapter();
        infoList.setAdapter(carListAdapter);
        galleryAdapter = new CarGalleryAdapter();
        imageList.setAdapter(galleryAdapter);
    }

    /**
     * Static because it is called as the super(...) argument, before the instance exists.
     */
    private static View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_road_complex, parent, false);
    }

    @Override
    public void bindMessage(UserRoad userRoad) {
        UserRoad.MessageBean message = userRoad.getMessage();
        // The drawable is mutated so this badge's tint stays private to it.
        GradientDrawable background = (GradientDrawable) stateName.getBackground().mutate();
        // Unlike the other holders, this call is not guarded, so the category color must be a
        // parsable color string.
        background.setColor(Color.parseColor(message.getCategoryColor()));
        stateName.setText(message.getCategoryName());
        title.setText(message.getTitleBar());
        // Default text; both body branches below may replace it.
        contentText.setText(message.getEventSource());
        // Any other body type leaves the lists at the visibility they had from an earlier bind.
        if (message.getBody() instanceof FollowMessageBody) {
            FollowMessageBody followBody = (FollowMessageBody) message.getBody();
            if (TextUtils.isEmpty(followBody.getVisitTime())) {
                contentText.setText(followBody.getFollowMark());
            } else {
                // For example, a mark "called" and a visit time "T" show as the mark, then "
                // 设定回访时间", then "T".
                contentText.setText(followBody.getFollowMark() + " 设定回访时间" + followBody.getVisitTime());
            }
            // A null or empty car list hides the list entirely, so no space is left for it.
            if (followBody.getCars() == null || followBody.getCars().isEmpty()) {
                infoList.setVisibility(View.GONE);
            } else {
                infoList.setVisibility(View.VISIBLE);
                carListAdapter.setData(followBody.getCars());
                // Requested after new data, so the nested list is measured again with its new row
                // count.
                infoList.requestLayout();
            }

            if (followBody.getImages() == null || followBody.getImages().isEmpty()) {
                imageList.setVisibility(View.GONE);
            } else {
                imageList.setVisibility(View.VISIBLE);
                galleryAdapter.setData(followBody.getImages());
                imageList.requestLayout();
            }
        } else if (message.getBody() instanceof MarkCarsMessageBody) {
            MarkCarsMessageBody markBody = (MarkCarsMessageBody) message.getBody();
            List<CarMessageBody> carMessageBodies = markBody.getCars();
            if (carMessageBodies == null || carMessageBodies.isEmpty()) {
                infoList.setVisibility(View.GONE);
            } else {
                infoList.setVisibility(View.VISIBLE);
                carListAdapter.setData(carMessageBodies);
                infoList.requestLayout();
            }
            // Marked-cars bodies never carry images, so the grid is hidden on every bind of this
            // type.
            imageList.setVisibility(View.GONE);
            // An empty mark keeps the event-source text set above.
            if (!TextUtils.isEmpty(markBody.getFollowMark())) {
                contentText.setText(markBody.getFollowMark());
            }
        }
    }
}
