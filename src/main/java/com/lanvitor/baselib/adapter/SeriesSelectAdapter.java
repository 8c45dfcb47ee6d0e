/*
 * Backs a sectioned list of series in which rows with no object and a non-null catalog are headers
 * and all other rows show a series. Rows are highlighted by the inherited selectedPos in
 * single-select mode, or by finding their code in the Select's selected rows. displayMode and the
 * select mode together decide whether the arrow or the icon shows. onClick ignores fast repeats
 * and header rows, stores selectedPos, gives the listener a code/name/logo map and redraws. select
 * is read only on the multi-select path, which setSelect turns on.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.listener.OnItemClickListener;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.selector.select.Select;
import com.lanvitor.baselib.view.selector.select.SingleSelect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesSelectAdapter<T> extends AbstractSelectAdapter<Map, T> implements View.OnClickListener {

    private List<ClassifiedItem<Series>> items;
    private Context context;
    private DisplayImageOptions imageOptions;
    private OnItemClickListener<Map> itemClickListener;
    private Select<Map, T> select;
    /**
     * True until setSelect is given something other than a SingleSelect.
     */
    private boolean singleSelect = true;
    /**
     * Stays -1 with the two-argument constructor, so getView then picks the arrow or the icon by
     * select mode.
     */
    private int displayMode = -1;

    public SeriesSelectAdapter(Context context, List<ClassifiedItem<Series>> items) {
        this.context = context;
        this.items = items;
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.transparent)
                .showImageForEmptyUri(R.color.transparent)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public SeriesSelectAdapter(Context context, List<ClassifiedItem<Series>> items, int displayMode) {
        this(context, items);
        this.displayMode = displayMode;
    }

    /**
     * Null counts as not single-select here as well.
     */
    @Override
    public void setSelect(Select<Map, T> select) {
        if (select instanceof SingleSelect) {
            singleSelect = true;
        } else {
            singleSelect = false;
        }
        this.select = select;

    }

    @Override
    public void setOnItemClickedListener(OnItemClickListener<Map> onItemClickedListener) {
        this.itemClickListener = onItemClickedListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SeriesSelectViewHolder holder;
        View res = convertView;
        if (convertView == null) {
            holder = new SeriesSelectViewHolder();
            res = LayoutInflater.from(context).inflate(R.layout.item_classified_series_list, null);
            holder.icon = (ImageView) res.findViewById(R.id.iv_icon);
            holder.label = (TextView) res.findViewById(R.id.label);
            holder.catalog = (TextView) res.findViewById(R.id.catalog);
            holder.summary = (TextView) res.findViewById(R.id.tv_summary);
            holder.catalogLayout = res.findViewById(R.id.rl_catalog);
            holder.contentLayout = res.findViewById(R.id.rl_content);
            holder.bottomLine = res.findViewById(R.id.label_bottom_line);
            holder.arrow = (ImageView) res.findViewById(R.id.iv_right);
            holder.root = res.findViewById(R.id.root);
            res.setTag(holder);
            res.setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            holder = (SeriesSelectViewHolder) res.getTag();
        }
        holder.item = (ClassifiedItem<Series>) getItem(position);
        holder.position = position;
        // When displayMode is above 1, both arrow and icon are hidden. Otherwise single-select
        // shows the arrow and multi-select shows the icon. This also runs for header rows.
        if (displayMode > 1) {
            holder.arrow.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
        } else if (singleSelect) {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        }
        // Header rows show only the catalog text; the model branch reads getObj().getName(), so it
        // needs an object.
        if (holder.item.getObj() == null && !StringUtils.isNULL(holder.item.getCatalog())) {
            holder.catalogLayout.setVisibility(View.VISIBLE);
            holder.catalog.setText(holder.item.getCatalog());
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            if (singleSelect) {
                // position equals holder.position at this point, so this matches what onClick
                // stores.
                holder.root.setSelected(position == selectedPos);
            } else {
                holder.root.setSelected(isItemSelected(position));
            }
            holder.label.setText(holder.item.getObj().getName());
            // The last row has its divider hidden.
            if (position < this.getCount() - 1) {
                // The divider is also hidden when the next row has no object, so none sits right
                // above a header.
                if (((ClassifiedItem<Series>) getItem(position + 1)).getObj() == null) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }
        return res;
    }

    /**
     * Unlike the model adapter, each selected entry holds a List of row maps under "selectedRows".
     * Null or empty lists are skipped, and any row whose "code" equals the series code marks this
     * row selected.
     */
    private boolean isItemSelected(int position) {
        Series model = ((ClassifiedItem<Series>) getItem(position)).getObj();
        for (Map selection : this.select.getSelectedList()) {
            List<Map> ret = (List<Map>) selection.get("selectedRows");
            if (ret != null && ret.size() > 0) {
                for (Map inMap : ret) {
                    Object code = inMap.get("code");
                    if (code.equals(model.getCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first row whose catalog key equals sectionIndex, or -1. Blank catalogs match
     * only 35, single characters match their upper-cased code, and longer catalogs match the sum
     * of their upper-cased chars, e.g. "ab" is 131.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String str = items.get(i).getCatalog();
            if (StringUtils.isBlank(str)) {
                if (35 == sectionIndex) {
                    return i;
                }
                continue;
            }
            char ch = str.toUpperCase().charAt(0);
            if (str.length() > 1) {//多字符时 order by 字符ASCII码和 ASC
                int key = 0;
                for (int j = 0; j < str.length(); j++) {
                    char kw = str.toUpperCase().charAt(j);
                    key += kw;
                }
                if (key == sectionIndex) {
                    return i;
                }
            } else if (ch == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * selectedPos is set only for rows with an object; only those reach the listener.
     */
    @Override
    public void onClick(View v) {
        // Fast repeated clicks are ignored before the holder is read.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        final SeriesSelectViewHolder holder = (SeriesSelectViewHolder) v.getTag();
        ClassifiedItem<Series> classifiedItem = (ClassifiedItem<Series>) getItem(holder.position);

        if (classifiedItem.getObj() == null) {
            return;
        }
        selectedPos = holder.position;

        if (itemClickListener != null) {
            itemClickListener.onItemClicked(toSelectionMap(classifiedItem));
        }
        // The redraw moves the single-select highlight to the clicked row.
        notifyDataSetChanged();
    }

    /**
     * Copies code, name and logo into a new raw HashMap.
     */
    private Map toSelectionMap(ClassifiedItem<Series> classifiedItem) {
        Map map = new HashMap();
        map.put("code", classifiedItem.getObj().getCode());
        map.put("name", classifiedItem.getObj().getName());
        map.put("logo", classifiedItem.getObj().getLogo());
        return map;
    }

    /**
     * Holds one row's view lookups and the item and position last bound to it.
     */
    static final class SeriesSelectViewHolder {
        ClassifiedItem<Series> item;

        int position;

        ImageView icon;

        TextView label;

        View contentLayout;

        View catalogLayout;

        TextView catalog;

        TextView summary;

        ImageView arrow;

        View bottomLine;

        View root;
    }
}
