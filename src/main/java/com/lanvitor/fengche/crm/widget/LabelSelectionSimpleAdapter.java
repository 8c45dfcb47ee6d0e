/*
 * Shows a flat list of string labels in a RecyclerView, with at most one row selected. Tapping an
 * unselected row records its position and rebinds every row so that only this row shows the
 * selected state. It then posts a LabelSelectEvent on the default EventBus with the label, the
 * position and this adapter. setData replaces the labels and clears the selection, and
 * setSelection changes the selection from code without posting an event.
 */
package com.lanvitor.fengche.crm.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签的单层单选适配器
 * 此适配器无层级关系，点击某项后刷新显示选中状态，并通过 EventBus 发送 LabelSelectEvent
 */
public class LabelSelectionSimpleAdapter extends RecyclerView.Adapter {

  private List<String> labels = new ArrayList<>();
  /**
   * NO_POSITION (-1) means nothing is selected, and getSelectionLabel then returns null.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  public void setData(List<String> newData) {
    selectedPosition = RecyclerView.NO_POSITION;
    labels.clear();
    if (newData != null) {
      labels.addAll(newData);
    }
    notifyDataSetChanged();
  }

  public void setSelection(int position) {
    // A position at or past the label count is ignored, and unlike a tap this posts no event.
    if (position < labels.size()) {
      selectedPosition = position;
      notifyDataSetChanged();
    }
  }

  public int getSelection() {
    return selectedPosition;
  }

  public String getSelectionLabel() {
    if (selectedPosition >= 0 && selectedPosition < labels.size()) {
      return labels.get(selectedPosition);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return labels.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new LabelItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_selection_view, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    ((LabelItemViewHolder) holder).bind(labels.get(position), position == selectedPosition);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the row that is already selected does nothing, so no duplicate event is posted.
        if (selectedPosition != position) {
          selectedPosition = position;
          notifyDataSetChanged();
          // Carrying the adapter lets a subscriber tell events from different label lists apart.
          EventBus.getDefault().post(new LabelSelectEvent(labels.get(selectedPosition), selectedPosition, LabelSelectionSimpleAdapter.this));
        }
      }
    });
  }

  public static class LabelSelectEvent {
    public String label;
    public int position;
    public RecyclerView.Adapter adapter;

    public LabelSelectEvent(String label, int position, RecyclerView.Adapter adapter) {
      this.label = label;
      this.position = position;
      this.adapter = adapter;
    }
  }

  static class LabelItemViewHolder extends RecyclerView.ViewHolder {

    public LabelItemViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(String label, boolean selected) {
      ((TextView) itemView).setText(label);
      itemView.setSelected(selected);
    }
  }
}
