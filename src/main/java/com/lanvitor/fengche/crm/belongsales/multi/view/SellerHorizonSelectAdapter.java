package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;

import java.util.List;

/**
 * The strip of chosen sellers above the multi-select list: one row per selected seller of the
 * tree; tapping one unselects it and tells the bridge.
 */
public class SellerHorizonSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SellerSelectNode root;
    private SellerMultiSelectAdapterBridge adapterBridge;

    public void setAdapterBridge(SellerMultiSelectAdapterBridge bridge) {
        this.adapterBridge = bridge;
    }

    public void setData(SellerSelectNode root) {
        this.root = root;
        notifyDataSetChanged();
    }

    private List<SellerSelectNode> selected() {
        return TreeNodeTranslateUtils.getItemSelectList(root);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SellerSelectNode node = selected().get(position);
        ((TextView) holder.itemView).setText(node.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setSelected(false);
                node.setParentRecheckSelected();
                notifyDataSetChanged();
                if (adapterBridge != null) {
                    adapterBridge.onHorizonListSelect();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selected().size();
    }
}
