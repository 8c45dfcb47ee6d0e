/*
 * Lists sort choices whose set depends on a list type, and reports the chosen one. setListType
 * fills the parallel names and sorts arrays for a known type, picks a default row and can
 * preselect a row by its key; until then names is null and the list is empty. A tap moves the
 * selection, redraws every row and posts that row's key and label as one reused SortEvent on the
 * default EventBus. getDefaultSort gives the key a type starts with.
 */
package com.lanvitor.fengche.adapter.findcar;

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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class CarSortAdapter extends RecyclerView.Adapter<CarSortAdapter.ViewHolder> {
  private String[] names;
  private String[] sorts;
  /**
   * Stored by setListType even when null, and read only by getDefaultSort.
   */
  private String listType;
  private SortEvent sortEvent = new SortEvent();
  /**
   * Stays -1 until the first setListType call with a known type. From then on selectDefault leaves
   * it alone, so a later type change keeps the earlier index unless the sort argument matches a
   * key.
   */
  private int selectedPosition = -1;
  private final int selectedColor;
  private final int normalColor;

  public CarSortAdapter(Context context) {
    selectedColor = ContextCompat.getColor(context, R.color.orange);
    normalColor = ContextCompat.getColor(context, R.color.black);

  }
  /**
   * Passes a null sort, so no key lookup is done.
   */
  public void setListType(String type) {
    setListType(type, null);
  }
  /**
   * Resets names and sorts for the list type; a null type returns before any change,
   * keeping the old arrays.
   */
  public void setListType(String type, String sort) {
    listType = type;
    if (type == null) return;
    // A type matching no case leaves names, sorts and the selection unchanged.
    switch (type) {
      // "assess" defaults to index 1, while "follow" has the same two entries but defaults to
      // index 0.
      case "assess" : {
        names = new String[] { "最新跟进", "最新创建"};
        sorts = new String[] { "updateUp" , "" };
        selectDefault(1);
        break;
      }
      case "zaishouAndUp" : {
        names = new String[] { "在库天数最短", "在库天数最长" , "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "prepare_manage" : {
        names = new String[] { "库龄最短", "库龄最长" };
        sorts = new String[] { "stockDay_asc" , "stockDay_desc"};
        selectDefault(0);
        break;
      }
      case "zaishouAndDown" : {
        names = new String[] { "在库天数最短", "在库天数最长" , "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "zaishou" : {
        names = new String[] { "在库天数最短", "在库天数最长" , "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "yiyuding" : {
        names = new String[] { "最近预订","在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "yudingUp" , "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "yishou" : {
        names = new String[] { "最近成交","在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "sellUp" ,"dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "tuihuo" : {
        names = new String[] { "最近退货", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "actionDayDown" , "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "tuiku" : {
        names = new String[] { "最近退库", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "actionDayDown" , "dayUp" , "dayDown", "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "" : {
        names = new String[] { "最新发布", "标价最低", "标价最高", "车龄最短","里程最少" };
        sorts = new String[] { "updateUp" , "priceUp" , "priceDown" , "ageUp" ,"mileUp" };
        selectDefault(0);
        break;
      }
      case "follow" : {
        names = new String[] { "最新跟进", "最新创建"};
        sorts = new String[] { "updateUp" , "" };
        selectDefault(0);
        break;
      }
    }
    // Picks the first row whose key equals sort: type "yishou" with sort "priceUp" selects index
    // 3. With no match the selection stays as it was. The adapter is not notified here, so the
    // visible rows change only on the next refresh.
    if (sort != null) {
      for (int i = 0; i < sorts.length; i++) {
        if (sort.equals(sorts[i])) {
          selectedPosition = i;
          return;
        }
      }
    }
  }

  // Only applies when nothing has been selected yet; falls back to 0 if out of range.
  private void selectDefault(int desired) {
    if (selectedPosition == -1) {
      selectedPosition = desired >= sorts.length? 0 : desired;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_customer_sort_choose_content, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    String name = names[position];
    holder.name.setText(name);
    // An index beyond names highlights no row.
    if(position==selectedPosition){
      holder.name.setTextColor(selectedColor);
      holder.select.setTextColor(selectedColor);
      holder.select.setText("{selected_13}");
    }else {
      holder.name.setTextColor(normalColor);
      holder.select.setTextColor(normalColor);
      // Clearing the icon removes a mark left from the row this recycled holder showed before.
      holder.select.setText("");
    }

    holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View view) {
        int clicked = holder.getAdapterPosition();
        // Positions outside names are rejected.
        if (clicked < 0 || clicked >= names.length) {
          return;
        }
        selectedPosition = clicked;
        // Redrawing every row moves the highlight. The event then carries the key and label at the
        // same index, so row 1 of "zaishou" posts "dayDown".
        notifyDataSetChanged();
        sortEvent.setSort(sorts[selectedPosition]);
        sortEvent.setName(names[selectedPosition]);
        EventBus.getDefault().post(sortEvent);
      }
    }));
  }

  @Override
  public int getItemCount() {
      // Before any known type is set, names is null and the list shows no rows.
      return names == null ? 0 : names.length;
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

  /**
   * Returns "" when no type has filled sorts. For "assess" it returns sorts[1], the row that
   * selectDefault(1) picks, and every other type, including a null listType, gets sorts[0]. The
   * current selection and any sort passed to setListType are ignored.
   */
  public String getDefaultSort() {
    if (sorts == null) return "";
    if (TextUtils.equals(listType, "assess")) {
      return sorts.length > 1 ? sorts[1] : sorts[0];
    } else {
      return sorts[0];
    }
  }
}
