/*
 * Lists options in a pop-up and marks at most one row with the selected color and a check image.
 * selectedPosition is the highlighted row and committedPosition the confirmed one. setSelectedStr
 * and setSelectedCode set both positions from a match on name or code. getSelectedCode and
 * getSelectedName read the highlighted row and return an empty string when there is none.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.model.SelectItem;
import com.lanvitor.fengche.price.R;

import java.util.ArrayList;
import java.util.List;

public class PriceLibSelecetPopAdapter extends RecyclerView.Adapter<PriceLibSelecetPopAdapter.ViewHolder> {
    private List<SelectItem> items = new ArrayList<>();
    private int selectedPosition = -1;//现在点击选中的
    private int committedPosition = -1;//确定之后的选中位置
    private Context context;
    private int unselectedColor;
    private int selectedColor;
    /**
     * When true, a tap also commits, and tapping the committed row again clears both positions to
     * -1. When false, a tap only moves the highlight and committedPosition keeps its last value.
     */
    private boolean canCancel;

    /**
     * selectedPosition is left as it was, so set it again with setSelectedStr or setSelectedCode
     * after replacing the items.
     */
    public void addAll(List<SelectItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public PriceLibSelecetPopAdapter(Context context) {
        this.context = context;
        unselectedColor = ContextCompat.getColor(context, R.color.base_fc_c2);
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.lib_price_item_window_select, parent, false), context);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mContent.setText(items.get(position).getName());
        // Both branches set the color and the image visibility, so a recycled holder never keeps
        // the mark of the row it showed before.
        if (selectedPosition == position) {
            holder.mContent.setTextColor(selectedColor);
            holder.mImage.setVisibility(View.VISIBLE);
        } else {
            holder.mContent.setTextColor(unselectedColor);
            holder.mImage.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound position,
                // which can be stale after later list changes.
                selectedPosition = holder.getAdapterPosition();
                if (canCancel) {
                    // For example, with canCancel true and row 2 committed, tapping row 2 sets
                    // both positions to -1, while tapping row 3 sets both to 3.
                    if (committedPosition == selectedPosition) {
                        selectedPosition = -1;
                    }
                    committedPosition = selectedPosition;
                }
                // A full refresh redraws both the row that lost the mark and the row that gained
                // it.
                notifyDataSetChanged();
            }
        }));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Matches by name with TextUtils.equals, which treats two nulls as equal. The first match
     * wins, and no match leaves both positions at -1.
     */
    public void setSelectedStr(CharSequence selectedStr) {
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(selectedStr, items.get(i).getName())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        committedPosition = selectedPosition;
    }

    /**
     * Reads selectedPosition, not committedPosition, so the result follows the latest tap even
     * when that tap was not committed.
     */
    public String getSelectedCode() {
        if (items.size() == 0 || selectedPosition == -1) {
            return "";
        }
        return items.get(selectedPosition).getCode();
    }

    public void setSelectedCode(CharSequence selectedCode) {
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(selectedCode, items.get(i).getCode())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        committedPosition = selectedPosition;
    }

    public String getSelectedName() {
        if (items.size() == 0 || selectedPosition == -1) {
            return "";
        }
        return items.get(selectedPosition).getName();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mContent;
        public ImageView mImage;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            mContent = (TextView) itemView.findViewById(R.id.lib_price_item_content);
            mImage = (ImageView) itemView.findViewById(R.id.lib_price_item_select);
        }
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }
}
