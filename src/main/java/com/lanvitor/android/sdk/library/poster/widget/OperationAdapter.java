/*
 * Lists Operation entries as an icon and a name inside an item layout chosen by the caller. That
 * layout must contain operator_img and operator_text, because every ViewHolder looks them up. A
 * tap on a row is passed to the tapped Operation's own item-click listener. The adapter keeps the
 * list it was given and reads its size on each getItemCount call.
 */
package com.lanvitor.android.sdk.library.poster.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.pureshare.model.Operation;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {

    private List<Operation> mOperations;
    /**
     * Layout resource inflated for every row.
     */
    private int mRootViewId;

    OperationAdapter(List<Operation> operations, int rootViewId) {
        mOperations = operations;
        mRootViewId = rootViewId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item Layout.
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(mRootViewId, parent, false);

        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // operation is final so the click listener can capture it; each bind gives the row a new
        // listener for the item it now shows.
        final Operation operation = mOperations.get(position);
        holder.img.setImageResource(operation.getImg());
        holder.text.setText(operation.getName());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An Operation without a click listener ignores the tap.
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

    /**
     * Looks up the icon and text views once per holder, so onBindViewHolder does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img ;
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.operator_img);
            text = (TextView) itemView.findViewById(R.id.operator_text);
        }
    }
}
