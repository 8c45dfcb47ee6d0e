/*
 * Shows a single placeholder row in the dashboard list, inflated from the no-to-do layout; the row
 * never changes, so binding is empty and the count is fixed at one.
 */
package com.lanvitor.fengche.binder.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class NoToDoBinder extends DataBinder<NoToDoBinder.NoToDoViewHolder> {

    public NoToDoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public NoToDoBinder.NoToDoViewHolder newViewHolder(ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false lets the layout's own layout params apply
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_dashboard_no_todo, viewGroup, false);

        return new NoToDoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void bindViewHolder(NoToDoViewHolder noToDoViewHolder, int i) {

    }

    static class NoToDoViewHolder extends RecyclerView.ViewHolder {
        public NoToDoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
