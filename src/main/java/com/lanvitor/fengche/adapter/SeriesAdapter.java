package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.model.customer.DictItem;
import com.lanvitor.fengche.ui.activity.workbench.customer.demand.SelectBrandActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The series of the brand picked in the brand picker. Tapping one posts the choice (ADD_BRAND,
 * brand and series codes, "brand series" as the name), which ends the picker.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {

    private List<DictItem> series;
    private String brandCode;
    private String brandName;

    public SeriesAdapter(List<DictItem> series) {
        this.series = series;
    }

    public void setSeries(List<DictItem> series, String brandCode, String brandName) {
        this.series = series;
        this.brandCode = brandCode;
        this.brandName = brandName;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_select_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DictItem item = series.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandEvent event = new BrandEvent();
                event.setWhat(SelectBrandActivity.ADD_BRAND);
                event.setBrand(brandCode);
                event.setSeries(item.getCode());
                event.setName(brandName + " " + item.getName());
                EventBus.getDefault().post(event);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return series == null ? 0 : series.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_select_series_name);
        }
    }
}
