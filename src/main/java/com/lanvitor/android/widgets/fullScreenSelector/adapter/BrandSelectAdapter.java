/*
 * Shows a list of ClassifiedItem<Brand> in which an item with no brand object but with a catalog
 * is a section header, and every other item is a brand row with a name, a logo and a divider.
 * setSelect chooses the mode: with a SingleSelect only the last clicked row is highlighted, while
 * with any other Select, rows whose brand code is in its selected list are also lit. Clicking a
 * brand row records selectedPos, hands a code/name/logo map to the OnItemClickListener and
 * redraws. Header rows ignore clicks.
 */
package com.lanvitor.android.widgets.fullScreenSelector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnItemClickListener;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.select.SingleSelect;
import com.lanvitor.android.widgets.fullScreenSelector.util.CommonUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 品牌选择的Adapter
 */
public class BrandSelectAdapter extends AbstractSelectAdapter<Map, JSONObject> implements View.OnClickListener {
  private Context context;
  /**
   * Kept as the list passed in, with header and brand rows mixed in display order.
   */
  private List<ClassifiedItem<Brand>> brands;
  private Select<Map, JSONObject> select;
  private OnItemClickListener<Map> itemClickListener;
  private DisplayImageOptions imageOptions;

  /**
   * True until setSelect receives a Select that is not a SingleSelect.
   */
  private boolean singleMode = true;

  /**
   * Any value above 0 hides the right icon on every row; the default -1 keeps it.
   */
  private int hideRightIcon = -1;

  public BrandSelectAdapter(Context context, List<ClassifiedItem<Brand>> brands) {
    this.context = context;
    this.brands = brands;

    this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.carselector_transparent) //
        .showImageForEmptyUri(R.color.carselector_transparent) //
        .bitmapConfig(Bitmap.Config.RGB_565) //
        .considerExifParams(true) //
        .showImageOnFail(R.color.carselector_transparent) //
        .cacheInMemory(true) //
        .cacheOnDisk(true) //
        .build(); //
  }

  public BrandSelectAdapter(Context context, List<ClassifiedItem<Brand>> brands, final int hideRightIcon) {
    this(context, brands);
    this.hideRightIcon = hideRightIcon;
  }

  @Override public int getCount() {
    return brands.size();
  }

  @Override public Object getItem(int position) {
    return brands.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ClassifiedViewHolder viewHolder;
    if (convertView == null) {
      viewHolder = new ClassifiedViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.carselector_item_classified_list, null);
      viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
      viewHolder.labelText = (TextView) convertView.findViewById(R.id.label);
      viewHolder.catalogText = (TextView) convertView.findViewById(R.id.catalog);
      viewHolder.summaryText = (TextView) convertView.findViewById(R.id.tv_summary);
      viewHolder.catalogLayout = convertView.findViewById(R.id.rl_catalog);
      viewHolder.contentLayout = convertView.findViewById(R.id.rl_content);
      viewHolder.bottomLine = convertView.findViewById(R.id.label_bottom_line);
      viewHolder.rightIcon = (ImageView) convertView.findViewById(R.id.iv_right);
      viewHolder.rootView = convertView.findViewById(R.id.root);
      convertView.setTag(viewHolder);
      // Attached only when the view is first inflated; recycled views keep this listener.
      convertView.setOnClickListener(Zeus.newEventDelegate(this));
    } else {
      viewHolder = (ClassifiedViewHolder) convertView.getTag();
    }
    // The item and position are refreshed on every bind, so a recycled view reports the row it now
    // shows.
    viewHolder.item = (ClassifiedItem<Brand>) getItem(position);
    viewHolder.position = position;

    if (hideRightIcon > 0) {
      viewHolder.rightIcon.setVisibility(View.GONE);
    }

    // Header test: no brand object and a catalog that StringUtils.isNULL accepts; such rows show
    // only the catalog text and hide the brand content.
    if (viewHolder.item.getObj() == null && !StringUtils.isNULL(viewHolder.item.getCatalog())) {
      viewHolder.catalogLayout.setVisibility(View.VISIBLE);
      viewHolder.catalogText.setText(viewHolder.item.getCatalog());
      viewHolder.contentLayout.setVisibility(View.GONE);
    } else {
      viewHolder.catalogLayout.setVisibility(View.GONE);
      viewHolder.contentLayout.setVisibility(View.VISIBLE);
      if (singleMode) {
        viewHolder.rootView.setSelected(viewHolder.position == selectedPos);
      } else {
        // In multi mode a row is lit if its brand is already in the Select's list or it was the
        // last one clicked.
        viewHolder.rootView.setSelected(isSelected(position) || viewHolder.position == selectedPos);
      }
      viewHolder.labelText.setText(viewHolder.item.getObj().getName());
      // A logo that StringUtils.isNULL flags hides the icon instead of being loaded.
      if (!StringUtils.isNULL(viewHolder.item.getObj().getLogo())) {
        viewHolder.iconView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(viewHolder.item.getObj().getLogo(), viewHolder.iconView, imageOptions);
      } else {
        viewHolder.iconView.setVisibility(View.GONE);
      }
      // The bottom line is hidden before a header row and on the last row.
      if (position < getCount() - 1) {
        if (((ClassifiedItem<Brand>) getItem(position + 1)).getObj() == null) {
          // 下一个是catalog
          viewHolder.bottomLine.setVisibility(View.GONE);
        } else {
          viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
      } else {
        viewHolder.bottomLine.setVisibility(View.GONE);
      }
    }

    return convertView;
  }

  /**
   * 判断是否在selected的List里
   */
  private boolean isSelected(int position) {
    // Reached only for brand rows in multi mode, which setSelect enters while also storing the
    // select read here.
    Brand brand = ((ClassifiedItem<Brand>) getItem(position)).getObj();
    for (Map map : select.getSelectedList()) {
      if (map == null || map.isEmpty()) continue;
      // Brands match by the "code" entry, the same key toSelectionMap writes; null or empty maps
      // are skipped.
      if (map.get("code").equals(brand.getCode())) return true;
    }
    return false;
  }

  @Override public int getPositionForSection(int section) {
    // Uses the same scheme as the classified list adapter: catalog "B" or "b" matches section 66,
    // and "AB" matches 131. Blank catalogs match '#'. It returns the first matching row, which may
    // be the header, or -1.
    for (int i = 0; i < getCount(); i++) {
      String catalog = brands.get(i).getCatalog();
      if (StringUtils.isBlank(catalog)) {
        if ('#' == section) {
          return i;
        }
      } else {
        char sc = catalog.toUpperCase().charAt(0);
        if (catalog.length() > 1) {
          int sum = 0;
          for (int j = 0; j < catalog.length(); j++) {
            char s = catalog.toUpperCase().charAt(j);
            sum += s;
          }

          if (sum == section) {
            return i;
          }
        } else {
          if (sc == section) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  @Override public void setSelect(Select<Map, JSONObject> select) {
    this.select = select;
    // Any select that is not a SingleSelect, null included, switches to multi mode.
    if (select instanceof SingleSelect) singleMode = true;
    else singleMode = false;
  }

  @Override public void setOnItemClickedListener(OnItemClickListener<Map> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override public void onClick(View v) {
    if (CommonUtils.isFastDoubleClick(v)) return; // 防止点击过快，导致多次触发Click事件

    ClassifiedViewHolder viewHolder = (ClassifiedViewHolder) v.getTag();
    // Header rows return without changing selectedPos, so the old highlight stays.
    ClassifiedItem<Brand> item = (ClassifiedItem<Brand>) getItem(viewHolder.position);
    if (item.getObj() == null) return;
    // The redraw below moves the last-clicked highlight; in multi mode other rows stay lit only
    // while the Select lists their code.
    selectedPos = viewHolder.position;
    if (itemClickListener != null) {
      // A new map is built for each click and handed straight to the listener.
      itemClickListener.onItemClicked(toSelectionMap(item));
    }
    notifyDataSetChanged();
  }

  /**
   * 将item包装成列表选择要用的selectionMap
   */
  private Map toSelectionMap(ClassifiedItem<Brand> item) {
    // The "code" key written here is the one isSelected compares against brand codes.
    Map map = new HashMap();
    map.put("code", item.getObj().getCode());
    map.put("name", item.getObj().getName());
    map.put("logo", item.getObj().getLogo());
    return map;
  }

  /**
   * Caches the row's child views and the item and position of its current binding; it is stored as
   * the view's tag.
   */
  static final class ClassifiedViewHolder {
    View catalogLayout;
    TextView catalogText;
    TextView labelText;
    TextView summaryText;
    ImageView iconView;
    View bottomLine;
    View contentLayout;
    ImageView rightIcon;
    View rootView;
    ClassifiedItem<Brand> item;
    int position;
  }
}
