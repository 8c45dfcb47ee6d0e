/*
 * Supplies the to-do rows of a WorkbenchAdapter, each with an icon, a label, a badge and a
 * divider. setData fills the entry list, getItemCount reports its size, and bindViewHolder maps a
 * position to an entry. It picks the badge style from the adapter's badge map, keyed by entry id.
 * The two badge colors are read again in every newViewHolder call and shared by the bind helpers.
 * Each holder keeps the entry it was bound to, so a tap records that entry's tracking name and
 * opens its protocol.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.adapter.WorkbenchAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextBadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class ToDoBinder extends DataBinder<ToDoBinder.ViewHolder> {

    /**
     * Holds the entries in display order; bindViewHolder indexes it by position, and setData
     * refills it in place.
     */
    private List<IconTextModelV2.IconBadge> items = new ArrayList<>(5);
    private WorkbenchAdapter adapter;
    /**
     * Both colors are read from resources in newViewHolder, so they stay 0 until the first holder
     * has been created.
     */
    private int badgeBackgroundColor;
    private int badgeTextColor;

    public ToDoBinder(WorkbenchAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mainmodule_view_dashboard_todo, viewGroup, false);
        final Context context = view.getContext();
        badgeBackgroundColor = ContextCompat.getColor(context, R.color.base_fc_c18);
        badgeTextColor = ContextCompat.getColor(context, R.color.base_fc_c11);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        final IconTextModelV2.IconBadge item = items.get(i);
        viewHolder.img.setImageURI(Uri.parse(item.getIcon()));
        viewHolder.text.setText(item.getText());

        // Every row except the last shows a divider; with 3 entries, rows 0 and 1 show it and row
        // 2 hides it.
        if (i != getItemCount() - 1) {
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.GONE);
        }

        // An id that is missing from the adapter's map is treated as a count of 0.
        final IconTextBadgeModel.BadgesBean bracketBean = adapter.getBadgesBeanMap().get(item.getId());
        if (bracketBean == null) {
            bindSubscript(viewHolder, 0);
        } else if (TextUtils.isEmpty(bracketBean.getSubscriptText())) {
            // Resets the text color that the subscript-text branch below swaps, since a recycled
            // holder may still carry the swapped color.
            viewHolder.badge.setTextColor(badgeTextColor);
            final String subCircleText = bracketBean.getSubCircleText();
            final int subscript = bracketBean.getSubscript();
            if (!TextUtils.isEmpty(subCircleText)) {
                bindSubCircleText(viewHolder, subCircleText);
            } else {
                bindSubscript(viewHolder, subscript);
            }
        } else {
            // Non-empty subscript text takes priority over circle text and count, and it is drawn
            // with the two badge colors swapped.
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setBackgroundColor(badgeTextColor);
            viewHolder.badge.setTextColor(badgeBackgroundColor);
            viewHolder.badge.setText(bracketBean.getSubscriptText());
        }

        viewHolder.setItem(item);
    }

    private void bindSubCircleText(ViewHolder viewHolder, String text) {
        // Both helpers set the normal background first, which undoes the swap a recycled holder
        // may still carry.
        viewHolder.badge.setBackgroundColor(badgeBackgroundColor);
        if (TextUtils.isEmpty(text)) {
            viewHolder.badge.setBadgeCount(0, true);
        } else {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setText(text);
        }
    }

    private void bindSubscript(ViewHolder viewHolder, int subscript) {
        viewHolder.badge.setBackgroundColor(badgeBackgroundColor);
        // A value of 0 resets the badge through setBadgeCount(0, true), -1 selects highlight mode,
        // and any other value, such as 7, is shown as the text "7".
        if (subscript == 0) {
            viewHolder.badge.setBadgeCount(0, true);
        } else if (subscript == -1) {
            // 高亮红点
            viewHolder.badge.setHighLightMode();
        } else {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setText(Integer.toString(subscript));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements rather than keeping the given list; null or empty input leaves no rows.
     * The adapter is not notified here.
     */
    public void setData(List<IconTextModelV2.IconBadge> newList) {
        items.clear();
        if (newList != null && !newList.isEmpty()) {
            items.addAll(newList);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.dashboard_todo_img)
        SimpleDraweeView img;
        @BindView(R2.id.dashboard_todo_text)
        TextView text;
        @BindView(R2.id.dashboard_todo_badge)
        FCBadgeTextView badge;
        @BindView(R2.id.dashboard_todo_line)
        View line;

        private IconTextModelV2.IconBadge item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void setItem(IconTextModelV2.IconBadge item) {
            this.item = item;
        }


        @Override
        public void onClick(View v) {
            // No entry is set until this holder has been bound, so a tap before that does nothing.
            if (item == null) {
                return;
            }
            BuryUtil.addBury(item.getTrackName());
            RouteUtil.parseProtocol(v.getContext(), item.getProtocol());
        }
    }
}
