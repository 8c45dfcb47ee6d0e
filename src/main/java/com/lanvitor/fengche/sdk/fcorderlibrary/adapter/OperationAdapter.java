/*
 * Shows a list of Operation entries as rows with an icon and a name, and hands each tap to the
 * tapped entry's own listener rather than to the adapter. The list passed in is kept by reference,
 * so later changes to it appear only after the caller notifies the adapter.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.Operation;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {

    List<Operation> operations;

    public OperationAdapter(List<Operation> objects) {
        operations = objects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.orderlist_list_operation_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The operation is captured for each bind, so the click listener set below acts on the
        // entry this row most recently showed.
        final Operation operation = operations.get(position);
        // The value from getImg is used as a drawable resource id.
        holder.img.setImageResource(operation.getImg());
        holder.text.setText(operation.getName());

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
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
        return operations.size();
    }

    /**
     * The public fields are filled by ButterKnife.bind in the constructor and cleared again by the
     * matching view binding's unbind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.operator_img)
        public ImageView img;
        @BindView(R2.id.operator_text)
        public TextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
