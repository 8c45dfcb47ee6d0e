/*
 * Shows a list of group labels, each with a selectable image, where row 0 works as a select-all
 * toggle. addAllItems replaces the list and refreshes it. onBindViewHolder draws the label and the
 * selection state and attaches a click handler that flips the tapped item's flag. Selection lives
 * in the items' mIsSelected fields, which the adapter changes directly, so the caller's objects
 * carry the choices.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.reportformlibrary.R;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportGroupDataItem;

import java.util.ArrayList;
import java.util.List;

public class ReportGroupDataAdapter extends RecyclerView.Adapter<ReportGroupDataAdapter.ViewHolder> {

    private Context context;
    private List<ReportGroupDataItem> items = new ArrayList<>();

    public ReportGroupDataAdapter(Context context) {

        this.context = context;
    }

    public void addAllItems(List<ReportGroupDataItem> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reportform_adapter_group_data,null);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(items.size()==0){
            return;
        }
        holder.adapterGroupDataLabel.setText(items.get(position).mLabel);
        // When item 0 is selected, every row's image shows as selected whatever its own flag;
        // otherwise the row's own flag decides.
        if(items.get(0).mIsSelected){
            holder.adapterGroupDataImg.setSelected(true);
        }else if (items.get(position).mIsSelected) {
            holder.adapterGroupDataImg.setSelected(true);
        }else {
            holder.adapterGroupDataImg.setSelected(false);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because the bound position can be stale
                // after the list changes. NO_POSITION means the holder no longer maps to data.
                int still = holder.getAdapterPosition();
                if (still == RecyclerView.NO_POSITION) {
                    return;
                }
                items.get(still).mIsSelected = !items.get(still).mIsSelected;
                // Toggling row 0 copies its new state to every item. Toggling another row updates
                // its image at once, and turning it off also clears row 0. Example: three rows all
                // selected, tap row 2, and rows 2 and 0 become false while row 1 stays true.
                if (still == 0) {
                    if (items.get(still).mIsSelected) {
                        setAllSelected(true);
                    } else {
                        setAllSelected(false);
                    }
                }else {
                    holder.adapterGroupDataImg.setSelected(items.get(still).mIsSelected);
                    if (!items.get(still).mIsSelected){
                        items.get(0).mIsSelected = false;
                    }
                }


                // A full refresh is needed because row 0 changes how every other row's image is
                // drawn.
                notifyDataSetChanged();
            }
        }));
    }

    private void setAllSelected(boolean selected) {
        for (ReportGroupDataItem item : items) {
            item.mIsSelected = selected;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_group_data_label)
        TextView adapterGroupDataLabel;
        @BindView(R.id.adapter_group_data_img)
        ImageView adapterGroupDataImg;

        ViewHolder(View rootview) {
            super(rootview);
            ButterKnife.bind(this, rootview);
        }
    }
}
