package com.lanvitor.fengche.adapter.remindvisit.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The "以后待回访" header row of the return-visit lists, with the count the adapter passes; -1
 * (count not known yet) shows the title alone.
 */
public class LaterBinder extends DataBinder<LaterBinder.ViewHolder> {

    private int laterNum = -1;

    public LaterBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setLaterNum(int laterNum) {
        this.laterNum = laterNum;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remind_visit_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(laterNum < 0 ? "以后待回访" : "以后待回访(" + laterNum + ")");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_remind_visit_header);
        }
    }
}
