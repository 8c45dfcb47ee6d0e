/*
 * Feeds a paged RecyclerView list of follow-up tasks, one row per FollowDTO, through the
 * LoadMoreAdapter hooks. setData replaces the list for a first page and addData appends a later
 * page; each calls notifyDataSetChanged. onItemCountGet reports the size of that list. Each ItemVH
 * inflates its own row, binds its views, and on bind writes the DTO's fields into them.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bugtags.library.Bugtags;
import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemindTaskAdapter extends LoadMoreAdapter {
    /**
     * Owned by the adapter. Callers' lists are copied in and never kept, so later changes to a
     * caller's list do not reach the rows.
     */
    private List<FollowDTO> items = new ArrayList<>();

    public void setData(List<FollowDTO> items) {
        RemindTaskAdapter.this.items.clear();
        // A null list leaves the adapter empty rather than failing.
        if (items != null) RemindTaskAdapter.this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<FollowDTO> items) {
        // A null page is ignored and triggers no redraw.
        if (items != null) {
            RemindTaskAdapter.this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new ItemVH(parent);
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are.
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).bindItem(items.get(position));
        }
    }

    @Override
    public int onItemCountGet() {
        return items.size();
    }

    static class ItemVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_task_remind_title)
        TextView title;
        @BindView(R2.id.item_task_remind_setting_person)
        TextView settingPerson;
        @BindView(R2.id.item_task_remind_create_time)
        TextView createTime;
        @BindView(R2.id.item_task_remind_alert_time)
        TextView alertTime;
        @BindView(R2.id.item_task_remind_process_time)
        TextView processTime;
        @BindView(R2.id.item_task_remind_content_image)
        ImageView contentImage;
        @BindView(R2.id.item_task_remind_content_text)
        TextView contentText;
        @BindView(R2.id.item_task_remind_content)
        LinearLayout content;
        @BindView(R2.id.item_task_remind_customer_level)
        TextView customerLevel;
        @BindView(R2.id.item_task_remind_customer_name)
        TextView customerName;
        @BindView(R2.id.item_task_remind_customer_phone)
        TextView customerPhone;
        @BindView(R2.id.item_task_remind_customer)
        LinearLayout customer;

        public ItemVH(ViewGroup parent) {
            // The row is inflated before super runs, because ViewHolder needs its item view at
            // construction. Binding then fills the annotated fields.
            super(inflateItemView(parent));
            ButterKnife.bind(this, itemView);
        }

        private static View inflateItemView(ViewGroup parent) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // while leaving the RecyclerView to attach it.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_remind_list, parent, false);
        }

        public void bindItem(FollowDTO dto) {
            title.setText(dto.getVisitTypeName());
            settingPerson.setText("设置人：" + dto.getOperatorName());
            // A missing return-visit date is formatted as 0 instead of being unboxed from null.
            createTime.setText(CalendarUtil.formatVisitDate(dto.getReturnVisitDate() == null ? 0 : dto.getReturnVisitDate(), CalendarUtil.formStrTwo));

            //已处理的任务展示processTime，否则展示是否过期
            if (!TextUtils.isEmpty(dto.getProcessTime())) {
                // Both views get an explicit visibility in each branch, because a recycled row may
                // still show the other one. For example, a processed row followed by an
                // unprocessed one swaps which view is visible.
                alertTime.setVisibility(View.GONE);
                processTime.setVisibility(View.VISIBLE);
                processTime.setText(dto.getProcessTime());
            } else {
                processTime.setVisibility(View.GONE);
                alertTime.setVisibility(View.VISIBLE);
                alertTime.setText(dto.getIsOverdue());
            }
            // The level text is set before its color, so a row with a bad color still shows its
            // tag.
            customerLevel.setText(dto.getLevelTag());
            // Color.parseColor throws on a null or malformed color string; the error is reported
            // and the background is cleared so a recycled row shows no stale color.
            try {
                customerLevel.setBackgroundColor(Color.parseColor(dto.getLevelColor()));
            } catch (Exception e) {
                customerLevel.setBackgroundColor(Color.TRANSPARENT);
                Bugtags.sendException(e);
            }
            customerName.setText(dto.getCustomerName());
            customerPhone.setText(dto.getCustomerPhone());
        }
    }
}
