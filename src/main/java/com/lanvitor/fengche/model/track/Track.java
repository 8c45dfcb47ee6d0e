package com.lanvitor.fengche.model.track;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;

/**
 * One entry of a timeline: its kind (a TrackType ordinal), when it happened and what happened.
 * Subclasses bind their own views after this one has filled the time and the event.
 */
public abstract class Track {
    private int type;
    private String time;
    private String event;

    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        ViewHolder trackHolder = (ViewHolder) holder;
        trackHolder.time.setText(time);
        trackHolder.event.setText(event);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView event;

        public ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.time);
            event = (TextView) view.findViewById(R.id.event);
        }
    }
}
