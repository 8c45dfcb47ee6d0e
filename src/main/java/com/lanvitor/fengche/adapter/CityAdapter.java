package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.model.customer.City;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities of the province picked in a location picker, under their group letter (sticky
 * headers). Tapping a city marks it and posts a CityEvent with the province's code. A city code
 * given at start is chosen once it is bound.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<CityAdapter.ViewHolder> {

    private final List<City> cities = new ArrayList<>();
    private String initialCode;
    private String provinceName;
    private String provinceCode;
    /** The marked row; repainted directly, as the list may be in a layout pass (scroll) when cleared. */
    private View selectedView;
    private String selectedCode;

    public CityAdapter(Context context) {
        this(context, null);
    }

    public CityAdapter(Context context, String initialCode) {
        this.initialCode = initialCode;
    }

    public void setItems(List<City> items) {
        cities.clear();
        cities.addAll(items);
        clearSelection();
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedCode = null;
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
            selectedView = null;
        }
    }

    public void setmProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setmProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getmProvinceName() {
        return provinceName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final City city = cities.get(position);
        holder.name.setText(city.getName());
        if (holder.itemView == selectedView) {
            selectedView = null;
        }
        boolean marked = selectedCode != null && TextUtils.equals(selectedCode, city.getCode());
        if (marked) {
            selectedView = holder.itemView;
        }
        holder.itemView.setBackgroundColor(marked ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(v, city);
            }
        }));
        if (initialCode != null && TextUtils.equals(initialCode, city.getCode())) {
            initialCode = null;
            choose(holder.itemView, city);
        }
    }

    private void choose(View row, City city) {
        // Tapping the marked row again does nothing.
        if (row == selectedView) {
            return;
        }
        clearSelection();
        selectedView = row;
        selectedCode = city.getCode();
        row.setBackgroundColor(Color.LTGRAY);
        CityEvent event = new CityEvent();
        event.setCode(city.getCode());
        event.setName(city.getName());
        event.setProvinceCode(provinceCode);
        EventBus.getDefault().post(event);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public long getHeaderId(int position) {
        return cities.get(position).getGroup();
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location_item, parent, false);
        view.setBackgroundColor(Color.LTGRAY);
        return new ViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int position) {
        holder.name.setText(String.valueOf(cities.get(position).getGroup()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_location_name);
        }
    }
}
