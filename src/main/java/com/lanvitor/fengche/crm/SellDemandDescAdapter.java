package com.lanvitor.fengche.crm;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * The customer's sell-car demands in the customer detail: one row per demand (car name, licence
 * time, mileage, expected price); a tap posts an EditDemandEvent so the demand view opens the
 * demand's edit screen.
 */
public class SellDemandDescAdapter extends RecyclerView.Adapter<SellDemandDescAdapter.ViewHolder> {

    private final List<SellCarDemandVM> data = new ArrayList<>();

    public void setData(List<SellCarDemandVM> vms) {
        data.clear();
        if (vms != null) {
            data.addAll(vms);
        }
        notifyDataSetChanged();
    }

    public void addData(SellCarDemandVM vm) {
        data.add(0, vm);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_demand_desc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SellCarDemandVM demand = data.get(position);
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{demand.getBrandName(), demand.getSeriesName(), demand.getModelName()}) {
            if (!TextUtils.isEmpty(part)) {
                if (name.length() > 0) name.append(' ');
                name.append(part);
            }
        }
        holder.name.setText(name.length() > 0 ? name.toString() : "未填写车型");
        List<String> info = new ArrayList<>();
        if (!TextUtils.isEmpty(demand.getLicenseTime())) info.add(demand.getLicenseTime());
        if (demand.getMileage() > 0) info.add(String.format(Locale.CHINA, "%.2f万公里", demand.getMileage()));
        if (demand.getMentalPrice() > 0) info.add(String.format(Locale.CHINA, "心理价%.2f万", demand.getMentalPrice()));
        holder.info.setText(TextUtils.join(" | ", info));
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EditDemandEvent(demand));
            }
        }));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.sell_demand_desc_name);
            info = (TextView) itemView.findViewById(R.id.sell_demand_desc_info);
        }
    }

    /**
     * Asks for the edit screen of one sell-car demand.
     */
    public static class EditDemandEvent {
        public final SellCarDemandVM sellCarDemand;

        public EditDemandEvent(SellCarDemandVM sellCarDemand) {
            this.sellCarDemand = sellCarDemand;
        }
    }
}
