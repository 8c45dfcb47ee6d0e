/*
 * Turns a caller's raw list into grouped ClassifiedItem rows through the subclass hook
 * initClassifiedItemList, then draws them as a list. Each row gets a section number derived from
 * its catalog text. That number decides whether the row shows a catalog header (first row of its
 * group) and a bottom divider (next row in the same group), and it also serves SectionIndexer. A
 * click records the selected position, calls the onItemClick hook and then the select listener,
 * and redraws so the selected row is styled. updateListView rebuilds the rows and clears the
 * selection.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * 抽象的带分类的列表
 *
 * @param <T> 原始列表项的类型
 */
public abstract class AbstractClassifiedListAdapter<T> extends BaseAdapter implements
        View.OnClickListener, SectionIndexer {

    /**
     * -1 means no row is selected. getView compares this value with each position to set the row's
     * selected state.
     */
    protected int selectedPos = -1;// 选中的位置

    private OnSelectListener<ClassifiedItem> selectListener;
    private List<ClassifiedItem<T>> classifiedItemList = null;
    protected Context mContext;
    private DisplayImageOptions displayImageOptions;
    /**
     * Stays -1 unless the three-argument constructor sets it. Only PROV_CITY_ENTRY (0) makes rows
     * show the right-hand arrow.
     */
    private int entry = -1;
    public static final int PROV_CITY_ENTRY = 0;

    public AbstractClassifiedListAdapter(Context context, List<T> list) {
        this.mContext = context;
        // Transparent placeholders are used while loading, for an empty URI and on failure.
        // RGB_565 drops the alpha channel to use less memory per bitmap, and results are cached in
        // memory and on disk.
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.transparent)
                .showImageForEmptyUri(R.color.transparent)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The abstract hook runs inside this superclass constructor, before any subclass field
        // initializers, so an implementation can rely only on its argument.
        classifiedItemList = initClassifiedItemList(list);
    }

    public AbstractClassifiedListAdapter(Context context, List<T> list, int entry) {
        this(context, list);
        // Assigned after this(...) returns, so entry is still -1 while initClassifiedItemList
        // runs.
        this.entry = entry;
    }

    /**
     * 设置某一项被选中的事件
     */
    public void setOnSelectListener(OnSelectListener<ClassifiedItem> listener) {
        this.selectListener = listener;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // position must lie in [0, getCount()). The row is fetched before the view is created or
        // reused.
        ClassifiedItem<T> item = classifiedItemList.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.walletsdk_item_classified_list, parent, false);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_label = convertView.findViewById(R.id.label);
            holder.tv_catalog = convertView.findViewById(R.id.catalog);
            holder.tv_summary = convertView.findViewById(R.id.tv_summary);
            holder.rl_catalog = convertView.findViewById(R.id.rl_catalog);
            holder.label_bottom_line = convertView.findViewById(R.id.label_bottom_line);
            holder.iv_right = convertView.findViewById(R.id.iv_right);
            holder.root = convertView.findViewById(R.id.root);

            convertView.setTag(holder);
            // Each new row gets one listener, wrapped by Zeus.newEventDelegate. onClick reads the
            // ViewHolder from the tag set just above.
            convertView.setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        int pos = getPositionForSection(section);
        // A header appears only on the first row whose section matches this row's. For catalogs
        // "A", "A", "B", sections are 65, 65, 66, so rows 0 and 2 show headers. A blank catalog
        // gives section 0, and blank rows are never matched for 0, so they show no header.
        if (position == pos) {
            holder.rl_catalog.setVisibility(View.VISIBLE);
            holder.tv_catalog.setText(item.getCatalog());
            holder.tv_catalog.setText(item.getCatalog());

            // A leading "#" is dropped only when more text follows: "#Hot" shows "Hot", while "#"
            // alone stays "#".
            if (item.getCatalog().startsWith("#") && item.getCatalog().length() > 1) {
                holder.tv_catalog.setText(item.getCatalog().substring(1));
            } else {
                holder.tv_catalog.setText(item.getCatalog());
            }
        } else {
            holder.rl_catalog.setVisibility(View.GONE);
        }
        holder.tv_label.setText(item.getLabel());
        if (StringUtils.isBlank(item.getSummary())) {
            holder.tv_summary.setVisibility(View.GONE);
        } else {
            holder.tv_summary.setText(item.getSummary());
            holder.tv_summary.setVisibility(View.VISIBLE);
        }

        // The icon is loaded only for a non-blank URL that does not end in "null" or "/". Any
        // other value hides the view.
        if (!StringUtils.isBlank(item.getIconUrl()) &&
                !item.getIconUrl().endsWith("null") &&
                !item.getIconUrl().endsWith("/")) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getIconUrl(), holder.iv_icon, displayImageOptions);
        } else {
            holder.iv_icon.setVisibility(View.GONE);
        }

        // The last row never shows its divider.
        if (position < getCount() - 1) {
            // 若本位置项的section与下一项的section相同,则显示分隔线，否则不显示（形成联系人分组的样式）
            if (getSectionForPosition(position + 1) == section) {
                holder.label_bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.label_bottom_line.setVisibility(View.GONE);
            }
        } else {
            holder.label_bottom_line.setVisibility(View.GONE);
        }
        //绑定数据
        holder.citem = item;
        holder.pos = position;
        //设置选中样式
        holder.root.setSelected(position == selectedPos);

        // Set in both branches so a recycled row never keeps the previous row's arrow state.
        if (entry == PROV_CITY_ENTRY) {
            holder.iv_right.setVisibility(View.VISIBLE);
        } else {
            holder.iv_right.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public Object[] getSections() {
        // No array of section labels is supplied. Only the position/section mapping is
        // implemented.
        return null;
    }

    /**
     * 获取列表中指定位置的 section的值。 section的值一般为父条目的分组标签或者首字母（如：联系人”列表中的 标签“A,B,C, ...”）
     */
    @Override
    public int getSectionForPosition(int position) {
        // Section numbers: a blank catalog gives 0, a single character gives its own char code
        // (upper-cased), and a longer catalog gives the sum of its upper-cased char codes,
        // e.g. "AB" gives 65 + 66 = 131. Different catalogs can therefore share a number.
        String catalog = classifiedItemList.get(position).getCatalog();

        if (StringUtils.isBlank(catalog)) {
            return 0;
        }
        if (catalog.length() > 1) {
            int sectionNum = 0;
            for (int i = 0; i < catalog.length(); i++) {
                sectionNum += catalog.toUpperCase().charAt(i);
            }
            return sectionNum;
        } else {
            return catalog.toUpperCase().charAt(0);
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first row whose section equals the argument. It repeats the
        // formula in getSectionForPosition, so the two must change together.
        for (int i = 0; i < getCount(); i++) {
            String catalog = classifiedItemList.get(i).getCatalog();
            if (StringUtils.isBlank(catalog)) {
                // Blank catalogs match section 35 here, not the 0 that getSectionForPosition gives
                // them.
                if (35 == section) {
                    return i;
                }
                continue;
            }
            // Single characters are upper-cased here, as in getSectionForPosition.
            char firstChar = catalog.toUpperCase().charAt(0);
            if (catalog.length() > 1) {
                int sectionNum = 0;
                for (int n = 0; n < catalog.length(); n++) {
                    sectionNum += catalog.toUpperCase().charAt(n);
                }
                if (sectionNum == section) {
                    return i;
                }
            } else if (firstChar == section) {
                return i;
            }
        }
        // -1 when no row matches. getView compares the result with a real position, so -1 never
        // shows a header.
        return -1;
    }

    /**
     * 通过View获取他所代表的Object对象。
     */
    protected ClassifiedItem getItemFromView(View view) {
        // view must be a row built by getView, whose tag is a ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        return holder.citem;
    }

    /**
     * 获取初始化的带分类的列表
     *
     * @param orgList 原始的列表项
     */
    public abstract List<ClassifiedItem<T>> initClassifiedItemList(List<T> orgList);

    /**
     * 更新ListView
     */
    public final void updateListView(List<T> list) {
        // Positions refer to the old rows, so the selection is cleared before the list is rebuilt.
        selectedPos = -1;
        classifiedItemList = initClassifiedItemList(list);
        notifyDataSetChanged();
    }

    /**
     * Empty hook for subclasses. onClick calls it after updating selectedPos and before the select
     * listener.
     */
    public void onItemClick(View view, ClassifiedItem item) {
    }

    @Override
    public final void onClick(View v) {
        // A rapid repeat click is dropped before any state changes.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        
        ViewHolder holder = (ViewHolder) v.getTag();
        // Order matters: selection is stored first, then the hook and the listener run, and the
        // final notifyDataSetChanged redraws with the new selected row.
        this.selectedPos = holder.pos;
        onItemClick(v, holder.citem);
        if (selectListener != null) {
            selectListener.onSelected(getItemFromView(v).getLabel(), getItemFromView(v).getValue(), holder.pos,
                    getItemFromView(v));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return classifiedItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return classifiedItemList.get(position);
    }

    public void setSelectedPos(int pos) {
        // No range check is done. Passing -1 clears the selection.
        selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item across updateListView.
        return position;
    }

    /**
     * Cached in each row's tag so findViewById runs only when a row is inflated.
     */
    static final class ViewHolder {
        ImageView iv_icon;
        TextView tv_label;
        TextView tv_summary;
        TextView tv_catalog;
        View rl_catalog;
        View label_bottom_line;
        ImageView iv_right;
        View root;
        ClassifiedItem citem;
        int pos;
    }

}
