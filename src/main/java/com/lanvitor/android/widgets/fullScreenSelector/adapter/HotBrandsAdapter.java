/*
 * Shows a given list of brands as logo-and-name cells and reports the index of a tapped cell to an
 * OnItemClickedListener. Logos load through the shared ImageLoader with a background-colour
 * placeholder.
 */
package com.lanvitor.android.widgets.fullScreenSelector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

/**
 * 一波品牌的Adapter
 */
public class HotBrandsAdapter extends BaseAdapter implements View.OnClickListener {
  /**
   * The empty list is replaced by the constructor argument, which is kept as passed.
   */
  private List<Brand> brands = new ArrayList<Brand>();  // 品牌信息
  private Context context;
  private ImageLoader imageLoader;
  private DisplayImageOptions imageOptions;
  private OnItemClickedListener itemClickedListener;

  public HotBrandsAdapter(Context context, List<Brand> brands) {
    this.imageLoader = ImageLoader.getInstance();
    this.context = context;
    this.brands = brands;
    // The same colour is shown while loading, for an empty URL and on failure, and images are
    // cached in memory and on disk.
    this.imageOptions = new DisplayImageOptions.Builder() //
        .bitmapConfig(Bitmap.Config.RGB_565) //
        .considerExifParams(true) //
        .showImageOnLoading(R.color.carselector_background) // 默认
        .showImageForEmptyUri(R.color.carselector_background) //
        .showImageOnFail(R.color.carselector_background) //
        .cacheInMemory(true) //
        .cacheOnDisk(true) //
        .build(); //
  }

  @Override public int getCount() {
    return brands.size();
  }

  @Override public Object getItem(int i) {
    return brands.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(final int i, View view, ViewGroup viewGroup) {
    HotBrandViewHolder viewHolder;
    if (view == null) {
      viewHolder = new HotBrandViewHolder();
      view = View.inflate(context, R.layout.carselector_item_pop_brand, null);
      viewHolder.brandIcon = (ImageView) view.findViewById(R.id.brand_icon);
      viewHolder.brandName = (TextView) view.findViewById(R.id.brand_name);
      view.setTag(viewHolder);
    } else {
      viewHolder = (HotBrandViewHolder) view.getTag();
    }
    // Every bind reloads the logo and name, since a recycled view still shows the previous brand.
    imageLoader.displayImage(brands.get(i).getLogo(), viewHolder.brandIcon, imageOptions);
    viewHolder.brandName.setText(brands.get(i).getName());
    // The position is updated and the listener reattached on each bind, so onClick reports the
    // cell currently shown.
    viewHolder.position = i;
    view.setTag(viewHolder);
    view.setOnClickListener(Zeus.newEventDelegate(this));
    return view;
  }

  @Override public void onClick(View view) {
    HotBrandViewHolder viewHolder = (HotBrandViewHolder) view.getTag();
    // A listener must be set before any cell is tapped, because onClick calls it directly.
    itemClickedListener.onItemClick(viewHolder.position);
  }

  public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
    this.itemClickedListener = itemClickedListener;
  }

  /**
   * Receives the index into the brands list given to the constructor.
   */
  public interface OnItemClickedListener {
    void onItemClick(int position);
  }

  /**
   * Caches the cell's views and the position of its current binding; it is stored as the view's
   * tag.
   */
  class HotBrandViewHolder {
    ImageView brandIcon;
    TextView brandName;
    int position;
  }
}
