package com.lanvitor.networkplugin.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.networkplugin.R;
import com.lanvitor.networkplugin.data.DetailVO;

import java.util.List;

/**
 * Lists the sections of one captured request: rows of type 0 show only a title, and other rows
 * show a title plus a content card that collapses and expands and highlights the current filter
 * text. setFilter stores the search text and rebinds every row so highlight can mark its matches.
 * A title click reads the row index from the title view's tag, flips that entry's isExpand and
 * rebinds the row.
 */
public class NetInfoAdapter extends RecyclerView.Adapter<NetInfoAdapter.DetailViewHolder> {
    private List<DetailVO> details;
    /**
     * Empty means no highlighting; highlight compares with "" rather than null, so a null filter
     * would throw in indexOf.
     */
    private String filter = "";

    public NetInfoAdapter(List<DetailVO> details) {
        this.details = details;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_detail_title, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        DetailVO data = details.get(position);
        holder.titleView.setText(data.title);
        // The tag holds the row index the click listener reads back; it is reset on every bind
        // because holders are recycled.
        holder.titleView.setTag(position);
        // Type 0 title rows use a layout without the content card, so only other types bind
        // content and expand state.
        if (data.type != 0) {
            holder.detailView.setText(highlight(data.content));
            if (data.isExpand) {
                holder.detailCard.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
            } else {
                holder.detailCard.setVisibility(View.GONE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_black_24dp, 0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return details.get(position).type;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public void setFilter(String filter) {
        this.filter = filter;
        this.notifyDataSetChanged();
    }

    private SpannableString highlight(String text) {
        SpannableString s = new SpannableString(text);
        if ("".equals(filter)) {
            return s;
        }
        // Matches do not overlap: after a match the search resumes at its end, so "abcab" with
        // filter "ab" marks 0-2 and 3-5, and "aaa" with "aa" marks only 0-2.
        int start = text.indexOf(filter);
        while (start != -1) {
            s.setSpan(new BackgroundColorSpan(Color.YELLOW), start, start + filter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(filter, start + filter.length());
        }
        return s;
    }


    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView detailView;
        CardView detailCard;

        DetailViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            detailCard = (CardView) itemView.findViewById(R.id.cdv_detail);
            // Only layouts that contain the content card get the toggle listener, so title-only
            // rows do nothing on click.
            if (detailCard != null) {
                titleView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        DetailVO data = details.get(position);
                        data.isExpand = !data.isExpand;
                        NetInfoAdapter.this.notifyItemChanged(position);
                    }
                }));
            }
        }
    }

}
