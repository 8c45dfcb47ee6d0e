package com.lanvitor.fengche.lib.poster.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.poster.common.PosterOperation;
import com.lanvitor.fengche.lib.poster.R;

import java.util.List;

/**
 * The share operations as a row of icons with their names; a tap runs the operation's listener.
 */
public class PosterOperationAdapter extends RecyclerView.Adapter<PosterOperationAdapter.ViewHolder> {

    private final List<PosterOperation> mOperations;

    public PosterOperationAdapter(List<PosterOperation> operations) {
        mOperations = operations;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView img;
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.lib_operation_img);
            text = (TextView) itemView.findViewById(R.id.lib_operation_text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_operation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PosterOperation operation = mOperations.get(position);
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
