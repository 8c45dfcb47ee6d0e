/*
 * RecyclerView adapter for the workbench's grid of icon-and-text entries. The row count is fixed
 * or padded, so positions past the data render as blank, unclickable cells. Each filled cell shows
 * an icon, a label and a badge. The badge state comes from the WorkbenchAdapter's badge map, keyed
 * by the entry's id. Tapping a filled cell records the entry's tracking name and hands its
 * protocol to ProtocolJumpUtil.
 */
package com.lanvitor.fengche.adapter;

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
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.IconTextBadgeModel;
import com.lanvitor.fengche.model.workbench.IconTextModelV2;
import com.lanvitor.fengche.util.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台 -> 九宫格
 */
public class DashboardGridAdapter extends RecyclerView.Adapter<DashboardGridAdapter.ViewHolder> {

    /**
     * The adapter's own list; setData copies into it, so later changes to the caller's list are
     * not seen.
     */
    private List<IconTextModelV2.WorkbenchBean> items = new ArrayList<>();
    private boolean grid = false;//是否是九宫格
    /**
     * Supplies the badge map read on every bind.
     */
    private WorkbenchAdapter workbenchAdapter;

    public DashboardGridAdapter(WorkbenchAdapter workbenchAdapter, boolean isGrid) {
        this.workbenchAdapter = workbenchAdapter;
        this.grid = isGrid;
    }

    /**
     * Replaces all entries and redraws every cell; passing null leaves the grid with only blank
     * cells.
     */
    public void setData(List<IconTextModelV2.WorkbenchBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ninebox_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconTextModelV2.WorkbenchBean bean;

        // getItemCount can exceed the number of entries, so these positions get a null bean and
        // are drawn blank.
        if (position > items.size() - 1) {
            bean = null;
        } else {
            bean = items.get(position);
        }
        if (bean != null) {
            holder.iv.setImageURI(Uri.parse(bean.getIcon()));
            holder.tv.setText(bean.getText());
            holder.itemView.setClickable(true);
            // 显示红点，数字或高亮
            IconTextBadgeModel.BadgesBean badge = workbenchAdapter.getBadgesBeanMap().get(bean.getId());
            // An entry with no badge in the map is treated as a count of 0.
            int num = badge == null ? 0 : badge.getSubscript();
            // A count of 0 clears the badge, -1 switches it to highlight mode, and any other value
            // is shown as text, e.g. 5 shows "5".
            if (num == 0) {
                holder.badge.setBadgeCount(0, true);
            } else if (num == -1) {
                holder.badge.setHighLightMode();
            } else {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(Integer.toString(num));
            }
        } else {
            // Blank cells clear the icon, text and badge and are made unclickable, so a recycled
            // cell keeps nothing from its previous entry on screen.
            holder.iv.setImageURI((Uri) null);
            holder.tv.setText("");
            holder.badge.setBadgeCount(0);
            holder.itemView.setClickable(false);
        }
        holder.setBean(bean);
    }

    /**
     * In grid mode the count rounds the entry count up to a multiple of 3, capped at 9. For
     * example, 0 entries give 3 cells, 4 give 6, 7 give 9, and 12 give 9, so entries past the
     * ninth are not shown. Otherwise the count is always 9.
     */
    @Override
    public int getItemCount() {
        if (grid) {
            int size = items.size();
            for (int i = 1; i <= 3; i++) {
                if (size <= i * 3) {
                    return i * 3;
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

        private IconTextModelV2.WorkbenchBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only filled cells act on a click; blank cells are already made unclickable during
            // binding.
            if(bean != null) {
                FengCheAppLike.addBury(bean.getTrackName());
                ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), bean.getProtocol());
            }
        }

        /**
         * A null bean leaves the stored bean as it was; empty cells rely on setClickable(false) in
         * onBindViewHolder instead.
         */
        public void setBean(IconTextModelV2.WorkbenchBean bean) {
            if (bean != null) {
                this.bean = bean;
            }
        }
    }
}
