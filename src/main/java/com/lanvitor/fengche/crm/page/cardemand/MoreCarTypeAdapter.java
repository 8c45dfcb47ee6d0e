/*
 * Binds a list of car sort entries, each with a checked flag, to item_more_car_type rows. Each row
 * shows the entry's name and a check icon whose selected state mirrors the flag. Tapping a row
 * flips the flag on the item itself and asks the adapter to rebind that row.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import java.util.List;

public class MoreCarTypeAdapter extends FCAdapter<MoreCarTypeAdapter.MoreCarTypeItem> {

    public MoreCarTypeAdapter(List<MoreCarTypeItem> list) {
        super(R.layout.item_more_car_type, list);
    }

    /**
     * Row model pairing a sort entry with its checked state; row clicks change the flag in place,
     * so the selections are read back from these item objects.
     */
    static class MoreCarTypeItem {
        CarSortItem carSortItem;
        boolean checked;

        MoreCarTypeItem(CarSortItem carSortItem, boolean checked) {
            this.carSortItem = carSortItem;
            this.checked = checked;
        }
    }

    @Override
    protected void bindData(final FCViewHolder holder, final MoreCarTypeItem item) {
        CarSortItem carSortItem = item.carSortItem;
        if (null != carSortItem) {
            holder.setText(R.id.item_more_car_type_name, carSortItem.getName());
            holder.getView(R.id.item_more_car_type_check_icon).setSelected(item.checked);
            holder.mContentView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.checked = !item.checked;
                    // The position is read at click time rather than captured while binding, so
                    // the right row is refreshed even after items shift.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }));
        }
    }
}
