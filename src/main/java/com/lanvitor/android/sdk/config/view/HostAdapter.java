package com.lanvitor.android.sdk.config.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.config.model.ModuleHost;

import java.util.ArrayList;
import java.util.List;

/** Rows of the modules whose host is missing: the module name and the host it has. */
public class HostAdapter extends RecyclerView.Adapter<HostAdapter.HostHolder> {

    private final List<ModuleHost> data = new ArrayList<>();

    public void setData(List<ModuleHost> hosts) {
        data.clear();
        if (hosts != null) {
            data.addAll(hosts);
        }
        notifyDataSetChanged();
    }

    @Override
    public HostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new HostHolder(view);
    }

    @Override
    public void onBindViewHolder(HostHolder holder, int position) {
        ModuleHost host = data.get(position);
        holder.text.setText(host.getModule() + "\n" + (host.getHost() == null ? "" : host.getHost()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HostHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HostHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
