/*
 * Shows seller search hits as rows with a selection mark, an avatar, a name with the keyword
 * highlighted and a department name. setData replaces the row list and redraws it. A row click
 * toggles its node, pushes the new state to the child nodes and lets the parent recheck its own
 * state. It then redraws every row and tells the bridge, so the activity can update its count and
 * its other list.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectAdapterBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工归属选择页列表数据适配器
 */

public class SearchSellerMultiSelectAdapter extends RecyclerView.Adapter<SearchSellerMultiSelectAdapter.ItemViewHolder> {

    /**
     * Holds its own copy of the node references; callers' lists are copied in, so clearing those
     * lists afterwards does not empty the adapter.
     */
    private final List<SellerSelectNode> items = new ArrayList<>();
    private SellerMultiSelectAdapterBridge adapterBridge;
    private String searchKeyword;

    public void setAdapterBridge(SellerMultiSelectAdapterBridge adapterBridge) {
        this.adapterBridge = adapterBridge;
    }

    /**
     * A null list leaves the adapter empty rather than failing.
     */
    public void setData(@Nullable List<SellerSelectNode> nodes) {
        this.items.clear();
        if (nodes != null) {
            this.items.addAll(nodes);
        }
        notifyDataSetChanged();
    }

    public void setData(@Nullable String searchKeyword, @Nullable List<SellerSelectNode> nodes) {
        // Stored before setData redraws, so the rows are bound with the new keyword, which bind
        // reads for every row.
        this.searchKeyword = searchKeyword;
        setData(nodes);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        /*部门名称*/
        @BindView(R.id.tv_depart_name)
        TextView tvDepartName;
        /*选中状态*/
        @BindView(R.id.image_select_state)
        ImageView imageSelectState;
        /*用户头像*/
        @BindView(R.id.sdv_picture)
        SimpleDraweeView sdvPicture;
        /*用户姓名*/
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindColor(R.color.base_fc_c1)
        int colorOrange;

        ItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_seller_multi_select, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null node returns early, so the recycled row keeps the views and click listener from
         * its last bind.
         */
        void bind(SellerSelectNode node) {
            if (node == null) {
                return;
            }
            imageSelectState.setSelected(node.isSelected());
            sdvPicture.setImageURI(node.getImageUrl());
            tvName.setText(SearchViewUtils.getColorfulText(node.getName(), searchKeyword, colorOrange));

            // The listener is set again on each bind, so a recycled row acts on the node it now
            // shows.
            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    node.setSelected(!node.isSelected());
                    //设置子节点选中状态
                    node.setChildrenSelected(node.isSelected());
                    //设置父节点选中状态
                    node.setParentRecheckSelected();
                    //重新刷新所有条目，因为数据是由多个节点共同管理的，改一个对应更新其他关联的
                    notifyDataSetChanged();
                    // The bridge may be unset; the selection still changes, and only the activity
                    // is not told.
                    if (adapterBridge != null) {
                        adapterBridge.onVerticalListSelect();
                    }
                }
            }));
            tvDepartName.setText(node.getGroupName());
        }
    }
}
