/*
 * Shows a checkable list of people with their today and overdue visit counts, built from either
 * sale records or assessment records. Each setter wraps every model in a RemindItem, which formats
 * the label and highlights the two counts once, so binding only copies prepared values into the
 * row. Tapping a row flips the item's selected flag, and getSelectedSalesId later reads those
 * flags back as a list of IDs.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.follow.AssessModel;
import com.lanvitor.fengche.model.follow.SaleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OneKeyRemindAdapter extends FCAdapter<OneKeyRemindAdapter.RemindItem> {

    public OneKeyRemindAdapter() {
        super(R.layout.item_one_key_remind, new ArrayList<RemindItem>(0));
    }

    private static List<RemindItem> buildSaleItems(List<SaleModel> data) {
        List<RemindItem> list = new ArrayList<>(data.size());
        for (SaleModel model : data) {
            list.add(new RemindItem(model));
        }
        return list;
    }

    private static List<RemindItem> buildAssessItems(List<AssessModel> data) {
        List<RemindItem> list = new ArrayList<>(data.size());
        for (AssessModel model : data) {
            list.add(new RemindItem(model));
        }
        return list;
    }

    /**
     * Replaces the whole list rather than merging into it, so earlier selections are dropped. A
     * null list leaves the adapter empty.
     */
    public void setSaleData(List<SaleModel> assessModels) {
        mData.clear();
        if (assessModels != null) {
            mData.addAll(buildSaleItems(assessModels));
        }
        notifyDataSetChanged();
    }

    /**
     * Works the same way as setSaleData, but for assessment records; both kinds end up in the same
     * RemindItem fields.
     */
    public void setAssessData(List<AssessModel> assessModels) {
        mData.clear();
        if (assessModels != null) {
            mData.addAll(buildAssessItems(assessModels));
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(final FCViewHolder holder, final RemindItem item) {
        holder.setText(R.id.item_one_key_remind_name, item.salerName);
        holder.setText(R.id.item_one_key_remind_content, item.contentText);
        holder.setText(R.id.item_one_key_remind_time, item.timeText);

        final ImageView checkIcon = (ImageView) holder.getView(R.id.item_one_key_remind_check_icon);
        checkIcon.setSelected(item.selected);
        // The listener is set again on every bind because row views are recycled, and it must
        // close over the item now shown. It updates the icon directly instead of notifying the
        // adapter.
        holder.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.selected = !item.selected;
                checkIcon.setSelected(item.selected);
            }
        });
    }

    /**
     * Returns the salerId of each selected item in list order. For items built from assessment
     * records, that field holds the assessor.
     */
    public List<String> getSelectedSalesId() {
        List<String> result = new ArrayList<>();
        for (RemindItem item : mData) {
            if (item.selected) {
                result.add(item.salerId);
            }
        }
        return result;
    }

    static class RemindItem {
        String salerName;
        String salerId;
        CharSequence contentText;
        String timeText;
        boolean selected;

        public RemindItem(SaleModel model) {
            salerName = model.getSalerName();
            salerId = model.getSaler();

            // TextUtils.isEmpty treats null as empty, so a missing send time gives an empty string
            // and the row shows no label.
            if (!TextUtils.isEmpty(model.getLastSendTime())) {
                timeText = "最近提醒：" + model.getLastSendTime();
            } else {
                timeText = "";
            }

            String content = String.format(Locale.CHINA,
                    "今日未回访%d条；过期未回访%d条",
                    model.getTodayNeedVisitNum(), model.getOverdueVisitNum());

            // Each count sits between a '访' and the next '条', and digits contain neither
            // character, so the first and last occurrences bound the two numbers. For counts 3 and
            // 12 the text is 今日未回访3条；过期未回访12条: the today span runs from 5 to 6 over "3", and the
            // overdue span runs from 13 to 15 over "12".
            int todayBegin = content.indexOf("访") + 1;
            int todayEnd = content.indexOf("条");

            int overdueBegin = content.lastIndexOf("访") + 1;
            int overdueEnd = content.lastIndexOf("条");

            SpannableString spannable = new SpannableString(content);
            // Each range needs its own ForegroundColorSpan, because calling setSpan again with the
            // same span object would move it instead of adding a second one.
            spannable.setSpan(new ForegroundColorSpan(0xFFFF5600), todayBegin, todayEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(0xFFFF5600), overdueBegin, overdueEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            contentText = spannable;
        }

        public RemindItem(AssessModel model) {
            salerName = model.getAssessorName();
            salerId = model.getAssessor();

            if (!TextUtils.isEmpty(model.getReminderTime())) {
                timeText = "最近提醒：" + model.getReminderTime();
            } else {
                timeText = "";
            }

            String content = String.format(Locale.CHINA,
                    "今日待回访%d条；过期未回访%d条",
                    model.getTodayFollowNum(), model.getNeedFollowNum());

            // This uses the same index arithmetic as the sale constructor. The templates differ
            // only in one character before the first '访', so the offsets come out the same.
            int todayBegin = content.indexOf("访") + 1;
            int todayEnd = content.indexOf("条");

            int overdueBegin = content.lastIndexOf("访") + 1;
            int overdueEnd = content.lastIndexOf("条");

            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(new ForegroundColorSpan(0xFFFF5600), todayBegin, todayEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(0xFFFF5600), overdueBegin, overdueEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            contentText = spannable;
        }
    }
}
