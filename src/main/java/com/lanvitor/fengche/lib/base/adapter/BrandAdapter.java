/*
 * Lists car brands grouped under sticky index-character headers and tracks one marked row. A tap
 * posts on the default EventBus a SelectEvent for a brand without a code or a BrandEvent for one
 * with a code, then always a RefreshCurBrandEvent. The marked brand is kept in selectedBrand and
 * its row in selectedView, and each bind repaints the row from selectedBrand. setPreBrand and
 * setEnterCode must be called before binding for the automatic first selection to happen.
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
import com.lanvitor.fengche.lib.base.event.BrandEvent;
import com.lanvitor.fengche.event.findcar.RefreshCurBrandEvent;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.findcar.Brand;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌适配器
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder>
    implements
    StickyRecyclerHeadersAdapter<BrandAdapter.BrandViewHolder> {

  private List<Brand> brands = new ArrayList<>();
  /**
   * The row view last painted as marked; it is cleared when that view is rebound to another brand.
   */
  private View selectedView;
  /** The brand of the marked row, so the mark follows it when rows are recycled. */
  private Brand selectedBrand;
  /**
   * The same two event objects are refilled and posted on every tap, so subscribers receive one
   * shared instance of each.
   */
  private final BrandEvent brandEvent = new BrandEvent();
  private final SelectEvent selectEvent = new SelectEvent();
  /**
   * Rows other than the marked one are painted selectedColor, and the marked row with a code gets
   * normalColor.
   */
  private final int selectedColor;
  private final int normalColor;
  private String preBrandCode = "";
  private int enterCode;

  public BrandAdapter(Context context) {
    selectedColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    normalColor = ContextCompat.getColor(context, R.color.base_fc_c1);
  }

  public void setPreBrand(String preBrandCode) {
    this.preBrandCode = preBrandCode;
  }

  public void setEnterCode(int enterCode) {
    this.enterCode = enterCode;
  }

  @Override public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View rootView = inflater.inflate(R.layout.baselib_item_common, parent, false);

    return new BrandViewHolder(rootView);
  }

  @Override public void onBindViewHolder(BrandViewHolder holder, int position) {
    final Brand brand = brands.get(position);
    holder.titleView.setText(brand.getName());
    // A recycled row is highlighted only while it shows the selected brand; a brand without a
    // code is never highlighted.
    boolean selected = brand.equals(selectedBrand);
    if (selected) {
      selectedView = holder.itemView;
    } else if (holder.itemView == selectedView) {
      selectedView = null;
    }
    holder.itemView.setBackgroundColor(
        selected && !TextUtils.isEmpty(brand.getCode()) ? normalColor : selectedColor);

    // The click listener reads the brand from this tag, and each bind refreshes it, so a recycled
    // row reports the brand it shows now.
    holder.itemView.setTag(R.id.tag_brand, brand);
    holder.itemView.setOnClickListener(Zeus.newEventDelegate(brandOnClick));
    // 自动选择
    if (!TextUtils.isEmpty(preBrandCode)) {
      // Auto-select only when enterCode is 1 and the row's code matches preBrandCode. It fires
      // once, on the first bind of that row.
      if (enterCode == 1) {
        if (TextUtils.equals(preBrandCode, brand.getCode())) {
          preBrandCode = "";
          // performClick runs brandOnClick during binding, which marks this row and posts its
          // events.
          holder.itemView.performClick();
        }
      }
    }
  }

  @Override public int getItemCount() {
    return brands.size();
  }

  /**
   * Copies the new items into the adapter's own list; selectedBrand is kept, so an equal brand in
   * the new list is marked again when bound.
   */
  public void setItems(List<Brand> newBrands) {
    brands.clear();
    brands.addAll(newBrands);
    notifyDataSetChanged();
  }

  /**
   * Repaints only the tracked row, and no notify call is made.
   */
  public void clearSelection() {
    if (selectedView != null) {
      selectedView.setBackgroundColor(selectedColor);
      selectedView = null;
    }
    selectedBrand = null;
  }

  @Override public long getHeaderId(int position) {
    // Rows with the same index character share a header; the char is widened to long, so 'A' gives
    // 65.
    return brands.get(position).getIndex();
  }

  @Override public BrandViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View rootView = inflater.inflate(R.layout.baselib_item_car_brand_header, parent, false);

    return new BrandViewHolder(rootView);
  }

  @Override public void onBindHeaderViewHolder(BrandViewHolder holder, int position) {
    holder.titleView.setText(Character.toString(brands.get(position).getIndex()));
  }

  static class BrandViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;

    public BrandViewHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.baselib_content);
    }
  }

  public final View.OnClickListener brandOnClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      if (selectedView != null) {
        // Tapping the row that is already marked returns before any event is posted.
        if (selectedView.equals(v)) {
          return;
        }
        // 更改原来选中项背景色为灰色
        selectedView.setBackgroundColor(selectedColor);
      }

      selectedView = v;
      Brand brand = (Brand) v.getTag(R.id.tag_brand);
      selectedBrand = brand;
      // A brand without a code is recorded as marked, but its background is not changed, so it
      // keeps the unmarked colour.
      if (TextUtils.isEmpty(brand.getCode())) {
        selectEvent.setBrand(brand);
        EventBus.getDefault().post(selectEvent);
      } else {
        v.setBackgroundColor(normalColor);
        brandEvent.setBrand(brand);
        EventBus.getDefault().post(brandEvent);
      }
      EventBus.getDefault().post(new RefreshCurBrandEvent(brand));
    }
  };
}
