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
import com.lanvitor.fengche.event.ProvinceEvent;
import com.lanvitor.fengche.model.customer.Province;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The provinces of a location picker under their group letter (sticky headers). The list is the
 * caller's own: it fills it and calls notifyDataSetChanged. Tapping a province marks it and posts
 * a ProvinceEvent. With GPS the first row is the located place ("正在定位..." until then), shown
 * under "定位" and not tappable. A province code given at start is chosen once it is bound.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<ProvinceAdapter.ViewHolder> {

    private final List<Province> provinces;
    private String initialCode;
    private boolean needGps;
    /** The marked row; repainted directly, as the list may be in a layout pass (scroll) when cleared. */
    private View selectedView;
    /** The code of the marked province, so the mark follows it when rows are recycled. */
    private String selectedCode;

    public ProvinceAdapter(Context context, List<Province> provinces) {
        this(context, provinces, null);
    }

    public ProvinceAdapter(Context context, List<Province> provinces, String initialCode) {
        this.provinces = provinces;
        this.initialCode = initialCode;
    }

    public void setIsNeedGps(boolean needGps) {
        this.needGps = needGps;
    }

    /** The province to choose when bound; an empty code forgets the chosen one, so it can be tapped again. */
    public void setmPreProvinceCode(String code) {
        initialCode = TextUtils.isEmpty(code) ? null : code;
        clearSelection();
    }

    public void clearSelection() {
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
            selectedView = null;
        }
        selectedCode = null;
    }

    private boolean isGpsRow(int position) {
        return needGps && position == 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Province province = provinces.get(position);
        holder.name.setText(province.getName());
        if (holder.itemView == selectedView) {
            selectedView = null;
        }
        boolean selected = selectedCode != null && !isGpsRow(position)
                && TextUtils.equals(selectedCode, province.getCode());
        if (selected) {
            selectedView = holder.itemView;
        }
        holder.itemView.setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
        if (isGpsRow(position)) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(v, province);
            }
        }));
        if (initialCode != null && TextUtils.equals(initialCode, province.getCode())) {
            initialCode = null;
            choose(holder.itemView, province);
        }
    }

    private void choose(View row, Province province) {
        // Tapping the marked row again does nothing.
        if (row == selectedView) {
            return;
        }
        clearSelection();
        selectedView = row;
        selectedCode = province.getCode();
        row.setBackgroundColor(Color.LTGRAY);
        ProvinceEvent event = new ProvinceEvent();
        event.setCode(province.getCode());
        event.setName(province.getName());
        EventBus.getDefault().post(event);
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public long getHeaderId(int position) {
        return isGpsRow(position) ? 0 : provinces.get(position).getGroup();
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location_item, parent, false);
        view.setBackgroundColor(Color.LTGRAY);
        return new ViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int position) {
        holder.name.setText(isGpsRow(position) ? "定位" : String.valueOf(provinces.get(position).getGroup()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_location_name);
        }
    }
}
