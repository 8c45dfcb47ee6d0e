/*
 * Shows a seller selection tree in a RecyclerView, with group or "all" rows and individual seller
 * rows, and handles clicks that select rows or expand and collapse them. onCreateViewHolder picks
 * a holder by view type, and onBindViewHolder passes the node at that position to the holder
 * through SellerNodeBinder. Click handlers change the shared SellerSelectNode objects directly,
 * then redraw the whole list with notifyDataSetChanged. After a selection change they also tell
 * the optional bridge, so other views can sync.
 */
package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.multiselect.MultiSelectAdapter;

import java.util.Locale;

/**
 * 多选列表的adapter
 */
public class SellerMultiSelectAdapter extends MultiSelectAdapter<SellerSelectNode> {

    /**
     * Optional listener. While it is null, selection changes still update the nodes and the list,
     * but nothing outside the adapter hears about them.
     */
    private SellerMultiSelectAdapterBridge adapterBridge;

    public void setAdapterBridge(SellerMultiSelectAdapterBridge bridge) {
        this.adapterBridge = bridge;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The "all" row reuses the group layout. It differs only in bind, where its expand arrow
        // is always hidden.
        if (SellerSelectNode.TYPE_GROUP == viewType || SellerSelectNode.TYPE_ALL == viewType) {
            return new GroupViewHolder(parent);
        } else if (SellerSelectNode.TYPE_ITEM == viewType) {
            return new ItemViewHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holders implement SellerNodeBinder, so this single cast sends the node to whichever
        // bind matches the row.
        if (holder instanceof SellerNodeBinder) {
            ((SellerNodeBinder) holder).bind(getItem(position));
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder implements SellerNodeBinder {

        @BindView(R.id.image_select_state)
        ImageView imageSelectState;

        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        @BindView(R.id.tv_group_count)
        TextView tvGroupCount;

        @BindView(R.id.image_drop)
        ImageView imageDrop;

        public GroupViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only so the layout params resolve.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_seller_multi_select_group, parent, false));
            // Fills the @BindView fields through the matching _ViewBinding class, which throws if
            // the inflated layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(@NonNull final SellerSelectNode node) {
            imageSelectState.setSelected(node.isSelected());

            // With parent name "East" and name "Team A" the label reads "East·Team A". An empty or
            // null parent name shows just "Team A".
            tvGroupName.setText(
                TextUtils.isEmpty(node.getDepartmentParentName()) ? node.getName() :
                String.format(Locale.CHINA, "%s·%s", node.getDepartmentParentName(), node.getName()));
            tvGroupName.setSelected(node.isSelected());

            // 决定是否展开的按钮是否需要隐藏
            if (node.getHierarchy() == SellerSelectNode.TYPE_ALL
                || node.getHierarchy() == SellerSelectNode.TYPE_GROUP && node.getChildren().size() <= 0
                || node.isDisableExpand()) {
                // Since && binds tighter than ||, the arrow is hidden for the "all" row, for a
                // group with no children, or for any node with expand disabled. INVISIBLE keeps
                // the arrow's space, so row text stays aligned.
                imageDrop.setVisibility(View.INVISIBLE);
            } else {
                imageDrop.setVisibility(View.VISIBLE);
                // The arrow's selected state mirrors isExpand, so it shows whether the group is
                // open.
                imageDrop.setSelected(node.isExpand());
            }

            // A negative count hides the count text. A count of 0 still shows as "（0人）".
            if (node.getCount() < 0) {
                tvGroupCount.setVisibility(View.INVISIBLE);
            } else {
                tvGroupCount.setVisibility(View.VISIBLE);
                tvGroupCount.setText(String.format(Locale.CHINA, "（%d人）", node.getCount()));
                tvGroupCount.setSelected(node.isSelected());
            }

            //注意：以下两个事件要明确区分展开收起的按钮事件和整行的勾选事件
            //展开和收起的按钮事件，只会影响当前框选展开和收起
            imageDrop.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    node.setExpand(!node.isExpand());
                    if (node.isExpand()) {
                        // After this group opens, the node is asked to collapse the other groups.
                        // Closing a group leaves the others as they are.
                        node.setOtherGroupsExpand(false);
                    }
                    // The whole list is refreshed because expanding adds or removes visible rows,
                    // and other groups may have collapsed.
                    notifyDataSetChanged();
                }
            }));

            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    node.setSelected(!node.isSelected());
                    // First the node's own state is toggled, then the new state is pushed down to
                    // its children, and only then is the parent asked to recheck its own
                    // selection.
                    node.setChildrenSelected(node.isSelected());
                    node.setParentRecheckSelected();

                    notifyDataSetChanged();

                    // The bridge is called after the list refresh, so listeners see the nodes
                    // already updated.
                    if (adapterBridge != null) {
                        adapterBridge.onVerticalListSelect();
                    }
                }
            }));
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements SellerNodeBinder {

        @BindView(R.id.image_select_state)
        ImageView imageSelectState;

        @BindView(R.id.sdv_picture)
        SimpleDraweeView sdvPicture;

        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_seller_multi_select_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(@NonNull final SellerSelectNode node) {
            imageSelectState.setSelected(node.isSelected());
            tvName.setSelected(node.isSelected());
            // The image is loaded from the node's URL string each time the row is bound.
            sdvPicture.setImageURI(node.getImageUrl());
            tvName.setText(node.getName());

            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Seller rows use the same select sequence as groups, including the push to
                    // children and the parent recheck.
                    node.setSelected(!node.isSelected());
                    node.setChildrenSelected(node.isSelected());
                    node.setParentRecheckSelected();

                    notifyDataSetChanged();

                    if (adapterBridge != null) {
                        adapterBridge.onVerticalListSelect();
                    }
                }
            }));
        }
    }

    /**
     * Lets onBindViewHolder treat both holder kinds the same way without checking their concrete
     * types.
     */
    interface SellerNodeBinder {
        void bind(@NonNull SellerSelectNode node);
    }
}
