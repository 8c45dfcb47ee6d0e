/*
 * Lists a car model's configuration as a flat list of LineItem rows, where header rows show a
 * label and content rows show a title and its value. The item type of each row picks which of the
 * two layouts registered in the constructor is used and what bindData fills in.
 */
package com.lanvitor.fengche.lib.price.adapter;

import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.price.model.detail.LineItem;
import com.lanvitor.fengche.price.R;

import java.util.List;

/**
 * desc   : App详情车型配置Adapter
 */
public class ConfigAdapter extends FCMultiItemAdapter<LineItem> {
  public final static int VIEW_TYPE_HEADER = 0;
  public final static int VIEW_TYPE_CONTENT = 1;

  public ConfigAdapter(List<LineItem> data) {
    super(data);

    // bind different item layout with item type
    addItemType(VIEW_TYPE_HEADER, R.layout.lib_price_adapter_config_label);
    addItemType(VIEW_TYPE_CONTENT, R.layout.lib_price_adapter_config_content);
  }

  @Override
  protected void bindData(FCViewHolder holder, LineItem lineItem) {
    // Any view type other than the two constants leaves the row unfilled.
    switch (holder.getItemViewType()) {
      case VIEW_TYPE_HEADER:
        holder.setText(R.id.lib_price_tv_config_label, lineItem.getTitle());
        break;
      case VIEW_TYPE_CONTENT:
        holder.setText(R.id.lib_price_tv_config_title, lineItem.getTitle());
        holder.setText(R.id.lib_price_tv_config_value, lineItem.getValue());
        break;
    }
  }
}
