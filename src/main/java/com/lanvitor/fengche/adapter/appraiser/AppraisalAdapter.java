/*
 * Lists appraisers for single selection. The selected row is orange with a check icon, and the
 * others are black with a grey, hidden count. setData or setSelected choose the highlighted row by
 * matching an assessment id. A tap stores the row's index, redraws all rows and posts a
 * SelectAppraisalEvent with that row's id and nickname on the default EventBus.
 */
package com.lanvitor.fengche.adapter.appraiser;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.SelectAppraisalEvent;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AppraisalAdapter extends RecyclerView.Adapter<AppraisalAdapter.ViewHolder> {
    /**
     * The list is the caller's own object: setData clears and refills it in place rather than
     * replacing it.
     */
    private final List<Evalutor.AssessBean> assessBeans;
    private int selectedPosition = -1;
    private final int orangeColor;
    private final int blackColor;
    private final int greyColor;
    private Context context;

    public AppraisalAdapter(Context context, List<Evalutor.AssessBean> assessBeans) {
        this.context = context;
        this.assessBeans = assessBeans;
        this.orangeColor = ContextCompat.getColor(context, R.color.orange);
        this.blackColor = ContextCompat.getColor(context, R.color.black);
        this.greyColor = ContextCompat.getColor(context, R.color.grey);
    }

    /**
     * Linear search for the first bean whose id matches. If none matches, selectedPosition keeps
     * its previous value, which may be -1 so that nothing is highlighted.
     */
    public void setSelected(String assessId) {
        int i = 0;
        for (Evalutor.AssessBean assessBean : assessBeans) {
            // TextUtils.equals treats two nulls as equal, so a null assessId matches a bean with a
            // null id.
            if (TextUtils.equals(assessId, assessBean.getId())) {
                selectedPosition = i;
                return;
            }
            i ++;
        }
    }

    public void setData(List<Evalutor.AssessBean> assessBeans, String assessId) {
        this.assessBeans.clear();
        this.assessBeans.addAll(assessBeans);
        // The selection is set before notifyDataSetChanged, so the rebind draws the new index.
        setSelected(assessId);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_customer_belong_choose_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Evalutor.AssessBean bean = assessBeans.get(position);
        holder.name.setText(bean.getNickname());
        // The count view is always hidden, but its color is still set below, so it shows correctly
        // if made visible.
        holder.num.setVisibility(View.GONE);

        if (position == selectedPosition) {
            holder.name.setTextColor(orangeColor);
            holder.num.setTextColor(orangeColor);
            holder.select.setTextColor(orangeColor);
            holder.select.setText("{selected_13}");
        } else {
            holder.name.setTextColor(blackColor);
            holder.num.setTextColor(greyColor);
            holder.select.setTextColor(blackColor);
            holder.select.setText("");
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the holder's current index, not the captured position, so a tap after
                // list changes records the row where it now sits.
                selectedPosition = holder.getAdapterPosition();
                AppraisalAdapter.this.notifyDataSetChanged();

                // The id and nickname come from the bean captured at bind time.
                EventBus.getDefault().post(new SelectAppraisalEvent(bean.getId(), bean.getNickname()));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return assessBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_title_text) TextView name;
        @BindView(R.id.customer_title_num) TextView num;
        @BindView(R.id.customer_selected_icon) IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
