/*
 * Builds one row for each differing configuration, showing its name above a three-column grid of
 * its possible values. The grid is drawn by a nested CarConfigsRvAdapter. Tapping a value posts a
 * CarConfigSelectEvent with the outer row position and that value's model codes, then marks the
 * value as selected in the nested adapter and redraws it.
 */
package com.lanvitor.fengche.adapter.findcar.brandConfirm;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.CarConfigSelectEvent;
import com.lanvitor.fengche.model.findcar.CarConfigs;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 车型确认，差异配置列表适配器
 */
public class CarConfigsAdapter extends FCAdapter<CarConfigs.DiffConfigsBean> {

    /**
     * Used only to build the grid layout manager for each nested list.
     */
    private Context context;
    public CarConfigsAdapter(Context context, List<CarConfigs.DiffConfigsBean> datas) {
        super(R.layout.item_brand_confirm_configs, datas);

        this.context = context;
    }

    @Override
    protected void bindData(final FCViewHolder holder, CarConfigs.DiffConfigsBean carConfigsBean) {
        holder.setText(R.id.adapter_brand_confirm_configs_title_tv, carConfigsBean.getName());

        RecyclerView recyclerView = holder.getView(R.id.adapter_brand_confirm_configs_rv);
        // A new layout manager and a new nested adapter are made on every bind, so a rebound row
        // starts again with its first value selected.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(new CarConfigsRvAdapter(carConfigsBean.getValueEnum()));

        // The touch listener from an earlier bind is removed before a new one is added, so a
        // recycled row posts one event per tap.
        Object oldListener = recyclerView.getTag(R.id.adapter_brand_confirm_configs_rv);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
        }
        FCItemChildClickListener listener = new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                // The cast holds because the only adapter set on this RecyclerView is a
                // CarConfigsRvAdapter.
                CarConfigsRvAdapter configsRvAdapter = (CarConfigsRvAdapter)adapter;

                CarConfigSelectEvent event = new CarConfigSelectEvent();
                // The position is read when the tap happens, not at bind time, so it is still
                // correct after rows above have moved.
                event.setPosition(holder.getAdapterPosition());
                event.setContainModelCodes(configsRvAdapter.getData().get(position).getContainModelCodes());
                EventBus.getDefault().post(event);

                // The nested adapter compares this list position with each value's getIndex() to
                // pick the highlighted cell.
                configsRvAdapter.setCurSelected(position);
                configsRvAdapter.notifyDataSetChanged();
            }
        };
        recyclerView.addOnItemTouchListener(listener);
        // The row's own RecyclerView id is reused as the tag key, so the next bind can find this
        // listener and remove it.
        recyclerView.setTag(R.id.adapter_brand_confirm_configs_rv, listener);
    }
}
