/*
 * Turns raw objects into ClassifiedItem rows through the subclass's initClassifiedItemList and
 * shows them as a list with catalog headers. Each row has a label, an optional summary, a value,
 * an icon and a bottom divider. Rows are grouped by a numeric section code derived from their
 * catalog text. A header is drawn only on the first row of each section, which is found by
 * scanning with getPositionForSection. A click stores the row as selectedPos, calls the
 * onItemClick hook, then the OnSelectListener, and redraws so that the root view of only that row
 * is marked selected.
 */
package com.lanvitor.android.widgets.fullScreenSelector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnSelectListener;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.android.widgets.fullScreenSelector.model.Classifier;
import com.lanvitor.android.widgets.fullScreenSelector.util.CommonUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * 有字母索引的列表。
 */
public abstract class AbstractPCLClassifiedListAdapter<T> extends BaseAdapter implements View.OnClickListener, SectionIndexer {
  /**
   * displayMode value that hides the right-hand icon of every row.
   */
  public static final int PROV_LICENSE_ENTRY = 0;

  /**
   * Index of the highlighted row, where -1 means none; updateListView resets it to -1 whenever the
   * items are rebuilt.
   */
  protected int selectedPos = -1;
  protected Context mContext;

  private List<ClassifiedItem<T>> items = null;
  private DisplayImageOptions imageOptions;
  /**
   * Stays -1 unless the four-argument constructor sets it, and only PROV_LICENSE_ENTRY changes how
   * rows are drawn.
   */
  private int displayMode = -1;
  protected Classifier<T> mClassifier;
  private OnSelectListener<ClassifiedItem> selectListener;

  public AbstractPCLClassifiedListAdapter(Context context, List<T> objText, Classifier<T> clazzier) {
    this.mContext = context;
    this.mClassifier = clazzier;
    this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.attribution_transparent) //
        .showImageForEmptyUri(R.color.attribution_transparent) //
        .bitmapConfig(Bitmap.Config.RGB_565) //
        .considerExifParams(true) //
        .showImageOnFail(R.color.attribution_transparent) //
        .cacheInMemory(true) //
        .cacheOnDisk(true) //
        .build(); //
    // initClassifiedItemList runs inside this base constructor, before any subclass constructor
    // body, so an implementation cannot rely on subclass fields assigned there.
    this.items = initClassifiedItemList(objText);
  }

  public AbstractPCLClassifiedListAdapter(final Context context, List<T> objText, Classifier<T> clazzier, int displayMode) {
    this(context, objText, clazzier);
    this.displayMode = displayMode;
  }

  public void setOnSelectListener(OnSelectListener<ClassifiedItem> listener) {
    this.selectListener = listener;
  }

  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    ClassifiedViewHolder viewHolder = null;
    final ClassifiedItem mClassifiedItem = items.get(position);

    if (convertView == null) {
      viewHolder = new ClassifiedViewHolder();
      LayoutInflater mInflater = LayoutInflater.from(mContext);
      convertView = mInflater.inflate(R.layout.attribution_item_classified_list_pcl, viewGroup, false);
      viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
      viewHolder.labelText = (TextView) convertView.findViewById(R.id.label);
      viewHolder.catalogText = (TextView) convertView.findViewById(R.id.catalog);
      viewHolder.summaryText = (TextView) convertView.findViewById(R.id.tv_summary);
      viewHolder.subContentText = (TextView) convertView.findViewById(R.id.tv_sub_content);
      viewHolder.catalogLayout = convertView.findViewById(R.id.rl_catalog);
      viewHolder.bottomLine = convertView.findViewById(R.id.label_bottom_line);
      viewHolder.rightIcon = (ImageView) convertView.findViewById(R.id.iv_right);
      viewHolder.rootView = convertView.findViewById(R.id.root);

      convertView.setTag(viewHolder);
      // The click listener is attached once, when the row view is first inflated; recycled views
      // keep it and only the holder contents change.
      convertView.setOnClickListener(Zeus.newEventDelegate(this));
    } else {
      viewHolder = (ClassifiedViewHolder) convertView.getTag();
    }

    int section = getSectionForPosition(position);
    // A row starts its section when it is the first row whose catalog yields the same section
    // code, so rows sharing a catalog show one header above the first of them.
    if (position == getPositionForSection(section)) {
      viewHolder.catalogLayout.setVisibility(View.VISIBLE);
      viewHolder.catalogText.setText(mClassifiedItem.getCatalog());

      viewHolder.catalogText.setText(mClassifiedItem.getCatalog());

      // A catalog such as "#Hot" is shown as "Hot", while a lone "#" is shown unchanged.
      if (mClassifiedItem.getCatalog().startsWith("#") && mClassifiedItem.getCatalog().length() > 1) {
        viewHolder.catalogText.setText(mClassifiedItem.getCatalog().substring(1));
      } else {
        viewHolder.catalogText.setText(mClassifiedItem.getCatalog());
      }
    } else {
      viewHolder.catalogLayout.setVisibility(View.GONE);
    }

    viewHolder.labelText.setText(mClassifiedItem.getLabel());
    if (StringUtils.isBlank(mClassifiedItem.getSummary())) {
      viewHolder.summaryText.setVisibility(View.GONE);
    } else {
      viewHolder.summaryText.setText(mClassifiedItem.getSummary());
      viewHolder.summaryText.setVisibility(View.VISIBLE);
    }

    String value = mClassifiedItem.getValue();
    if (TextUtils.isEmpty(value)) {
      viewHolder.subContentText.setText("");
    } else {
      viewHolder.subContentText.setText(value);
    }
    // Icon URLs that are blank, end in "null" or end in "/" hide the icon instead of being loaded.
    if (StringUtils.isBlank(mClassifiedItem.getIconUrl()) || mClassifiedItem.getIconUrl().endsWith("null")
        || mClassifiedItem.getIconUrl().endsWith("/")) {
      viewHolder.iconView.setVisibility(View.GONE);
    } else {
      viewHolder.iconView.setVisibility(View.VISIBLE);
      ImageLoader.getInstance().displayImage(mClassifiedItem.getIconUrl(), viewHolder.iconView, imageOptions);
    }

    // The last row has no next row in its section, so its bottom line is hidden.
    if (position < getCount() - 1) {
      // The divider is drawn only between two rows of the same section, so it disappears just
      // above the next header.
      if (getSectionForPosition(position + 1) == section) {
        viewHolder.bottomLine.setVisibility(View.VISIBLE);
      } else {
        viewHolder.bottomLine.setVisibility(View.GONE);
      }
    } else {
      viewHolder.bottomLine.setVisibility(View.GONE);
    }

    // Storing the item and position in the holder lets onClick find the tapped row from the view
    // alone.
    viewHolder.item = mClassifiedItem;
    viewHolder.position = position;

    viewHolder.rootView.setSelected(position == selectedPos ? true : false);

    // Other modes leave the right icon's visibility as it already is.
    if (displayMode == PROV_LICENSE_ENTRY) {
      viewHolder.rightIcon.setVisibility(View.GONE);
    }

    return convertView;
  }

  /**
   * No section labels are provided; only the position and section mapping below is used.
   */
  @Override public Object[] getSections() {
    return null;
  }

  /**
   * A one-char catalog maps to its upper-cased char code, while a longer one maps to the sum of its
   * upper-cased chars; "AB" gives 65+66=131. A blank catalog maps to 0.
   */
  @Override public int getSectionForPosition(int position) {
    String catalog = items.get(position).getCatalog();
    int ret = 0;

    if (StringUtils.isBlank(catalog)) {
      return ret;
    }

    // Two catalogs with equal sums, such as "AB" and "BA" (both 131), fall into one section, so
    // only the first of them gets a header.
    if (catalog.length() > 1) {
      int sum = 0;
      for (int i = 0; i < catalog.length(); i++) {
        char s = catalog.toUpperCase().charAt(i);
        sum += s;
      }

      ret = sum;
    } else {
      char sc = catalog.toUpperCase().charAt(0);//第一个字母
      ret = sc;
    }

    return ret;
  }

  @Override public int getPositionForSection(int section) {
    // Linear scan that returns the first row whose catalog yields the requested code, or -1 if
    // none matches; getView calls it once for every row it binds.
    for (int i = 0; i < getCount(); i++) {
      String catalog = items.get(i).getCatalog();
      if (StringUtils.isBlank(catalog)) {
        // Blank catalogs match only section '#' (35), while getSectionForPosition gives them 0, so
        // the header lookup in getView cannot succeed for a blank row through this branch.
        if ('#' == section) {
          return i;
        }
      } else {
        // Single chars are upper-cased here, as in getSectionForPosition.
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

  protected ClassifiedItem getItemFromView(View view) {
    // Relies on the tag set in getView, so it only works for views this adapter inflated.
    ClassifiedViewHolder viewHolder = (ClassifiedViewHolder) view.getTag();
    return viewHolder.item;
  }

  public final void updateListView(List<T> objText) {
    //切换搜索条件后，之前的选中需要重置
    this.selectedPos = -1;
    // The subclass rebuilds the items, and the redraw recomputes headers and dividers from them.
    items = initClassifiedItemList(objText);
    notifyDataSetChanged();
  }

  @Override public final void onClick(View v) {
    if (CommonUtils.isFastDoubleClick(v)) return; // 防止点击过快，导致多次触发Click事件

    final ClassifiedViewHolder viewHolder = (ClassifiedViewHolder) v.getTag();
    // selectedPos is set before onItemClick, so the hook already sees the new selection; the
    // redraw at the end moves the highlight.
    selectedPos = viewHolder.position;
    onItemClick(v, viewHolder.item);

    if (selectListener != null) {
      // The listener receives the label, the value, the row position and the item itself.
      selectListener.onSelected(getItemFromView(v).getLabel(), getItemFromView(v).getValue(), viewHolder.position, getItemFromView(v));
    }
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Object getItem(int i) {
    return items.get(i);
  }

  @Override public long getItemId(int i) {
    // The row position doubles as the id, so ids change when the list is rebuilt.
    return i;
  }

  /** 子类用来转换datas到items **/
  protected abstract List<ClassifiedItem<T>> initClassifiedItemList(List<T> objs);

  /**
   * Hook for subclasses, called on each accepted click before the OnSelectListener; it does
   * nothing by default.
   */
  protected void onItemClick(View view, ClassifiedItem mClassifiedItem) {
  }

  public void setSelectedPos(int selectedPos) {
    // Passing -1 clears the highlight, and the redraw applies the change at once.
    this.selectedPos = selectedPos;
    notifyDataSetChanged();
  }

  /**
   * Caches the row's child views plus the item and position of its current binding, and is stored
   * as the row view's tag.
   */
  static final class ClassifiedViewHolder {
    View catalogLayout;
    TextView catalogText;
    TextView labelText;
    TextView summaryText;
    TextView subContentText;
    ImageView iconView;
    View bottomLine;
    ImageView rightIcon;
    View rootView;
    ClassifiedItem item;
    int position;
  }
}
