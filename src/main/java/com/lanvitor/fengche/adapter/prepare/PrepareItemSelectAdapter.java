/*
 * Shows a swipeable list of preparation items in which one row can be selected and any row can be
 * renamed. Selection and editing are tracked by position in three fields, and addItem shifts them
 * so they still point at the same items. A row tap posts PrepareSelectItemEvent and the edit
 * button posts EditPrepareItemEvent on the default EventBus; editItem then renames the row stored
 * by the last edit-button tap. setSelectedStr and setSelectedCode restore a selection by name or
 * by id without redrawing.
 */
package com.lanvitor.fengche.adapter.prepare;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeLayout;
import com.lanvitor.android.sdk.fcadapter.swipe.SimpleSwipeListener;
import com.lanvitor.android.sdk.fcadapter.swipe.adapter.RecyclerSwipeAdapter;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.prepare.EditPrepareItemEvent;
import com.lanvitor.fengche.event.prepare.PrepareSelectItemEvent;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeItem;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

public class PrepareItemSelectAdapter extends RecyclerSwipeAdapter<PrepareItemSelectAdapter.ViewHolder> {

    private LinkedList<ReorganizeItem> items = new LinkedList<>();
    /**
     * -1 means nothing is selected, and getSelectedName and getSelectedCode then return "".
     */
    private int selectedPosition = -1;
    /**
     * Compared with a new tap to detect a repeat tap on the same row; taps update it only while
     * canCancel is true.
     */
    private int lastSelectedPosition = -1;
    /**
     * Set by the edit button's tap and stays -1 until the first tap.
     */
    private int editPosition = -1;
    private boolean canCancel;
    private int normalColor;
    private int selectedColor;

    public PrepareItemSelectAdapter(Context context) {
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c2);
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    /**
     * The new item goes to position 0, so every stored position that is not -1 moves down one; a
     * selection at 2 becomes 3 and still names the same item.
     */
    public void addItem(ReorganizeItem item) {
        items.addFirst(item);
        if (selectedPosition >= 0) {
            selectedPosition++;
        }
        if (lastSelectedPosition >= 0) {
            lastSelectedPosition++;
        }
        if (editPosition >= 0) {
            editPosition++;
        }
        notifyItemInserted(0);
    }

    /**
     * Replaces the contents but leaves the three positions as they were, so restoring a selection
     * needs a setSelectedStr or setSelectedCode call after this.
     */
    public void setData(LinkedList<ReorganizeItem> itemNames) {
        this.items.clear();
        this.items.addAll(itemNames);
        notifyDataSetChanged();
    }

    public void editItem(String content) {
        // Does nothing when no edit tap has happened yet, or when the list has shrunk below the
        // stored position.
        if (editPosition < 0 || editPosition >= items.size()) {
            return;
        }
        items.get(editPosition).setName(content);
        notifyItemChanged(editPosition);
    }

    /**
     * 判断整备项名称是否存在
     */
    public boolean isExist(String image) {
        for (ReorganizeItem item : items) {
            if (TextUtils.equals(image, item.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_prepare_item_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mSlPrepareItem.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(FCSwipeLayout layout) {
                super.onOpen(layout);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mSlPrepareItem.setShowMode(FCSwipeLayout.ShowMode.LayDown);
        holder.mBtnEdit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is tapped, not when the row was bound, so
                // rows moved by addItem still report the right item.
                editPosition = holder.getAdapterPosition();
                EditPrepareItemEvent editPrepareItemEvent = new EditPrepareItemEvent();
                editPrepareItemEvent.setId(items.get(editPosition).getId());
                editPrepareItemEvent.setItemName(items.get(editPosition).getName());
                EventBus.getDefault().post(editPrepareItemEvent);
                mItemManger.closeItem(editPosition);
            }
        }));
        holder.mPrepareItemName.setText(items.get(holder.getAdapterPosition()).getName());
        // A tap calls notifyDataSetChanged, so every row is bound again and only the row at
        // selectedPosition keeps the highlight.
        if (selectedPosition == position) {
            holder.mPrepareItemName.setTextColor(selectedColor);
            holder.mPrepareItemSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mPrepareItemName.setTextColor(normalColor);
            holder.mPrepareItemSelect.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a row that is not fully closed are ignored, so closing a swipe does not
                // also select the row.
                if (holder.mSlPrepareItem.getOpenStatus() != FCSwipeLayout.Status.Close) {
                    return;
                }
                selectedPosition = holder.getAdapterPosition();
                // With canCancel, tapping the selected row again clears it: with last at 2,
                // tapping 2 gives -1 and last becomes -1, and tapping 2 once more selects it
                // again. Without canCancel, a tap always selects its row.
                if (canCancel) {
                    if (lastSelectedPosition == selectedPosition) {
                        selectedPosition = -1;
                    }
                    lastSelectedPosition = selectedPosition;
                }
                notifyDataSetChanged();
                // When the tap cleared the selection, the event carries "" as both name and id.
                EventBus.getDefault().post(buildSelectEvent());
            }
        }));
        mItemManger.bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedStr(CharSequence selectedStr) {
        // Each non-matching row resets the selection to -1 until a match ends the loop, so no
        // match leaves -1. On an empty list the loop does not run and the old value stays. Copying
        // it into lastSelectedPosition makes a tap on the restored row count as a repeat when
        // canCancel is on.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(selectedStr, items.get(i).getName())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        lastSelectedPosition = selectedPosition;
    }

    public String getSelectedCode() {
        if (items.size() == 0 || selectedPosition == -1) {
            return "";
        }
        return items.get(selectedPosition).getId();
    }

    public void setSelectedCode(CharSequence selectedId) {
        // Same matching as setSelectedStr, but by id instead of by name.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(selectedId, items.get(i).getId())) {
                selectedPosition = i;
                break;
            } else {
                selectedPosition = -1;
            }
        }
        lastSelectedPosition = selectedPosition;
    }

    public String getSelectedName() {
        if (items.size() == 0 || selectedPosition == -1) {
            return "";
        }
        return items.get(selectedPosition).getName();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_prepare_item;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * 构建通知事件
     */
    private PrepareSelectItemEvent buildSelectEvent() {
        // Built after the tap has updated selectedPosition, so it reports the state after the tap.
        PrepareSelectItemEvent event = new PrepareSelectItemEvent();
        event.setName(getSelectedName());
        event.setId(getSelectedCode());
        return event;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prepare_item_name)
        TextView mPrepareItemName;
        @BindView(R.id.btn_edit)
        Button mBtnEdit;
        @BindView(R.id.sl_prepare_item)
        FCSwipeLayout mSlPrepareItem;
        @BindView(R.id.prepare_item_select)
        ImageView mPrepareItemSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
