package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.CallEvent;

import de.greenrobot.event.EventBus;

/**
 * The numbers of a contact that has several, to pick one from: tapping a number posts a CallEvent
 * with it, which the screen that asked takes as the chosen phone.
 */
public class PickPhoneAdapter extends RecyclerView.Adapter<PickPhoneAdapter.ViewHolder> {

    private final String[] phones;

    public PickPhoneAdapter(String[] phones) {
        this.phones = phones;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pick_phone_nubmer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.phone.setText(phones[position]);
        // Only the rows between numbers have a divider.
        holder.line.setVisibility(position == phones.length - 1 ? View.GONE : View.VISIBLE);
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallEvent event = new CallEvent();
                event.setPhone(phones[holder.getAdapterPosition()]);
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return phones.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView phone;
        final View line;

        ViewHolder(View itemView) {
            super(itemView);
            phone = itemView.findViewById(R.id.phone_number);
            line = itemView.findViewById(R.id.phone_line);
        }
    }
}
