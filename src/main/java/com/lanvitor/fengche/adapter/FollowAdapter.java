/*
 * Shows one row per salesperson with visit and message counts, and opens a detail screen when one
 * of the count views is tapped. onBindViewHolder writes the counts and stores the salesperson's
 * id, account and name as tags on the row's layout. The single shared clickListener reads those
 * tags back from the tapped view's parent, so each count view must sit directly inside that
 * layout. setItems swaps in the whole list and redraws every row.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.dashboard.activity.UntreatedVisitActivity;
import com.lanvitor.fengche.model.follow.SaleModel;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before setItems is called. setItems stores the
     * caller's list reference itself.
     */
    private List<SaleModel> items = new ArrayList<>(0);

    public FollowAdapter(Context context) {
        this.context = context;
    }

    /**
     * One listener is shared by all rows. It tells the four count views apart by view id and takes
     * the row's data from the tags that onBindViewHolder put on the parent layout.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.sale_follow_need_visit://跟进超时
                    intent = new Intent(context, UntreatedVisitActivity.class);
                    // tag_user_id holds getSaler(). It is sent here as ext_sale_id, but as sale_id
                    // in the next branch.
                    String saleId = (String) ((View) v.getParent()).getTag(R.id.tag_user_id);
                    intent.putExtra("title", ((View) v.getParent()).getTag(R.id.tag_saler_name).toString());
                    intent.putExtra("ext_sale_id", saleId);
                    context.startActivity(intent);
                    FengCheAppLike.addBury("CRM_APP_UNFINISHED_OVERDUE");
                    break;
                // The today count and the total count open the same screen with identical extras
                // and the same event key.
                case R.id.sale_follow_today_need_visit://今日待拜访
                case R.id.sale_follow_to_visit://总可拜访客户
                    intent = new Intent(context, ReturnVisitActivity.class);
                    intent.putExtra("sale_id", (String) ((View) v.getParent()).getTag(R.id.tag_user_id));
                    intent.putExtra("ReturnVisitActivity.Type", 1);
                    intent.putExtra("title", (((View) v.getParent()).getTag(R.id.tag_saler_name)).toString());
                    intent.putExtra("tab_type", 1);
                    context.startActivity(intent);
                    FengCheAppLike.addBury("CRM_APP_UNFINISHED_TODAY");
                    break;
                case R.id.sale_follow_new_msg://新消息
                    intent = new Intent(context, OpportunityActivity.class);
                    // This branch passes the account stored under tag_saler_phone instead of the
                    // user id.
                    intent.putExtra("saler_phone", (String) ((View) v.getParent()).getTag(R.id.tag_saler_phone));
                    intent.putExtra("title", ((View) v.getParent()).getTag(R.id.tag_saler_name).toString());
                    intent.putExtra("tab_type", 1);
                    context.startActivity(intent);
                    FengCheAppLike.addBury("CRM_APP_UNFINISHED_XSJWGJ");
                    break;
            }

        }
    };

    @Override
    public FollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_follow_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SaleModel saleModel = items.get(position);
        holder.name.setText(saleModel.getSalerName());
        holder.totalVisit.setText(String.valueOf(saleModel.getNeedVisitNum()));
        // Counts become text before underlining, so a count of 0 shows as an underlined "0".
        // totalVisit is not underlined, although it still gets the click listener below.
        holder.todayNeed.setText(underlineText(String.valueOf(saleModel.getTodayNeedVisitNum())));
        holder.overdue.setText(underlineText(String.valueOf(saleModel.getOverdueVisitNum())));
        holder.msg.setText(underlineText(String.valueOf(saleModel.getNewMsg())));
        // clickListener reads these tags. They are rewritten on every bind because a holder is
        // reused for different salespeople as the list scrolls.
        holder.layout.setTag(R.id.tag_user_id, saleModel.getSaler());
        holder.layout.setTag(R.id.tag_saler_phone, saleModel.getSalerAccount());
        holder.layout.setTag(R.id.tag_saler_name, saleModel.getSalerName());

        holder.overdue.setOnClickListener(clickListener);
        holder.todayNeed.setOnClickListener(clickListener);
        holder.totalVisit.setOnClickListener(clickListener);
        holder.msg.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Spans the whole string, so for "5" the UnderlineSpan covers 0 to 1. Null or empty text
     * returns "" with no span.
     */
    private CharSequence underlineText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new UnderlineSpan(), 0, text.length(), 17);
            return spannable;
        }
    }


    /**
     * Replaces the list reference and refreshes every row, with no diffing.
     */
    public void setItems(List<SaleModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the binding class can assign them. ButterKnife.bind fills them
     * from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.sale_follow_layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
