/*
 * Shows a list of Operation items as rows with an icon and a label, and forwards a tap on a row to
 * that operation's own listener. Each click handler is wrapped by Zeus.newEventDelegate before it
 * is set. The list is kept as the reference passed in, so changes made to it later appear only
 * after the adapter is notified.
 */
package com.lanvitor.fengche.widget.operation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.operation.Operation;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount() and onBindViewHolder() call into it without a
     * check.
     */
    List<Operation> mOperations;

    public OperationAdapter(List<Operation> operations) {
        mOperations = operations;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operator_img) public ImageView img;
        @BindView(R.id.operator_text) public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached, because the RecyclerView attaches it
        // itself while still applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_operation_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below can capture it. A listener is set on every bind, so a
        // recycled row always answers for the operation it currently shows.
        final Operation operation = mOperations.get(position);
        holder.img.setImageResource(operation.getImg());
        holder.text.setText(operation.getName());
        holder.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An operation without a listener ignores the tap.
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
