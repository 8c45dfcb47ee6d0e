/*
 * Row holder for a selectable list entry. It inflates its own layout into the given parent and
 * binds a name text, a number text and a select icon. bindView paints the row orange with the icon
 * shown when the row is selected, and black with the icon hidden otherwise.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class SimpleClickItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.customer_title_text)
    TextView           tvName;
    @BindView(R2.id.customer_selected_icon)
    IconTextView       icSelect;
    @BindView(R2.id.customer_title_num)
    TextView           tvNum;
    @BindColor(R2.color.orange)
    int                colorOrange;
    @BindColor(R2.color.black)
    int                colorBlack;

    public SimpleClickItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_simple_item_click, parent,
                false));
        ButterKnife.bind(this, itemView);
    }

    public void bindView(SimpleItemViewModel viewModel, boolean isSelected) {
        // A null model is swapped for an empty one, so the name text is still reset instead of
        // keeping a recycled row's value.
        if (viewModel == null) {viewModel = new SimpleItemViewModel();}
        tvName.setText(viewModel.getText());
        if (isSelected) {
            tvName.setTextColor(colorOrange);
            tvNum.setTextColor(colorOrange);
            icSelect.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(colorBlack);
            tvNum.setTextColor(colorBlack);
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
            // between the two states.
            icSelect.setVisibility(View.INVISIBLE);
        }
    }
}
