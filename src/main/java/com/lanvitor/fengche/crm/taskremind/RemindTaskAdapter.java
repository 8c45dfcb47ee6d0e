/*
 * Shows a list of Follow reminders inside a LoadMoreAdapter. setData replaces the whole list and
 * addData appends a page. The base adapter asks onItemCountGet, onViewHolderCreate and
 * onViewHolderBind for the rows, and each ItemVH fills one row from one Follow. The item count
 * reports only the follows, so any extra rows the base class adds are not counted here.
 */
package com.lanvitor.fengche.crm.taskremind;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.CalendarUtil;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.widget.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 用来显示Follow的列表
 */

public class RemindTaskAdapter extends LoadMoreAdapter {

    /**
     * The adapter's own list: entries are copied in, so the caller's list can change afterwards
     * without affecting the rows.
     */
    private List<Follow> follows = new ArrayList<>();

    /**
     * A null argument clears the list, and the view is refreshed in every case.
     */
    public void setData(List<Follow> data) {
        follows.clear();
        if (data != null) {
            follows.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page changes nothing and skips the refresh.
     */
    public void addData(List<Follow> data) {
        if (data != null) {
            follows.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new ItemVH(parent);
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder viewHolder, int position) {
        // Only ItemVH rows are filled, and other holder types the base class may hand in are left
        // untouched.
        if (viewHolder instanceof ItemVH) {
            ((ItemVH) viewHolder).bindFollow(follows.get(position));
        }
    }

    @Override
    public int onItemCountGet() {
        return follows.size();
    }

    static class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task_remind_title)
        TextView title;
        @BindView(R.id.item_task_remind_setting_person)
        TextView settingPerson;
        @BindView(R.id.item_task_remind_create_time)
        TextView createTime;
        @BindView(R.id.item_task_remind_alert_time)
        TextView alertTime;
        @BindView(R.id.item_task_remind_content_image)
        ImageView contentImage;
        @BindView(R.id.item_task_remind_content_text)
        TextView contentText;
        @BindView(R.id.item_task_remind_content)
        LinearLayout content;
        @BindView(R.id.item_task_remind_customer_level)
        TextView customerLevel;
        @BindView(R.id.item_task_remind_customer_name)
        TextView customerName;
        @BindView(R.id.item_task_remind_customer_phone)
        TextView customerPhone;
        @BindView(R.id.item_task_remind_customer)
        LinearLayout customer;

        /**
         * Saves the layout's original level background so a fresh copy can be put back when a
         * level color cannot be parsed.
         */
        private final Drawable.ConstantState defaultLevelBackground;

        public ItemVH(ViewGroup parent) {
            // The row is inflated before ButterKnife.bind, so every @BindView field is set before
            // customerLevel is read below.
            super(createItemView(parent));
            ButterKnife.bind(this, itemView);
            Drawable levelBackground = customerLevel.getBackground();
            defaultLevelBackground = levelBackground != null ? levelBackground.getConstantState() : null;
        }

        private static View createItemView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_task_remind_list, parent, false);
        }

        /**
         * Title and "设置人" prefix are fixed text, and the rest comes from the Follow fields.
         */
        public void bindFollow(Follow follow) {
            title.setText("回访提醒");
            String operatorName = follow.getOperatorName();
            settingPerson.setText("设置人：" + operatorName);
            createTime.setText(CalendarUtil.formatVisitDate(follow.getReturnVisitDate()));
            alertTime.setText(follow.getIsOverdue());
            customerLevel.setText(follow.getLevelTag());
            // A recycled row keeps the last row's background, so the fallback must actively
            // restore it. A value like "#FF8800" sets that color, while a null or unparseable
            // value makes parseColor throw and the saved default is drawn again.
            try {
                customerLevel.setBackgroundColor(Color.parseColor(follow.getLevelColor()));
            } catch (Exception ignore) {
                customerLevel.setBackgroundDrawable(defaultLevelBackground != null ? defaultLevelBackground.newDrawable() : null);
            }
            customerName.setText(follow.getCustomerName());
            customerPhone.setText(follow.getCustomerPhone());
        }
    }
}
