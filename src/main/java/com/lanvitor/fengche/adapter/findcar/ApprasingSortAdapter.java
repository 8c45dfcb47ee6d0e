/*
 * Shows a fixed list of two sort choices with one marked as selected, and reports taps to the rest
 * of the app. A tap makes the tapped index the selection, redraws every row and posts that index's
 * key and label as a SortEvent on the default EventBus. The same SortEvent object is filled in
 * again and reposted on each tap.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class ApprasingSortAdapter extends RecyclerView.Adapter<ApprasingSortAdapter.ViewHolder> {
  private final String[] sortNames = new String[] { "按跟进时间排序", "按创建时间排序" };
  /**
   * Kept in step with sortNames: the row showing the label at index i posts the key at index i.
   */
  private final String[] sortKeys = new String[] { "date_update" , "date_create" };
  private SortEvent sortEvent = new SortEvent();
  private int selectedPosition = -1;
  private final int selectedColor;
  private final int normalColor;
  public ApprasingSortAdapter(Context context) {
    // The first option starts highlighted, replacing the -1 the field began with.
    selectedPosition = 0;
    selectedColor = ContextCompat.getColor(context, R.color.orange);
    normalColor = ContextCompat.getColor(context, R.color.black);

  }

  @Override
  public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_customer_sort_choose_content, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    String name = sortNames[position];
    holder.name.setText(name);
    if(position==selectedPosition){
      holder.name.setTextColor(selectedColor);
      holder.select.setTextColor(selectedColor);
      holder.select.setText("{selected_13}");
    }else {
      holder.name.setTextColor(normalColor);
      holder.select.setTextColor(normalColor);
      // Clearing the icon is needed because a recycled holder can still show the mark from a row
      // it bound earlier.
      holder.select.setText("");
    }

    // Setting the listener on every bind replaces the one left from the holder's previous row.
    holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // getAdapterPosition can return -1 while the list is changing; such clicks are ignored.
        int clickedPosition = holder.getAdapterPosition();
        if (clickedPosition == RecyclerView.NO_POSITION) {
          return;
        }
        selectedPosition = clickedPosition;
        // Rebinding every row moves the highlight: the old row returns to normalColor and the
        // tapped one takes selectedColor.
        notifyDataSetChanged();
        // Example: tapping row 1 posts sortKeys[1] together with sortNames[1].
        sortEvent.setSort(sortKeys[selectedPosition]);
        sortEvent.setName(sortNames[selectedPosition]);
        EventBus.getDefault().post(sortEvent);
      }
    }));
  }

  @Override public int getItemCount() {
    return sortNames.length;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.customer_title_text)
    public TextView name;
    @BindView(R.id.customer_selected_icon)
    public IconTextView select;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
