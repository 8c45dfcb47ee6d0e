/*
 * Shows a list of Operation entries as rows, each with an image resource and a name. A tap on the
 * row passes that Operation to the listener it carries. The adapter holds the caller's list in a
 * public field, so edits to it are shown only once the caller notifies the adapter.
 */
package com.lanvitor.fengche.adapter.operation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.operation.Operation;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {

    /**
     * Public and shared with whoever built the adapter; the constructor stores the given list
     * without copying it.
     */
    public List<Operation> mOperations;

    public OperationAdapter(List<Operation> data) {
        mOperations = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_operation_content,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Operation operation = mOperations.get(position);
        // getImg is used as a drawable resource id, so it must name an existing resource.
        holder.img.setImageResource(operation.getImg());
        holder.text.setText(operation.getName());
        // A new listener is set on every bind and replaces the previous one. A recycled row
        // therefore reports the operation it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An Operation without a listener ignores the tap.
                if (operation.getOnItemClickListener() != null) {
                    operation.getOnItemClickListener().onItemClick(operation);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOperations.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.operator_img)
        public ImageView img;
        @BindView(R.id.operator_text)
        public TextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
