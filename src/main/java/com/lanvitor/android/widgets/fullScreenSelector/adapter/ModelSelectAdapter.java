/*
 * Binds a flat list of ClassifiedItem<Model> entries to list rows: an entry with no object but a
 * catalog is drawn as a section title, and other entries are drawn as selectable model rows.
 * getView recycles rows through ModelItemHolder and refreshes the holder's item and position on
 * each bind. onClick reads that holder back and reports the tapped model to the listener as a
 * code/name/displayName map. setSelect decides how rows are highlighted: a SingleSelect compares
 * each row with the inherited selectedPos, and any other Select is scanned through its selected
 * list.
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
import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnItemClickListener;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.baselib.model.Model;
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
 * 整个车款的
 *
 */
public class ModelSelectAdapter extends AbstractSelectAdapter<Map, JSONObject> implements View.OnClickListener {
    private Context context;
    private List<ClassifiedItem<Model>> classifiedItems;
    /**
     * Built once per adapter: transparent placeholder while loading, for empty URIs and on
     * failure, RGB_565 bitmaps, EXIF orientation honored, cached in memory and on disk.
     */
    private DisplayImageOptions imageOptions;

    private Select<Map, JSONObject> select;
    private OnItemClickListener<Map> onItemClickedListener;
    /**
     * Stays true until setSelect is called, so without a Select rows are highlighted by
     * selectedPos alone and select is never read.
     */
    private boolean singleSelect = true; // default
    /**
     * Left at 0 by the two-argument constructor; only values above 2 change how a row is drawn.
     */
    private int columnCount;

    public ModelSelectAdapter(Context context, List<ClassifiedItem<Model>> classifiedItems) {
        this.context = context;
        this.classifiedItems = classifiedItems;
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.carselector_transparent).showImageForEmptyUri(R.color.carselector_transparent)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .showImageOnFail(R.color.carselector_transparent).cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    public ModelSelectAdapter(Context context, List<ClassifiedItem<Model>> classifiedItems, int columnCount) {
        this(context, classifiedItems);
        this.columnCount = columnCount;
    }

    /**
     * Scans entries in list order and returns the first whose catalog produces the section value,
     * or -1 when none does.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            String filter = classifiedItems.get(i).getCatalog();
            // A blank catalog can only be matched by section 35 and is skipped for every other
            // section.
            if (StringUtils.isBlank(filter)) {//热门品牌
                if (35 == section) return i;
                continue;
            }
            char first = filter.toUpperCase().charAt(0);
            // A longer catalog matches the sum of its upper-cased char codes, so "ab" gives 65 +
            // 66 = 131.
            if (filter.length() > 1) {//多字符
                int sum = 0;
                for (int j = 0; j < filter.length(); j++) {
                    sum += filter.toUpperCase().charAt(j);
                }
                if (sum == section) return i;
            } else {//一个字符
                // A one-character catalog matches its upper-case char code, so "b" matches section
                // 66.
                if (first == section) return i;
            }
        }
        return -1;
    }

    /**
     * instanceof is false for null, so passing null switches the adapter to multi-select mode.
     */
    @Override
    public void setSelect(Select<Map, JSONObject> select) {
        this.select = select;
        if (select instanceof SingleSelect) {
            singleSelect = true;
        } else {
            singleSelect = false;
        }
    }

    @Override
    public void setOnItemClickedListener(OnItemClickListener<Map> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;

    }

    @Override
    public int getCount() {
        return classifiedItems.size();
    }

    @Override
    public Object getItem(int i) {
        return classifiedItems.get(i);
    }

    /**
     * Ids are the positions themselves, so an id is not tied to an entry if the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A row is inflated, and its views are looked up, only when no recycled view is passed in. The
     * click listener is attached at that point, so recycled rows keep it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ModelItemHolder holder;
        if (null == view) {
            holder = new ModelItemHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.carselector_item_classified_list, null);
            holder.iconImage = (ImageView) view.findViewById(R.id.iv_icon);

            holder.labelText = (TextView) view.findViewById(R.id.label);
            holder.catalogText = (TextView) view.findViewById(R.id.catalog);
            holder.summaryText = (TextView) view.findViewById(R.id.tv_summary);
            holder.catalogLayout = view.findViewById(R.id.rl_catalog);
            holder.contentLayout = view.findViewById(R.id.rl_content);
            holder.bottomLine = view.findViewById(R.id.label_bottom_line);
            holder.rightImage = (ImageView) view.findViewById(R.id.iv_right);

            holder.rootView = view.findViewById(R.id.root);

            view.setTag(holder);
            view.setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            holder = (ModelItemHolder) view.getTag();
        }

        // A recycled view's holder still points at the entry it last showed, so item and position
        // are rewritten on every bind; onClick relies on this.
        holder.item = (ClassifiedItem<Model>) this.getItem(position);
        holder.position = position;

        if (columnCount > 2) {
            // hide right img
            holder.rightImage.setVisibility(View.GONE);
        }

        // A row counts as a title only when it has no object and StringUtils.isNULL rejects its
        // catalog.
        if (holder.item.getObj() == null && !StringUtils.isNULL(holder.item.getCatalog())) {
            //title
            holder.catalogLayout.setVisibility(View.VISIBLE);
            holder.catalogText.setText(holder.item.getCatalog());
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // In single mode only the row at selectedPos is selected; in multi mode each bind
            // scans the Select's list again.
            if (singleSelect) {
                holder.rootView.setSelected(holder.position == selectedPos);
            } else {
                holder.rootView.setSelected(isItemSelected(position));
            }
            holder.rightImage.setVisibility(View.GONE);
            holder.labelText.setText(holder.item.getObj().getName());
            holder.iconImage.setVisibility(View.GONE);

            // The divider is hidden when the next row is a title, and on the last row.
            if (position < getCount() - 1) {
                ClassifiedItem<Model> nextitem = (ClassifiedItem<Model>) this.getItem(position + 1);
                if (nextitem.getObj() == null) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }

            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Expects each selected entry to hold a map under "selectedRows" that holds another map under
     * "selectedRows". The "code" of that inner map is compared with equals against this model's
     * code, and the first match returns true.
     */
    private boolean isItemSelected(int position) {

        ClassifiedItem<Model> classifiedItem = (ClassifiedItem<Model>) getItem(position);

        Model model = classifiedItem.getObj();
        List<Map> maps = select.getSelectedList();
        for (Map data : maps) {
            Map selected = (Map) data.get("selectedRows");
            selected = (Map) selected.get("selectedRows");
            if (selected.get("code").equals(model.getCode())) return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped here before the holder is read.
        if (CommonUtils.isFastDoubleClick(view)) return;
        ModelItemHolder holder = (ModelItemHolder) view.getTag();
        // selectedPos is set after the title check, so tapping a title leaves the single-select
        // highlight in place.
        ClassifiedItem<Model> item = (ClassifiedItem<Model>) this.getItem(holder.position);
        if (item.getObj() == null) return;
        // The tapped row is recorded before the listener runs, so the refresh below draws the new
        // highlight.
        selectedPos = holder.position;
        if (onItemClickedListener != null) onItemClickedListener.onItemClicked(buildSelectedMap(item));
        // Rebinding the visible rows moves the single-select highlight to selectedPos.
        notifyDataSetChanged();
    }

    /**
     * The listener gets a new flat map holding only the tapped model's code, name and displayName.
     */
    private Map buildSelectedMap(ClassifiedItem<Model> item) {
        Map selectedRow = new HashMap();
        selectedRow.put("code", item.getObj().getCode());
        selectedRow.put("name", item.getObj().getName());
        selectedRow.put("displayName", item.getObj().getDisplayName());
        return selectedRow;
    }

    /**
     * Holds the views looked up once per inflated row, plus the entry and position the row
     * currently shows.
     */
    static final class ModelItemHolder {
        ImageView iconImage;
        TextView labelText;
        TextView catalogText;
        TextView summaryText;
        View catalogLayout;
        View contentLayout;
        View bottomLine;
        ImageView rightImage;
        View rootView;
        ClassifiedItem<Model> item;
        int position;
    }
}
