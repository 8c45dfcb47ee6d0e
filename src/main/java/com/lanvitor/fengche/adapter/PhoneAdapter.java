/*
 * Lists phone numbers so the user can pick one to call or message. Each row shows the number
 * formatted by PhoneNumberUtil; the first one gets the suffix "（主）" and shows its divider. A tap
 * posts a CallEvent on the default EventBus with the tapped number and the isSms flag given at
 * construction.
 */
package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.event.CallEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {

    /**
     * The list is held by reference, so the caller's later changes to it appear on the next
     * refresh.
     */
    private final List<String> phones;
    private final boolean isSms;

    public PhoneAdapter(boolean isSMS, List<String> phones) {
        this.phones = phones;
        this.isSms = isSMS;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pick_phone_nubmer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only position 0 is marked as the main number.
        if (position == 0) {
            holder.mTextView.setText(PhoneNumberUtil.toPhoneStyelNubmer(phones.get(position)).concat("（主）"));
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView.setText(PhoneNumberUtil.toPhoneStyelNubmer(phones.get(position)));
            // The divider is hidden on every row after the first, and the first row shows it
            // again, so a recycled holder that returns to row 0 gets its divider back.
            holder.mLine.setVisibility(View.GONE);
        }

        holder.mTextView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when tapped, so the event uses the number this row shows
                // now, even after rows have shifted.
                final int position = holder.getAdapterPosition();
                CallEvent callEvent = new CallEvent();
                callEvent.setIsSMS(isSms);
                callEvent.setPhone(phones.get(position));
                EventBus.getDefault().post(callEvent);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_number)
        TextView mTextView;

        @BindView(R.id.phone_line)
        View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
