/*
 * Provides a single header row for the multi-type adapter, showing a fixed string under the
 * workbench layout. newViewHolder inflates the layout, and ButterKnife fills the holder's text
 * view. bindViewHolder then writes the same text into it each time.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class HeaderBinder extends DataBinder<HeaderBinder.ViewHolder> {
    /**
     * Set only in the constructor, so showing a different title needs a new binder.
     */
    private String text;

    public HeaderBinder(DataBindAdapter dataBindAdapter, String text) {
        super(dataBindAdapter);
        this.text = text;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainmodule_header_workbench, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The position is ignored, and every bind writes the same text.
        holder.mTextView.setText(text);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.workbench_text)
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTextView through HeaderBinder$ViewHolder_ViewBinding, which needs
            // workbench_text to be present in the layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
