/*
 * A RecyclerView row that inflates the message layout and passes the drawing to
 * UltimateMessageViewBinder. When the binder reports sent content, the row posts a
 * CustomerRefreshEvent over EventBus carrying that content and the row's message.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.model.event.CustomerRefreshEvent;

import de.greenrobot.event.EventBus;

public class UltimateMessageVH extends RecyclerView.ViewHolder implements TrackViewMsgVH {

    private UltimateMessageViewBinder messageBinder;
    private TrackView trackView;

    public UltimateMessageVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ultimate_message_view, parent, false));
        messageBinder = new UltimateMessageViewBinder(itemView.getContext(), itemView);
        // The position and trackView are read when the send fires, not at construction, so they
        // match the most recent binding.
        messageBinder.setmSendDialogListener(content -> EventBus.getDefault()
            .post(
                new CustomerRefreshEvent(103, getAdapterPosition(), content,
                    trackView)));
    }

    @Override
    public void bindMessage(TrackView trackView) {
        // A null message is ignored, which leaves the previous trackView and views in place.
        if (trackView == null) {
            return;
        }
        this.trackView = trackView;
        messageBinder.bindView(trackView, getAdapterPosition());
    }
}
