/*
 * RecyclerView adapter for the seller picker that draws department headers and seller rows from
 * SellerSingleSelectViewModel items held by MultiSelectAdapter. It tracks one selected seller id:
 * bind marks the matching row, and tapping a seller replaces the id, redraws the list and passes
 * the model to the ChangeBelongSalesListener. Tapping a header toggles its expand flag and, when
 * it opens, collapses the other groups before redrawing.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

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
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.multiselect.MultiSelectAdapter;

import java.util.Locale;

public class SellerMultiGroupSelectAdapter extends MultiSelectAdapter<SellerSingleSelectViewModel> {
    /**
     * Compared with each row's sale id using TextUtils.equals, so a null id matches only a null
     * sale id.
     */
    private String selectId = "";
    private SellerSingleSelectAdapter.ChangeBelongSalesListener listener;

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The "all" node and the department nodes share the header layout; seller nodes use the
        // text layout.
        if (SellerSingleSelectViewModel.TYPE_GROUP == viewType || SellerSingleSelectViewModel.TYPE_ALL == viewType) {
            return new GroupViewHolder(parent);
        } else if (SellerSingleSelectViewModel.TYPE_ITEM == viewType) {
            return new ItemViewHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem may return null, and then the holder is left unbound.
        SellerSingleSelectViewModel data = getItem(position);
        if (holder instanceof GroupViewHolder && data != null) {
            ((GroupViewHolder) holder).bind(data);
        } else if (holder instanceof ItemViewHolder && data != null) {
            ((ItemViewHolder) holder).bind(data, TextUtils.equals(data.getSaleId(), selectId));
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_drop)
        ImageView ivDrop;

        GroupViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller_multi_group_title, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(@NonNull final SellerSingleSelectViewModel data) {
            ivDrop.setSelected(data.isExpand());
            // Adds the parent department when there is one: parent "East" and group "Sales" give
            // "East·Sales". Otherwise only the group name is shown.
            tvName.setText(TextUtils.isEmpty(data.getDepartmentParentName()) ? data.getGroupName() : String.format(Locale.CHINA, "%s·%s", data.getDepartmentParentName(), data.getGroupName()));
            // Shows the count in full-width parentheses, for example "（8）".
            tvNumber.setText(String.format(Locale.CHINA, "（%s）", data.getNumber()));
            // The listener is set again on each bind so it captures this row's current model
            // rather than one from a recycled position.
            itemView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                data.setExpand(!data.isExpand());
                // 展开时收起其他分组
                if (data.isExpand()) {
                    // Opening one group asks its model to collapse the other groups.
                    data.setOtherGroupsExpand(false);
                }
                // Redraws the whole list, so the arrow state and the other groups' changes all
                // show.
                notifyDataSetChanged();
            }));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.sdv_picture)
        SimpleDraweeView sdvPicture;
        @BindView(R.id.tv_select)
        TextView tvSelect;

        public ItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_seller_multi_group_text, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(@NonNull final SellerSingleSelectViewModel data, boolean selected) {
            tvName.setText(data.getSaleName());
            tvName.setSelected(selected);
            // INVISIBLE rather than GONE keeps the mark's space reserved whether or not the row is
            // selected.
            tvSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            sdvPicture.setImageURI(data.getImageUrl());
            itemView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                // Only a new selection triggers a redraw, which clears the mark from the
                // previously selected row. The listener below still fires when the same seller is
                // tapped again.
                if (!TextUtils.equals(selectId, data.getSaleId())) {
                    selectId = data.getSaleId();
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onItemSelect(data);
                }
            }));

        }
    }

    /**
     * When this is null, taps still change the selection but no one is notified.
     */
    public void setListener(SellerSingleSelectAdapter.ChangeBelongSalesListener listener) {
        this.listener = listener;
    }
}
