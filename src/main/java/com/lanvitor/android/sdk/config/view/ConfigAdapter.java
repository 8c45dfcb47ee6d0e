package com.lanvitor.android.sdk.config.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Rows of the current host map: each service key with its host; null shows no rows. */
public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.EntryHolder> {

    private final List<Map.Entry<String, String>> entries = new ArrayList<>();

    public void setHostMap(Map<String, String> hostMap) {
        entries.clear();
        if (hostMap != null) {
            entries.addAll(hostMap.entrySet());
        }
        notifyDataSetChanged();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new EntryHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        Map.Entry<String, String> entry = entries.get(position);
        holder.text.setText(entry.getKey() + ": " + entry.getValue());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class EntryHolder extends RecyclerView.ViewHolder {
        final TextView text;

        EntryHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
