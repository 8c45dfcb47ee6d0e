/*
 * Shows a single-choice list of strings, drawing the chosen row in the selected color with an
 * icon, and reports the choice when a separate confirm view is tapped. selected holds the chosen
 * index and selectedHolder the holder currently drawn as chosen, so a tap can unmark the previous
 * row directly without a full refresh. setData swaps the array without notifying the adapter. A
 * listener must be set before confirm is tapped with a valid selection.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {
    private final int selectedColor;
    private final int defaultColor;
    private String[] data = new String[0];
    private OnItemClickListener listener;
    private boolean useToBeenSelected = false;
    private int selected = -1;// -1是未选
    /**
     * Holder last drawn as selected, kept so that a tap can clear its marks without rebinding.
     */
    private ViewHolder selectedHolder;

    public void setUseToBeenSelected(boolean useToBeenSelected) {
        this.useToBeenSelected = useToBeenSelected;
    }

    public PickerAdapter(Context context) {
        defaultColor = ContextCompat.getColor(context, R.color.black);
        selectedColor = ContextCompat.getColor(context, R.color.orange);
    }

    /**
     * Wires confirm. With no valid selection it may click toggle; otherwise it reports the chosen
     * text and index to listener.
     */
    public PickerAdapter(final Context context, final TextView confirm, final TextView toggle) {
        this(context);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index of -1 means nothing is chosen, and an index equal to data.length is
                // also treated as no choice. In both cases toggle is clicked only when
                // useToBeenSelected is true; otherwise the tap does nothing.
                if (PickerAdapter.this.selected == -1 || PickerAdapter.this.selected == data.length) {
                    if (useToBeenSelected) {
                        toggle.performClick();
                    }
                } else {
                    listener.onClick(data[PickerAdapter.this.selected], PickerAdapter.this.selected);
                }
            }
        });
    }

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Matches by text with TextUtils.equals and takes the first equal entry; with no match,
     * selected stays -1. For data {"A","B"} and "B", selected becomes 1.
     */
    public void setSelected(CharSequence selected) {
        this.selected = -1;
        for (int i = 0; i < data.length; i++) {
            if (TextUtils.equals(selected, data[i])) {
                this.selected = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClick(String text, int which);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.content.setText(data[position]);
        // Recording the holder here lets the next tap clear this row's marks.
        if (selected == position) {
            holder.content.setTextColor(selectedColor);
            holder.select.setText("{selected_13}");
            selectedHolder = holder;
        } else {
            holder.content.setTextColor(defaultColor);
            holder.select.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time. This handler only updates selection state and
                // views; listener is called only from confirm.
                int position = holder.getAdapterPosition();
                selected = position;
                // Clears the previous row's marks through its holder, avoiding
                // notifyDataSetChanged.
                if (selectedHolder != null) {
                    selectedHolder.content.setTextColor(defaultColor);
                    selectedHolder.select.setText("");
                }
                selectedHolder = holder;
                holder.content.setTextColor(selectedColor);
                holder.select.setText("{selected_13}");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.select)
        IconTextView select;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
