package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.event.DistrictEvent;
import com.lanvitor.fengche.model.customer.City;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The districts of the city picked in a location picker, under their group letter (sticky
 * headers). Tapping one marks it and posts a DistrictEvent.
 */
public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<DistrictAdapter.ViewHolder> {

    private final List<City> cities = new ArrayList<>();
    /** The marked row; repainted directly, as the list may be in a layout pass (scroll) when cleared. */
    private View selectedView;
    /** The marked district; rows bound to it are the marked row. */
    private City selectedCity;

    public DistrictAdapter(Context context) {
    }

    public void setItems(List<City> items) {
        cities.clear();
        cities.addAll(items);
        clearSelection();
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
            selectedView = null;
        }
        selectedCity = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final City city = cities.get(position);
        holder.name.setText(city.getName());
        if (city == selectedCity) {
            selectedView = holder.itemView;
        } else if (holder.itemView == selectedView) {
            selectedView = null;
        }
        holder.itemView.setBackgroundColor(city == selectedCity ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(v, city);
            }
        }));
    }

    private void choose(View row, City city) {
        // Tapping the marked row again does nothing.
        if (city == selectedCity) {
            return;
        }
        clearSelection();
        selectedCity = city;
        selectedView = row;
        row.setBackgroundColor(Color.LTGRAY);
        DistrictEvent event = new DistrictEvent();
        event.setCode(city.getCode());
        event.setName(city.getName());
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
