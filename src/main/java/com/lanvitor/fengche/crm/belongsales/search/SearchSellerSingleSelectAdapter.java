/*
 * Shows seller search results as rows of picture, seller name and department name, with the
 * current search keyword colored inside each name. Callers pass the keyword and the result list
 * together through setData. The adapter copies the list and rebinds every row, and ItemViewHolder
 * reads the adapter's keyword while binding. Tapping a row hands that row's model to the
 * registered OnSellerSelectListener.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSellerSingleSelectAdapter extends RecyclerView.Adapter<SearchSellerSingleSelectAdapter.ItemViewHolder> {
    /**
     * The adapter owns this copy of the rows; setData replaces its contents instead of keeping the
     * caller's list.
     */
    private final List<SellerSingleSelectViewModel> data = new ArrayList<>();
    private OnSellerSelectListener listener;
    private String keyword;

    public void setListener(OnSellerSelectListener listener) {
        this.listener = listener;
    }

    public void setData(@Nullable List<SellerSingleSelectViewModel> data) {
        this.data.clear();
        // A null list leaves the adapter empty instead of failing.
        if (data != null) {
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    public void setData(@Nullable String keyword, @Nullable List<SellerSingleSelectViewModel> data) {
        // Stored before the rows are refreshed, so every row rebound by notifyDataSetChanged
        // highlights the new keyword.
        this.keyword = keyword;
        setData(data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final SellerSingleSelectViewModel model = data.get(position);
        holder.bind(model);
        // The listener is read at click time, so one set after binding still receives clicks; the
        // model is the one captured for this position when the row was bound.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSellerSelected(model);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static so bind can read the adapter's keyword.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_picture) SimpleDraweeView sdvPicture;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_depart_name) TextView tvDepartName;
        @BindColor(R.color.base_fc_c1) int colorOrange;

        ItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_seller_single_select, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(SellerSingleSelectViewModel model) {
            // A null model leaves the recycled row's views showing whatever they last held.
            if (model == null) {
                return;
            }
            sdvPicture.setImageURI(model.getImageUrl());
            tvName.setText(SearchViewUtils.getColorfulText(model.getSaleName(), keyword, colorOrange));
            tvDepartName.setText(model.getGroupName());
        }
    }

    public interface OnSellerSelectListener {
        void onSellerSelected(SellerSingleSelectViewModel model);
    }
}
