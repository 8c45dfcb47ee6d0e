/*
 * Adapter that shows a flat list of Brand items either as letter headers or as tappable brand
 * rows, and remembers one selected brand whose row gets a highlight background. Tapping a row that
 * is not selected stores that brand and calls notifyDataSetChanged, so the rows rebind against the
 * new selection. clearSelected empties the selection and refreshes the same way. bindItemGroupId
 * tags each row's layout params with the item's group id and the linear sticky layout id, so the
 * sticky layout manager can group rows under their header.
 */
package com.lanvitor.android.sdk.library.carbrandselect;

import android.graphics.Color;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.sticky.LinearStickyLayoutManager;
import com.lanvitor.android.sdk.fcadapter.sticky.StickyLayoutManager;
import com.lanvitor.android.sdk.library.carbrandselect.model.Brand;
import com.lanvitor.android.sdk.library.carbrandselect.widget.ICascadeAdapter;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * Description：车品牌适配器
 */
public class BrandApapter extends FCMultiItemAdapter<Brand> implements ICascadeAdapter {

    public final static int VIEW_TYPE_HEADER = 1;

    public final static int VIEW_TYPE_CONTENT = 2;

    /**
     * The selection is compared with Brand.equals. null means nothing is selected, which is the
     * state clearSelected restores.
     */
    private Brand mSelectedBrand;

    public BrandApapter(List<Brand> beans) {
        super(beans);
        addItemType(VIEW_TYPE_HEADER, R.layout.carbrand_select_item_car_brand_header);
        addItemType(VIEW_TYPE_CONTENT, R.layout.carbrand_select_item_car_brand_content);
    }

    @Override
    protected void bindData(final FCViewHolder fcViewHolder, final Brand brand) {

        switch (fcViewHolder.getItemViewType()) {

            case VIEW_TYPE_HEADER:
                fcViewHolder.setText(R.id.tv_header, brand.getStrIndex());
                break;
            case VIEW_TYPE_CONTENT:
                fcViewHolder.addOnClickListener(R.id.tv_content);
                fcViewHolder.setText(R.id.tv_content, brand.getName());
                // The background is set in both branches because holders are recycled; without the
                // reset, a reused holder would keep an old highlight.
                if(brand.equals(mSelectedBrand)){
                    fcViewHolder.setBackgroundColor(R.id.tv_content, Color.parseColor("#FF571A"));
                }else{
                    fcViewHolder.setBackgroundColor(R.id.tv_content, 0);
                }
                
                // The listener is replaced on every bind so that it captures the brand this holder
                // shows now. Tapping the brand that is already selected does nothing.
                fcViewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!brand.equals(mSelectedBrand)){
                            mSelectedBrand = brand;
                            fcViewHolder.setBackgroundColor(R.id.tv_content, Color.parseColor("#FF571A"));
                            // A full refresh is needed so that the row highlighted before loses
                            // its background.
                            notifyDataSetChanged();
                        }
                    }
                }));
                break;
            default:
        }
    }

    @Override public void bindItemGroupId(FCViewHolder holder, Brand brand) {
        super.bindItemGroupId(holder, brand);
        // The cast requires a StickyLayoutManager-based RecyclerView; other layout params would
        // throw ClassCastException here.
        StickyLayoutManager.LayoutParams layoutParams = (StickyLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setGroupId(brand.getGroupId());
        layoutParams.setSlm(LinearStickyLayoutManager.ID);      //Linear layout manager is needed
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void clearSelected() {
        mSelectedBrand = null;
        notifyDataSetChanged();
    }
}
