/*
 * Lists visit records, each binding its own row through VisitRecord.onBindViewHolder, with an
 * optional trailing progress row while loadMore is set. View type -1 is that progress row and 1 is
 * a record row. getItemCount adds one slot for the progress row, so loadMore should change only
 * through setmEnableProg, which sends the matching insert or remove notice.
 */
package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.model.track.VisitRecord;
import com.lanvitor.fengche.model.track.VisitTrack;

import java.util.ArrayList;
import java.util.List;

public class CarRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    List<VisitRecord> records = new ArrayList<>();
    boolean loadMore = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case -1:
                v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.fcwidget_progress_loading, parent, false);
                return new LoadMoreBinder.ViewHolder(v);
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_track_visit, parent, false);
                return new VisitTrack.ViewHolder(v);


            default:
                throw new RuntimeException("wrong Record view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress and empty holders carry no data, and the progress row's position equals
        // records.size(), so binding stops before indexing.
        if(holder instanceof  LoadMoreBinder.ViewHolder || holder instanceof  EmptyViewHolder ){
            return;
        }

        // Each record binds itself; for type 1 the holder it receives is a VisitTrack.ViewHolder.
        records.get(position).onBindViewHolder(holder);
    }


    @Override
    public int getItemCount() {
        return loadMore?records.size()+1:records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot is the progress row, and only while loadMore is true. For example, 5
        // records give 6 items and position 5 returns -1.
        if(loadMore && position==getItemCount()-1){
            return -1;
        }else{
            return 1;
        }
    }

    public void setItems(List<VisitRecord> items){
        records.clear();
        records.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<VisitRecord> items){
        // The true start index of the new items, which is records.size() before the add.
        int pos = records.size();
        records.addAll(records.size(),items);
        notifyItemRangeInserted(pos, items.size());
    }

    public void setmEnableProg(boolean progress){
        if(loadMore!=progress){
            loadMore = progress;
            if(progress){
                // By this point getItemCount already includes the progress row, so its actual
                // index is records.size().
                notifyItemInserted(records.size());
            }else{
                // loadMore is already false, so getItemCount now equals records.size(), the index
                // the progress row had.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean isLoadMore() {
        return loadMore;
    }


    public static class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
