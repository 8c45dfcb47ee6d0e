/*
 * Row holder that inflates item_simple_item_click and shows one SimpleItemViewModel's text. When
 * selected it paints the name and number orange and shows the tick; otherwise it paints them black
 * and hides the tick.
 */
package com.lanvitor.fengche.crm.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class SimpleClickItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.customer_title_text)
    TextView tvName;
    @BindView(R.id.customer_title_num)
    TextView tvNum;
    @BindView(R.id.customer_selected_icon)
    IconTextView icSelect;

    @BindColor(R.color.orange)
    int colorOrange;
    @BindColor(R.color.black)
    int colorBlack;

    public SimpleClickItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies only
        // the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_item_click, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bindView(SimpleItemViewModel viewModel, boolean isItemSelected) {
        // A null model is replaced by a new empty one, so the row still binds.
        if(viewModel == null) viewModel = new SimpleItemViewModel();
        tvName.setText(viewModel.getText());

        if (isItemSelected) {
            tvName.setTextColor(colorOrange);
            tvNum.setTextColor(colorOrange);
            icSelect.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(colorBlack);
            tvNum.setTextColor(colorBlack);
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same
            // whether selected or not.
            icSelect.setVisibility(View.INVISIBLE);
        }
    }
}
