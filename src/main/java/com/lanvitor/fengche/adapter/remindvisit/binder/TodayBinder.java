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
 * The "今日待回访" header row of the return-visit lists, with the count the adapter passes; -1
 * (count not known yet) shows the title alone.
 */
public class TodayBinder extends DataBinder<TodayBinder.ViewHolder> {

    private int todayNum = -1;

    public TodayBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remind_visit_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(todayNum < 0 ? "今日待回访" : "今日待回访(" + todayNum + ")");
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
