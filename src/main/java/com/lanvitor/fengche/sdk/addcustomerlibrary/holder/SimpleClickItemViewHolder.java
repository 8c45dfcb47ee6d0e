/*
 * Inflates one clickable row for a RecyclerView list and shows a SimpleItemViewModel in it, marked
 * as chosen or not. The constructor inflates the layout and has ButterKnife fill the three view
 * fields and two color fields. After that, bindView sets the text and the chosen look each time
 * the row is reused.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class SimpleClickItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.customer_title_text)
    TextView tvName;
    @BindView(R.id.customer_selected_icon)
    IconTextView icSelect;
    @BindView(R.id.customer_title_num)
    TextView tvNum;

    @BindColor(R.color.orange)
    int colorOrange;
    @BindColor(R.color.black)
    int colorBlack;

    public SimpleClickItemViewHolder(ViewGroup parent) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // parent but the RecyclerView does the attaching itself.
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.addcustomer_item_simple_item_click, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * A true isInit paints name and count orange and shows the icon. False paints them black and
     * hides the icon with INVISIBLE, which keeps its space so the row does not shift. tvNum only
     * gets a color here, never text.
     */
    public void bindView(SimpleItemViewModel item, boolean isInit) {
        if (item == null) {
            item = new SimpleItemViewModel();
        }
        tvName.setText(item.getText());
        if (isInit) {
            tvName.setTextColor(colorOrange);
            tvNum.setTextColor(colorOrange);
            icSelect.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(colorBlack);
            tvNum.setTextColor(colorBlack);
            icSelect.setVisibility(View.INVISIBLE);
        }
    }
}
