/*
 * Lists the cities of one province and tracks a single marked city by code. A tap paints the row,
 * records it as marked and posts the CityEvent with the city's name and code on the default
 * EventBus. A code passed to the two-argument constructor is auto-selected on the first bind of
 * the matching row. One sticky header, built with ProvinceAdapter's holder, shows the name set
 * through setmProvinceName.
 */
package com.lanvitor.fengche.lib.base.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.event.StoreEvent;
import com.lanvitor.fengche.lib.base.model.City;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder>
    implements StickyRecyclerHeadersAdapter<ProvinceAdapter.ProvinceViewHolder> {

  private final List<City> cities = new ArrayList<>();
  /**
   * The row view currently painted as marked; it is dropped when that view is rebound to another
   * city.
   */
  private View selectedView;
  /** The code of the marked city, so the mark follows it when rows are recycled. */
  private String selectedCode;
  private final int normalColor;
  private final int selectedColor;
  /**
   * Set only by the two-argument constructor and cleared after the single automatic selection.
   */
  private String preCityCode;
  private int enterType;

  private String provinceName;
  private String provinceCode;

  private final CityEvent cityEvent = new CityEvent();
  private StoreEvent storeEvent = new StoreEvent();

  public CityAdapter(Context context) {
    normalColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
  }

  public CityAdapter(Context context, String preCityCode) {
    this(context);
    this.preCityCode = preCityCode;
  }

  public void setEnterType(int enterType) {
    this.enterType = enterType;
  }

  @Override public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View rootView = inflater.inflate(R.layout.baselib_item_common_with_margin, parent, false);

    return new CityViewHolder(rootView);
  }

  @Override public void onBindViewHolder(CityViewHolder holder, int position) {
    City city = cities.get(position);
    holder.titleView.setText(city.getName());
    // Repaints the background because recycled rows may still carry the selected colour; only
    // the row holding the marked city keeps it.
    boolean selected = selectedCode != null && TextUtils.equals(selectedCode, city.getCode());
    if (selected) {
      selectedView = holder.itemView;
    } else if (holder.itemView == selectedView) {
      selectedView = null;
    }
    holder.itemView.setBackgroundColor(selected ? selectedColor : normalColor);
    // The click listener reads the name and code from these tags; each bind refreshes them, so a
    // recycled row reports the city it shows now.
    holder.itemView.setTag(R.id.tag_city_name, city.getName());
    holder.itemView.setTag(R.id.tag_city_code, city.getCode());
    holder.itemView.setOnClickListener(Zeus.newEventDelegate(cityClickListener));
    // 自动选择
    if (!TextUtils.isEmpty(preCityCode)) {
      // No enterType check applies here, so the matching row triggers selection for any enterType.
      if (TextUtils.equals(preCityCode, city.getCode())) {
        // Auto-selects once through the click listener, so an event is posted during binding.
        preCityCode = null;
        holder.itemView.performClick();
      }
    }
  }

  @Override public int getItemCount() {
    return cities.size();
  }

  /**
   * Copies the given cities; selectedCode survives, so a city with the same code in the new list
   * is painted as marked when bound.
   */
  public void setItems(List<City> newCities) {
    cities.clear();
    cities.addAll(newCities);
    notifyDataSetChanged();
  }

  /**
   * Repaints only the tracked row and makes no notify call, so the next tap on any row counts as a
   * fresh selection.
   */
  public void clearSelection() {
    if (selectedView != null) {
      selectedView.setBackgroundColor(normalColor);
      selectedView = null;
    }
    selectedCode = null;
  }

  @Override public long getHeaderId(int position) {
    // 展示分组名
    if (enterType == 2 && position == 1) return 0;
    return -1;
  }

  @Override public ProvinceAdapter.ProvinceViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View rootView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.baselib_item_common_header, parent, false);
    return new ProvinceAdapter.ProvinceViewHolder(rootView);
  }

  @Override public void onBindHeaderViewHolder(ProvinceAdapter.ProvinceViewHolder holder, int position) {
    // provinceName must be set before the header binds, otherwise the header shows no text.
    holder.titleView.setText(provinceName);
  }

  static class CityViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;

    public CityViewHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.baselib_content);
    }
  }

  private final View.OnClickListener cityClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      String code = v.getTag(R.id.tag_city_code).toString();
      if (selectedView != null) {
        // A repeat tap on the marked row returns before anything is repainted or posted.
        if (selectedView.equals(v)) {
          return;
        }

        // 更改原来选中项背景色为灰色
        selectedView.setBackgroundColor(normalColor);
      }

      // The one CityEvent object is refilled on each tap, so every subscriber receives the same
      // instance.
      v.setBackgroundColor(selectedColor);
      selectedView = v;
      selectedCode = code;
      cityEvent.setName(v.getTag(R.id.tag_city_name).toString());
      cityEvent.setCode(code);
      EventBus.getDefault().post(cityEvent);
    }
  };

  public void setmProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public void setmProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }
}
