package com.lanvitor.watchdog.service.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.watchdog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a list of menu labels to rows and reports taps with the tapped view and its adapter
 * position.
 */
public class MenuCheckedAdapter extends RecyclerView.Adapter<MenuCheckedAdapter.MenuViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<String> items = new ArrayList<>();

    public MenuCheckedAdapter(List<String> items) {
        // The caller's list is kept, not copied, so later changes to it need a notify call to show
        // up.
        this.items = items;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_menu_checked_item_layout, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int position) {
        holder.itemText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        private TextView itemText;

        public MenuViewHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(R.id.tv_item_Menu);
            // The click listener is set once per holder and reads the position when tapped, so a
            // recycled holder reports its current row.
            itemText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set is dropped.
                    if (onItemClickListener != null) {
                        // getAdapterPosition may be NO_POSITION while the layout is pending, so
                        // listeners should check for it.
                        onItemClickListener.onClick(itemText, getAdapterPosition());
                    }
                }
            }));

        }



    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

}
