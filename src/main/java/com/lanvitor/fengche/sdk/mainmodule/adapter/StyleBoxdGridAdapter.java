/*
 * Renders a grid of icon cells in a RecyclerView, each with an image, a label and a count badge,
 * and routes a tap to that cell's protocol. setData copies the list into the adapter, getItemCount
 * sets the number of cells, and onBindViewHolder fills a cell from the list or blanks it when its
 * position has no item. Badge counts are looked up at bind time, by item id, in the map owned by
 * the WorkbenchAdapter passed to the constructor. Each ViewHolder keeps its last shown item so a
 * tap can be recorded and routed.
 */
package com.lanvitor.fengche.sdk.mainmodule.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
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
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextBadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class StyleBoxdGridAdapter extends RecyclerView.Adapter<StyleBoxdGridAdapter.ViewHolder> {

    /**
     * Source of the shared badge map; an updated count shows only once cells are rebound.
     */
    private WorkbenchAdapter workbench;
    private List<IconTextModelV2.IconBadge> items = new ArrayList<>();

    /**
     * When true, the cell count rounds up to full rows of three rather than staying at nine.
     */
    private boolean groupByRow = false;

    public StyleBoxdGridAdapter(WorkbenchAdapter workbench, boolean groupByRow) {
        this.workbench = workbench;
        this.groupByRow = groupByRow;
    }

    public void setData(List<IconTextModelV2.IconBadge> ibs) {
        // Clearing and refilling keeps the adapter's own list, so edits to the caller's list
        // afterwards have no effect; null leaves it empty.
        items.clear();
        if (ibs != null) {
            items.addAll(ibs);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.mainmodule_view_ninebox_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconTextModelV2.IconBadge ib = null;

        // Any position beyond the data is an empty cell; an empty list makes size()-1 equal -1, so
        // all positions are empty.
        if (position > (items.size() - 1)) {
            ib = null;
        } else {
            ib = items.get(position);
        }

        if (ib != null) {
            holder.iv.setImageURI(Uri.parse(ib.getIcon()));
            holder.tv.setText(ib.getText());
            holder.itemView.setClickable(true);
            IconTextBadgeModel.BadgesBean badgesBean = workbench.getBadgesBeanMap().get(ib.getId());
            // No entry in the map means a count of zero.
            int count = (badgesBean == null) ? 0 : badgesBean.getSubscript();
            if (count == 0) {
                holder.badge.setBadgeCount(0, true);
            } else if (count == -1) {
                // -1 marks a highlight dot instead of a number
                holder.badge.setHighLightMode();
            } else {
                // Any remaining count, positive or below -1, is shown as text.
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(Integer.toString(count));
            }
        } else {
            // An empty cell clears the icon, label and any badge left over from a recycled
            // holder and can't be clicked.
            holder.iv.setImageURI((Uri) null);
            holder.tv.setText("");
            holder.badge.setBadgeCount(0);
            holder.itemView.setClickable(false);
        }
        holder.setIconBadge(ib);
    }

    @Override
    public int getItemCount() {
        // Example: 2 items yields 3 cells, 5 yields 6, 9 yields 9 and 11 also yields 9, so nothing
        // past the ninth item is displayed.
        if (groupByRow) {
            int itemCount = items.size();
            int maxMultiple = 3;
            for (int m = 1; m <= maxMultiple; m++) {
                if (itemCount <= m * 3) {
                    return m * 3;
                }
            }
            return 9;
        } else {
            return 9;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.dashboard_style_box_grid_img)
        SimpleDraweeView iv;
        @BindView(R.id.dashboard_style_box_grid_text)
        TextView tv;
        @BindView(R.id.dashboard_tab_indicator_badge)
        FCBadgeTextView badge;

        private IconTextModelV2.IconBadge iconBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks reach onClick through the delegate Zeus.newEventDelegate wraps around this
            // holder.
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }

        @Override
        public void onClick(View v) {
            // Nothing happens until a non-null item has been stored; then the track name is
            // recorded and the protocol is passed to RouteUtil with the clicked view's context.
            IconTextModelV2.IconBadge ib = iconBadge;
            if (ib == null) {
                return;
            }
            BuryUtil.addBury(ib.getTrackName());
            RouteUtil.parseProtocol(v.getContext(), ib.getProtocol());
        }

        public void setIconBadge(IconTextModelV2.IconBadge ib) {
            if (ib == null) {
                return;
            }
            this.iconBadge = ib;
        }
    }
}
