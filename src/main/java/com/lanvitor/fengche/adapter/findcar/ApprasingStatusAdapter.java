/*
 * Shows a fixed list of six status choices with one marked as selected, and reports taps to the
 * rest of the app. A tap makes the tapped index the selection, redraws every row and posts that
 * index's key and label as a StatusEvent on the default EventBus. The same StatusEvent object is
 * refilled and reposted on each tap.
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
import com.lanvitor.fengche.event.findcar.StatusEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class ApprasingStatusAdapter extends RecyclerView.Adapter<ApprasingStatusAdapter.ViewHolder> {
  private final String[] statusNames = new String[] { "所有", "评估中", "收购", "网络寄售", "实车寄售", "战败" };
  /**
   * Must keep the same length and order as statusNames, because a tap posts statusKeys[i] with
   * statusNames[i], while binding and getItemCount read only statusNames.
   */
  private final String[] statusKeys = new String[] { "","assessing", "buy", "internetConsignSale", "actualConsignSale" , "defeat" };
  private StatusEvent statusEvent = new StatusEvent();
  private int selectedPosition = -1;
  private final int selectedColor;
  private final int normalColor;
  public ApprasingStatusAdapter(Context context) {
    // The first status starts highlighted, replacing the -1 the field began with.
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
    String name = statusNames[position];
    holder.name.setText(name);
    if(position==selectedPosition){
      holder.name.setTextColor(selectedColor);
      holder.select.setTextColor(selectedColor);
      holder.select.setText("{selected_13}");
    }else {
      holder.name.setTextColor(normalColor);
      holder.select.setTextColor(normalColor);
      // A recycled holder may still carry the mark of a row it bound before, so the icon is
      // cleared here.
      holder.select.setText("");
    }
    // Setting the listener on every bind replaces the one from the holder's previous row.
    holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Uses the live adapter position, which can be -1 during layout changes; such taps are
        // ignored.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
          return;
        }
        selectedPosition = adapterPosition;
        // Example: tapping row 3 redraws all rows, the previously selected row goes back to
        // normalColor, and statusKeys[3] is posted with statusNames[3].
        notifyDataSetChanged();
        statusEvent.setStatus(statusKeys[selectedPosition]);
        statusEvent.setName(statusNames[selectedPosition]);
        EventBus.getDefault().post(statusEvent);
      }
    }));
  }

  @Override public int getItemCount() {
    return statusNames.length;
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
