/*
 * Shows one row per appraiser with pending follow-up counts, each count underlined and tappable.
 * setItems swaps the backing list and redraws, and onBindViewHolder hands the row's
 * AppraiserUntreated to its ViewHolder. The ViewHolder stores that appraiser, so the single click
 * handler set up at creation builds the right navigation for whichever appraiser the row now
 * shows.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.model.AppraiserUntreated;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 跟进提醒-未处理
 */

public class UntreatedAdapter extends RecyclerView.Adapter<UntreatedAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setItems is called.
     */
    private List<AppraiserUntreated> items = new ArrayList<>(0);

    @Override public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_list_untreated_content,
                parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindAppraiser(items.get(position));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setItems(final List<AppraiserUntreated> items) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.appraisal_follow_name)
        TextView name;
        @BindView(R2.id.appraisal_follow_today_visit)
        TextView todayFollow;
        @BindView(R2.id.appraisal_follow_to_visit)
        TextView follow;
        @BindView(R2.id.appraisal_follow_need_visit)
        TextView msg;

        private AppraiserUntreated appraiser;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the annotated fields stay null until
            // ButterKnife.bind fills them and the listener calls below use them.
            ButterKnife.bind(this, itemView);
            // Listeners are set once per holder. The name field gets none, so tapping it does
            // nothing.
            todayFollow.setOnClickListener(Zeus.newEventDelegate(this));
            follow.setOnClickListener(Zeus.newEventDelegate(this));
            msg.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void bindAppraiser(AppraiserUntreated appraiser) {
            this.appraiser = appraiser;
            name.setText(this.appraiser.getAssessorName());
            // The today count goes through String.valueOf, while the other two counts are already
            // strings and pass as they are.
            todayFollow.setText(underline(String.valueOf(this.appraiser.getTodayFollowNum())));
            follow.setText(underline(this.appraiser.getNeedFollowNum()));
            msg.setText(underline(this.appraiser.getNewMsgNum()));
        }

        /**
         * Empty or null text becomes an empty string, so no span is ever set over zero characters.
         * For "5" the underline covers index 0 to 1.
         */
        private CharSequence underline(String text) {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new UnderlineSpan(), 0, text.length(),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }

        @Override public void onClick(final View v) {
            // Ignores taps that arrive before any bindAppraiser call.
            if (appraiser == null) {
                return;
            }
            int id = v.getId();
            // The tapped view's id picks the destination: today's visits open ReturnVisitActivity,
            // overdue visits open OutDateVisitActivity, and the message count goes through
            // RouteUtil.toOpportunity. Each path then records its own addBury key.
            if (id == R.id.appraisal_follow_today_visit) {
                Intent intentReturn2SaleToday = new Intent(v.getContext(), ReturnVisitActivity.class);
                intentReturn2SaleToday.putExtra("title", appraiser.getAssessorName());
                intentReturn2SaleToday.putExtra("sale_id", appraiser.getAssessorId());
                intentReturn2SaleToday.putExtra("ReturnVisitActivity.Type", 1);
                intentReturn2SaleToday.putExtra("tab_type", 2);
                v.getContext().startActivity(intentReturn2SaleToday);
                BuryUtil.addBury("ERP_APP_UNFINISHED_TODAY");
            } else if (id == R.id.appraisal_follow_to_visit) {
                Intent intentReturn2Sale = new Intent(v.getContext(), OutDateVisitActivity.class);
                intentReturn2Sale.putExtra("OutDateVisitActivity.OutDateType", 17);
                intentReturn2Sale.putExtra("title", appraiser.getAssessorName());
                intentReturn2Sale.putExtra("sale_id", appraiser.getAssessorId());
                intentReturn2Sale.putExtra("tab_type", 2);
                v.getContext().startActivity(intentReturn2Sale);
                BuryUtil.addBury("ERP_APP_UNFINISHED_OVERDUE");
            } else if (id == R.id.appraisal_follow_need_visit) {
                RouteUtil.toOpportunity(v.getContext(), 2, null, appraiser.getAssessor(), appraiser.getAssessorName());
                RouteUtil.addBury("ERP_APP_UNFINISHED_XSJWGJ");
            }
        }
    }
}
