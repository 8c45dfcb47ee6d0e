/*
 * Supplies the single header row of a multi-view-type list, showing how many customers a filter
 * matched and which time the list is sorted by. Callers push state through setCustomerNum and
 * switchFollowCreateTimeTv. Each stores a field and asks the adapter to rebind, and bindViewHolder
 * then reads both fields. Tapping the sort label opens a dropdown popup.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.widget.window.ListUpPopWindow;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class ChoiceCustomerNumBinder extends DataBinder<ChoiceCustomerNumBinder.ViewHolder> {

    private Context context;
    private ListUpPopWindow popWindow;
    /**
     * Any value other than 3 or 1, including the initial 0, leaves the label showing whatever text
     * it had before.
     */
    private int followCreateTimeMode;
    private int customerNum;

    public ChoiceCustomerNumBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
    }

    public void switchFollowCreateTimeTv(int mode) {
        this.followCreateTimeMode = mode;
        notifyBinderDataSetChanged();
    }

    public void setCustomerNum(int num) {
        this.customerNum = num;
        notifyBinderDataSetChanged();
    }

    @Override
    public ChoiceCustomerNumBinder.ViewHolder newViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.view_choice_customer_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final ChoiceCustomerNumBinder.ViewHolder holder, final int position) {
        // The listener is set again on every bind and passed through Zeus.newEventDelegate before
        // it is attached.
        holder.followCreateTimeTv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    showPopWindow(v);
            }
        }));
        // The count is formatted with %s, so a count of 12 appears as the digits 12 inside the
        // sentence.
        holder.choiceCustomerNumTv.setText(String.format("共筛选出%s名客户", customerNum));
        updateFollowCreateTimeText(holder);
    }

    // mode 3: sorted by creation time, mode 1: sorted by follow-up time
    private void updateFollowCreateTimeText(ViewHolder holder) {
        if (followCreateTimeMode == 3) {
            holder.followCreateTimeTv.setText("最新创建时间");
        } else if (followCreateTimeMode == 1) {
            holder.followCreateTimeTv.setText("最新跟进时间");
        }
    }

    private void showPopWindow(View view) {
        // The popup is built on the first tap from the Context given to the constructor, and the
        // same instance is reused on later taps.
        if (popWindow == null) {
            popWindow = new ListUpPopWindow(context);
        }
        popWindow.showAsDropDown(view);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the customer count.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_follow_create_time_tv)
        TextView followCreateTimeTv;
        @BindView(R.id.choice_customer_num_tv)
        TextView choiceCustomerNumTv;
        @BindView(R.id.arrow_down_iv)
        ImageView arrowDownIv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills the three annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
