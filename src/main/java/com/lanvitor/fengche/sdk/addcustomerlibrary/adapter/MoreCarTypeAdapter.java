/*
 * Lists CarSortItem entries wrapped in ViewModel objects, each carrying its own checked flag.
 * bindData shows the item name and sets the check icon's selected state from that flag. Tapping a
 * row flips the flag on the model and asks for that adapter position to be rebound, so the flag
 * stays correct when views are recycled. A model whose data is null is bound with no text, icon
 * state or click listener.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import java.util.List;

public class MoreCarTypeAdapter extends FCAdapter<MoreCarTypeAdapter.ViewModel> {

    public MoreCarTypeAdapter(List<ViewModel> data) {
        super(R.layout.addcustomer_item_more_car_type, data);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final ViewModel model) {
        CarSortItem data = model.data;
        if (data != null) {
            holder.setText(R.id.item_more_car_type_name, data.getName());
            holder.getView(R.id.item_more_car_type_check_icon).setSelected(model.checked);
            holder.mContentView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection lives only in the ViewModel objects, so callers read
                    // ViewModel.checked on the list they passed in to find what was chosen.
                    model.checked = !model.checked;
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }));
        }
    }

    public static class ViewModel {
        public CarSortItem data;

        public boolean checked;

        public ViewModel(CarSortItem data, boolean checked) {
            this.data = data;
            this.checked = checked;
        }
    }
}
