/*
 * Shows a list of ConfigInfoModel entries, one row each, with the entry's title and content in the
 * two text views of carlib_item_config_info_view.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigInfoModel;

import java.util.List;

public class ConfigItemAdapter extends RecyclerView.Adapter<ConfigItemAdapter.ConfigViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list itself is kept, not a copy, so later changes to it show only after the
     * caller notifies the adapter.
     */
    private List<ConfigInfoModel> configs;

    /**
     * The inflater is taken once from the given context and reused for every row.
     */
    public ConfigItemAdapter(Context context, List<ConfigInfoModel> configs) {
        inflater = LayoutInflater.from(context);
        this.configs = configs;
    }

    @Override
    public ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.carlib_item_config_info_view, parent, false);
        ConfigViewHolder configViewHolder = new ConfigViewHolder(view);
        return configViewHolder;
    }

    @Override
    public void onBindViewHolder(ConfigViewHolder holder, int position) {
        // title and content are read as fields straight from the model at this position.
        holder.titleView.setText(configs.get(position).title);
        holder.contentView.setText(configs.get(position).content);
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }


    static class ConfigViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView contentView;

        ConfigViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_config_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_config_content);
        }
    }
}
