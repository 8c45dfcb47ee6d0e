/*
 * Shows one row per appraiser with the name and three underlined counts. Each count is a tap
 * target that opens a different activity for that appraiser and then records an event through
 * FengCheAppLike.addBury. setItems swaps in a new list and redraws every row.
 */
package com.lanvitor.fengche.adapter.appraiser;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.dashboard.activity.OutDateVisitActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.model.appraiser.AppraiserUntreated;

import java.util.ArrayList;
import java.util.List;

public class UntreatedAdapter extends RecyclerView.Adapter<UntreatedAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so the adapter shows zero rows until setItems is called.
     */
    private List<AppraiserUntreated> items = new ArrayList<>(0);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_untreated_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<AppraiserUntreated> items) {
        // Keeps the caller's list itself, not a copy. A null list would make getItemCount throw,
        // and changes made by the caller later appear only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.appraisal_follow_name)
        TextView name;
        @BindView(R.id.appraisal_follow_today_visit)
        TextView todayFollow;
        @BindView(R.id.appraisal_follow_to_visit)
        TextView follow;
        @BindView(R.id.appraisal_follow_need_visit)
        TextView msg;

        private AppraiserUntreated item;

        /**
         * Listeners are set once per holder, with the holder as listener. onClick reads whichever
         * item was bound last, so a recycled row opens the appraiser it currently shows.
         */
        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            todayFollow.setOnClickListener(this);
            follow.setOnClickListener(this);
            msg.setOnClickListener(this);
        }

        public void bind(AppraiserUntreated item) {
            this.item = item;
            name.setText(this.item.getAssessorName());
            // The today count goes through String.valueOf before underlining, while the other two
            // counts are passed to underlineText as they are.
            todayFollow.setText(underlineText(String.valueOf(this.item.getTodayFollowNum())));
            follow.setText(underlineText(this.item.getNeedFollowNum()));
            msg.setText(underlineText(this.item.getNewMsgNum()));
        }

        private CharSequence underlineText(String value) {
            // Null or empty values show as empty text instead of an underline span over nothing.
            if (TextUtils.isEmpty(value))
                return "";
            SpannableString content = new SpannableString(value);
            // The underline covers the whole string, from index 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return content;
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind have no item to pass along and are ignored.
            if (item == null)
                return;
            Intent intent;
            // Every case puts the appraiser name under "title" and 2 under "tab_type", starts its
            // activity, then records its own event. A view id outside these three cases does
            // nothing.
            switch (v.getId()) {
                case R.id.appraisal_follow_today_visit:
                    intent = new Intent(v.getContext(), ReturnVisitActivity.class);
                    intent.putExtra("title", item.getAssessorName());
                    intent.putExtra("sale_id", item.getAssessorId());
                    intent.putExtra("ReturnVisitActivity.Type", 1);
                    intent.putExtra("tab_type", 2);
                    v.getContext().startActivity(intent);
                    FengCheAppLike.addBury("ERP_APP_UNFINISHED_TODAY");
                    break;
                case R.id.appraisal_follow_to_visit:
                    intent = new Intent(v.getContext(), OutDateVisitActivity.class);
                    intent.putExtra("OutDateVisitActivity.OutDateType", 17);
                    intent.putExtra("title", item.getAssessorName());
                    intent.putExtra("sale_id", item.getAssessorId());
                    intent.putExtra("tab_type", 2);
                    v.getContext().startActivity(intent);
                    FengCheAppLike.addBury("ERP_APP_UNFINISHED_OVERDUE");
                    break;
                case R.id.appraisal_follow_need_visit:
                    intent = new Intent(v.getContext(), OpportunityActivity.class);
                    intent.putExtra("tab_type", 2);
                    intent.putExtra("title", item.getAssessorName());
                    // This screen gets getAssessor under "assess_id", while the two screens above
                    // get getAssessorId under "sale_id".
                    intent.putExtra("assess_id", item.getAssessor());
                    v.getContext().startActivity(intent);
                    FengCheAppLike.addBury("ERP_APP_UNFINISHED_XSJWGJ");
                    break;
            }
        }
    }
}
