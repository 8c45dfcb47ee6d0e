/*
 * RecyclerView adapter that shows one row per ContactResult with its name, phone and reason. It
 * keeps its own list, which setData replaces as a whole before calling notifyDataSetChanged. Each
 * ContactResultViewHolder caches its three text views, so binding only sets their text.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactResult;

import java.util.ArrayList;
import java.util.List;

public class ContactResultAdapter extends RecyclerView.Adapter<ContactResultAdapter.ContactResultViewHolder> {

    /**
     * Owned by the adapter and never null; setData copies the caller's elements into it instead of
     * keeping the caller's list.
     */
    private List<ContactResult> items = new ArrayList<>();

    public void setData(List<ContactResult> data) {
        // Clearing first means a null argument empties the list, and the adapter then shows no
        // rows.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ContactResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ContactResultViewHolder(inflater.inflate(R.layout.item_contact_result, parent,
                false));
    }

    @Override
    public void onBindViewHolder(ContactResultViewHolder holder, int position) {
        final ContactResult result = items.get(position);
        holder.bind(result);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the three views are looked up once per
     * holder, not on every bind.
     */
    static class ContactResultViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView phoneView;
        private TextView reasonView;

        public ContactResultViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_contact_result_name);
            phoneView = (TextView) itemView.findViewById(R.id.item_contact_result_phone);
            reasonView = (TextView) itemView.findViewById(R.id.item_contact_result_reason);
        }

        public void bind(ContactResult result) {
            nameView.setText(result.getName());
            phoneView.setText(result.getPhone());
            reasonView.setText(result.getReason());
        }
    }
}
