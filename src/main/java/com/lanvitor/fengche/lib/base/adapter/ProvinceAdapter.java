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
import com.lanvitor.fengche.event.ProvinceEvent;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.model.Province;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份适配器: a tapped province is posted as a ProvinceEvent (its cities follow in CityAdapter).
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

  private final List<Province> provinces = new ArrayList<>();
  private View selectedView;
  /** The code of the marked province, so the mark follows it when rows are recycled. */
  private String selectedCode;
  private final int normalColor;
  private final int selectedColor;
  private String preProvinceCode;

  private final ProvinceEvent provinceEvent = new ProvinceEvent();

  public ProvinceAdapter(Context context, String preProvinceCode) {
    normalColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    this.preProvinceCode = preProvinceCode;
  }

  @Override public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common, parent, false);
    return new ProvinceViewHolder(rootView);
  }

  @Override public void onBindViewHolder(ProvinceViewHolder holder, int position) {
    Province province = provinces.get(position);
    holder.titleView.setText(province.getName());
    boolean selected = selectedCode != null && TextUtils.equals(selectedCode, province.getCode());
    if (selected) {
      selectedView = holder.itemView;
    } else if (holder.itemView == selectedView) {
      selectedView = null;
    }
    holder.itemView.setBackgroundColor(selected ? selectedColor : normalColor);
    holder.itemView.setTag(R.id.tag_city_name, province.getName());
    holder.itemView.setTag(R.id.tag_city_code, province.getCode());
    holder.itemView.setOnClickListener(Zeus.newEventDelegate(provinceClickListener));
    if (!TextUtils.isEmpty(preProvinceCode) && TextUtils.equals(preProvinceCode, province.getCode())) {
      preProvinceCode = null;
      holder.itemView.performClick();
    }
  }

  @Override public int getItemCount() {
    return provinces.size();
  }

  public void setItems(List<Province> newProvinces) {
    provinces.clear();
    provinces.addAll(newProvinces);
    notifyDataSetChanged();
  }

  public static class ProvinceViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ProvinceViewHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.baselib_content);
    }
  }

  private final View.OnClickListener provinceClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      if (selectedView != null) {
        if (selectedView.equals(v)) {
          return;
        }
        selectedView.setBackgroundColor(normalColor);
      }
      v.setBackgroundColor(selectedColor);
      selectedView = v;
      selectedCode = v.getTag(R.id.tag_city_code).toString();
      provinceEvent.setName(v.getTag(R.id.tag_city_name).toString());
      provinceEvent.setCode(v.getTag(R.id.tag_city_code).toString());
      EventBus.getDefault().post(provinceEvent);
    }
  };
}
