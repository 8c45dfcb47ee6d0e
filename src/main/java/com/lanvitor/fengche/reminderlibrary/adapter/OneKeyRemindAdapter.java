/*
 * Checklist of salespeople or assessors for sending a one-key reminder. Each source model is
 * converted into a RemindItem that carries an id, a name, highlighted count text and the last
 * reminder time, and tapping a row toggles its checked flag. The checked state lives on the items,
 * so it survives view recycling, and getSelectedSalesId collects the ids of checked items in list
 * order. Loading either kind of data replaces the list, and the new items start unchecked.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OneKeyRemindAdapter extends FCAdapter<OneKeyRemindAdapter.RemindItem> {

    public OneKeyRemindAdapter() {
        super(R.layout.reminder_item_one_key_remind, new ArrayList<RemindItem>(0));
    }

    /**
     * Produces one item per sale, in the same order.
     */
    private static List<RemindItem> fromSales(List<SaleModel> sales) {
        List<RemindItem> result = new ArrayList<>(sales.size());
        for (SaleModel sale : sales) {
            result.add(new RemindItem(sale));
        }
        return result;
    }

    private static List<RemindItem> fromAssesses(List<AssessModel> assesses) {
        List<RemindItem> result = new ArrayList<>(assesses.size());
        for (AssessModel assess : assesses) {
            result.add(new RemindItem(assess));
        }
        return result;
    }

    /**
     * null is treated as an empty list.
     */
    public void setSaleData(List<SaleModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(fromSales(data));
        }
        notifyDataSetChanged();
    }

    public void setAssessData(List<AssessModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(fromAssesses(data));
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(FCViewHolder holder, final RemindItem item) {
        holder.setText(R.id.item_one_key_remind_name, item.name);
        holder.setText(R.id.item_one_key_remind_content, item.content);
        holder.setText(R.id.item_one_key_remind_time, item.time);

        final ImageView checkIcon = (ImageView) holder.getView(R.id.item_one_key_remind_check_icon);
        // The icon is reset from item.checked on every bind, so a recycled view never shows
        // another row's check.
        checkIcon.setSelected(item.checked);

        holder.getContentView().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the item and the icon directly without notifying the adapter, since only
                // this row changes.
                item.checked = !item.checked;
                checkIcon.setSelected(item.checked);
            }
        }));
    }

    public List<String> getSelectedSalesId() {
        List<String> selectedIds = new ArrayList<>();
        // Works for either data kind, returning saler or assessor ids depending on which setter
        // ran last.
        for (RemindItem item : mData) {
            if (item.checked) {
                selectedIds.add(item.id);
            }
        }
        return selectedIds;
    }

    /**
     * Display-ready row model, whose checked flag starts false.
     */
    static class RemindItem {

        boolean checked;
        String id;
        String name;
        CharSequence content;
        String time;

        public RemindItem(SaleModel sale) {
            name = sale.getSalerName();
            id = sale.getSaler();
            // An empty or null last-send time leaves the time line blank instead of showing the
            // label on its own.
            time = TextUtils.isEmpty(sale.getLastSendTime()) ? "" : ("最近提醒：" + sale.getLastSendTime());
            String src = String.format(Locale.CHINA, "今日未回访%d条；过期未回访%d条",
                    sale.getTodayNeedVisitNum(), sale.getOverdueVisitNum());
            int today1Start, today1End, todayCountStart, todayCountEnd;
            // The first number sits between the first 访 and the first 条, and the second number
            // sits between the last 访 and the last 条. For 3 today and 12 overdue,
            // "今日未回访3条；过期未回访12条" gives spans 5–6 and 13–15, covering "3" and "12".
            today1Start = src.indexOf("访") + 1;
            today1End = src.indexOf("条");
            todayCountStart = src.lastIndexOf("访") + 1;
            todayCountEnd = src.lastIndexOf("条");
            SpannableString ss = new SpannableString(src);
            // Both counts get the same opaque foreground colour, and the surrounding words keep
            // the default.
            ss.setSpan(new ForegroundColorSpan(0xFFFF5600), today1Start, today1End, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(0xFFFF5600), todayCountStart, todayCountEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content = ss;
        }

        public RemindItem(AssessModel assess) {
            name = assess.getAssessorName();
            id = assess.getAssessor();
            time = TextUtils.isEmpty(assess.getReminderTime()) ? "" : ("最近提醒：" + assess.getReminderTime());
            // Same layout as the sale text: getTodayFollowNum fills the first highlighted number
            // and getNeedFollowNum the second.
            String src = String.format(Locale.CHINA, "今日待回访%d条；过期未回访%d条",
                    assess.getTodayFollowNum(), assess.getNeedFollowNum());
            int today1Start, today1End, todayCountStart, todayCountEnd;
            // The index arithmetic matches the sale constructor because this template also
            // contains exactly two 访 and two 条.
            today1Start = src.indexOf("访") + 1;
            today1End = src.indexOf("条");
            todayCountStart = src.lastIndexOf("访") + 1;
            todayCountEnd = src.lastIndexOf("条");
            SpannableString ss = new SpannableString(src);
            ss.setSpan(new ForegroundColorSpan(0xFFFF5600), today1Start, today1End, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(0xFFFF5600), todayCountStart, todayCountEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content = ss;
        }
    }
}
