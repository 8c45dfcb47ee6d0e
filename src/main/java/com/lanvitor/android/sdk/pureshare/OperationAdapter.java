package com.lanvitor.android.sdk.pureshare;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.pureshare.model.Operation;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * One row of share entries: icon and name; a tap runs the entry's listener.
 */
class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {
    private final List<Operation> mOperations;
    private final int mLayoutId;

    OperationAdapter(List<Operation> operations, int layoutId) {
        mOperations = operations;
        mLayoutId = layoutId;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.pure_operation_img);
            text = (TextView) itemView.findViewById(R.id.pure_operation_text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Operation operation = mOperations.get(position);
        holder.img.setImageResource(operation.getImg());
        holder.text.setText(operation.getName());
        holder.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operation.getOnItemClickListener() != null) {
                    operation.getOnItemClickListener().onItemClick(operation);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mOperations.size();
    }
}
