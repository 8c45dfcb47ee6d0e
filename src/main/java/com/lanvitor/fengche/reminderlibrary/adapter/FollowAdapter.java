/*
 * Lists salespeople with their visit counts, and tapping a count opens the matching follow-up
 * screen. onBindViewHolder writes each person's id, phone and name as tags on the row layout and
 * attaches one shared click listener to four count views. The listener reads those tags back from
 * the clicked view's parent to build the intent or route. This only works while the count views
 * are direct children of the tagged layout.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedVisitActivity;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    private final Context context;

    /**
     * Shared by every row. The row is identified only by the tags on the parent view, never by a
     * captured position.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The total and today counts both open the return-visit screen on tab 1, filtered by
            // the salesperson's id and titled with their name.
            if (viewId == R.id.sale_follow_to_visit || viewId == R.id.sale_follow_today_need_visit) {

                Intent intent = new Intent(context, ReturnVisitActivity.class);

                // Set in onBindViewHolder from getSaler().
                String userId = (String) ((View) view.getParent()).getTag(R.id.reminder_tag_user_id);
                intent.putExtra("sale_id", userId);

                intent.putExtra("ReturnVisitActivity.Type", 1);
                intent.putExtra("title", ((View) view.getParent()).getTag(R.id.reminder_tag_saler_name).toString());

                intent.putExtra("tab_type", 1);

                context.startActivity(intent);
                BuryUtil.addBury("CRM_APP_UNFINISHED_TODAY");

            } else if (viewId == R.id.sale_follow_need_visit) {
                // The overdue count opens the untreated-visit screen and passes the id under a
                // different extra key, ext_sale_id.
                Intent intent1 = new Intent(context, UntreatedVisitActivity.class);

                String userId1 = (String) ((View) view.getParent()).getTag(R.id.reminder_tag_user_id);
                intent1.putExtra("title", ((View) view.getParent()).getTag(R.id.reminder_tag_saler_name).toString());
                intent1.putExtra("ext_sale_id", userId1);
                context.startActivity(intent1);
                BuryUtil.addBury("CRM_APP_UNFINISHED_OVERDUE");

            } else if (viewId == R.id.sale_follow_new_msg) {

                // The new-message count opens the sale opportunity page, type 1, keyed by phone.
                String salePhone = (String) ((View) view.getParent()).getTag(R.id.reminder_tag_saler_phone);
                String saleName = ((View) view.getParent()).getTag(R.id.reminder_tag_saler_name).toString();

                RouteUtil.toOpportunity(context, 1, salePhone, null, saleName);
                RouteUtil.addBury("CRM_APP_UNFINISHED_XSJWGJ");//商机跟进点击量

            }
        }
    };

    /**
     * Starts empty, so getItemCount is 0 before setItems is called.
     */
    private List<SaleModel> items = new ArrayList<>(0);

    public FollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.reminder_list_follow_content, parent, false);

        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleModel um = items.get(position);

        holder.name.setText(um.getSalerName());
        holder.totalVisit.setText(String.valueOf(um.getNeedVisitNum()));
        // The today, overdue and message counts are shown underlined.
        holder.todayNeed.setText(toUnderlinedText(String.valueOf(um.getTodayNeedVisitNum())));
        holder.overdue.setText(toUnderlinedText(String.valueOf(um.getOverdueVisitNum())));
        holder.msg.setText(toUnderlinedText(String.valueOf(um.getNewMsg())));

        // These tags are what clickListener reads back.
        holder.layout.setTag(R.id.reminder_tag_user_id, um.getSaler());
        holder.layout.setTag(R.id.reminder_tag_saler_phone, um.getSalerAccount());
        holder.layout.setTag(R.id.reminder_tag_saler_name, um.getSalerName());

        // Each bind sets a fresh delegate around the same listener, replacing the one left on a
        // recycled view by its previous row.
        holder.overdue.setOnClickListener(Zeus.newEventDelegate(clickListener));
        holder.todayNeed.setOnClickListener(Zeus.newEventDelegate(clickListener));
        holder.totalVisit.setOnClickListener(Zeus.newEventDelegate(clickListener));
        holder.msg.setOnClickListener(Zeus.newEventDelegate(clickListener));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sale_follow_layout)
        LinearLayout layout;

        @BindView(R.id.sale_follow_name)
        TextView name;

        @BindView(R.id.sale_follow_need_visit)
        TextView overdue;
        @BindView(R.id.sale_follow_today_need_visit)
        TextView todayNeed;

        @BindView(R.id.sale_follow_to_visit)
        TextView totalVisit;

        @BindView(R.id.sale_follow_new_msg)
        TextView msg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private CharSequence toUnderlinedText(String value) {
        // Empty or null input yields a plain empty string with no span.
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        SpannableString content = new SpannableString(value);
        // The span covers the whole string: "12" is underlined from index 0 to 2.
        content.setSpan(new UnderlineSpan(), 0, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }


    public void setItems(List<SaleModel> items) {
        // Keeps the caller's list rather than a copy, so later changes to that list show up on the
        // next refresh.
        this.items = items;
        notifyDataSetChanged();
    }


}
