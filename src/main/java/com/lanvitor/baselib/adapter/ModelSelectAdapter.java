/*
 * Backs a sectioned list of models in which each ClassifiedItem is either a header row (no object,
 * non-null catalog) or a model row. getView reuses row views through a holder and shows either the
 * header or the model row. In single-select mode a row is highlighted when it matches the
 * inherited selectedPos; otherwise the row's code is looked up in the Select's selected list.
 * onClick skips fast repeats and header rows, records selectedPos, hands the listener a
 * code/name/displayName map, and redraws the list. Only setSelect sets select, and until it is
 * called singleSelect stays true, so the list lookup is not reached.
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
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.selector.select.Select;
import com.lanvitor.baselib.view.selector.select.SingleSelect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 车型适配器
 */
public class ModelSelectAdapter extends AbstractSelectAdapter<Map, JSONObject> implements View.OnClickListener {

    /**
     * Starts true, so rows use selectedPos until setSelect says otherwise.
     */
    private boolean singleSelect = true;

    private List<ClassifiedItem<Model>> items;
    private Context context;
    private DisplayImageOptions imageOptions;
    private OnItemClickListener<Map> itemClickListener;
    /**
     * Left at 0 by the two-argument constructor; values above 2 hide the arrow in getView.
     */
    private int displayMode;
    private Select<Map, JSONObject> select;

    public ModelSelectAdapter(Context context, List<ClassifiedItem<Model>> items){
        this.context = context;
        this.items = items;

        // Uses a transparent placeholder while loading, for an empty URI and on failure, decodes
        // images as RGB_565, and caches them in memory and on disk.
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

    public ModelSelectAdapter(Context context, List<ClassifiedItem<Model>> items, int displayMode) {
        this(context,items);
        this.displayMode = displayMode;
    }

    /**
     * Scans the rows in order and returns the first whose catalog key equals sectionIndex, or -1
     * if none does. A blank catalog matches only 35. A one-character catalog matches its
     * upper-cased char code, e.g. "b" gives 66. A longer catalog matches the sum of its
     * upper-cased chars, e.g. "ab" gives 65+66=131.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String str = items.get(i).getCatalog();
            if (StringUtils.isBlank(str)) {
                if (35 == sectionIndex){
                    return i;
                }
                continue;
            }
            // Read for every non-blank catalog but compared only in the one-character branch.
            char ch = str.toUpperCase().charAt(0);
            if (str.length() > 1) {//多字符时 order by 字符ASCII码和 ASC
                int key = 0;
                for (int j = 0; j < str.length();j++){
                   char kw =  str.toUpperCase().charAt(j);
                   key+=kw;
                }
                if (key == sectionIndex){
                    return i;
                }
            } else if (ch == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setSelect(Select<Map, JSONObject> select) {
        this.select = select;
        if (select instanceof SingleSelect){
            singleSelect = true;
        } else {
            singleSelect = false;
        }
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
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelSelectViewHolder holder;
        View res = convertView;
        // New rows are inflated once, and their holder is kept in the view tag; the click listener
        // is attached only here, so recycled views keep it.
        if (convertView == null) {
            holder = new ModelSelectViewHolder();
            // With a null parent the root's XML layout params are not applied.
            res = LayoutInflater.from(context).inflate(R.layout.item_classified_list, null);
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
            holder = (ModelSelectViewHolder) res.getTag();
        }
        // Rebound on every call because the view is reused; onClick reads holder.position to find
        // the row.
        holder.item = (ClassifiedItem<Model>) getItem(position);
        holder.position = position;
        // Model rows hide the arrow again below, so this only affects header rows, and only when
        // displayMode is above 2.
        if (displayMode>2){
            holder.arrow.setVisibility(View.GONE);
        }
        // A row is drawn as a header only when it has no object and StringUtils.isNULL rejects its
        // catalog; every other row takes the model branch and reads getObj().getName().
        if (holder.item.getObj() == null && !StringUtils.isNULL(holder.item.getCatalog())) {
            holder.catalogLayout.setVisibility(View.VISIBLE);
            holder.catalog.setText(holder.item.getCatalog());
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // Single-select compares against the inherited selectedPos; multi-select asks
            // isItemSelected.
            if (singleSelect) {
                holder.root.setSelected(holder.position == selectedPos);
            } else {
                holder.root.setSelected(isItemSelected(position));
            }
            holder.arrow.setVisibility(View.GONE);
            holder.label.setText(holder.item.getObj().getName());
            holder.icon.setVisibility(View.GONE);
            // The divider is hidden before a row with no object and on the last row.
            if (position < this.getCount() - 1) {
                if ( ((ClassifiedItem<Model>) getItem(position + 1)).getObj() == null) {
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
     * Walks select.getSelectedList(); each entry must hold a Map under "selectedRows", which in
     * turn holds a Map under "selectedRows" whose "code" is compared with the model code. Returns
     * true on the first equal code.
     */
    private boolean isItemSelected(int position){
        Model model = ((ClassifiedItem<Model>)getItem(position)).getObj();
        for(Map selection : this.select.getSelectedList()){
            Object code = ((Map)((Map)selection.get("selectedRows")).get("selectedRows")).get("code");
            if(code.equals(model.getCode())){
                return true;
            }
        }
        return false;
    }

    /**
     * selectedPos changes after the header check, so clicking a header leaves the single-select
     * highlight in place.
     */
    @Override
    public void onClick(View v) {
        // Repeated taps that CommonUtils counts as a fast double click are dropped.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        // The tag was set on the row root in getView, and that root is the view that receives the
        // click.
        final ModelSelectViewHolder holder = (ModelSelectViewHolder) v.getTag();
        ClassifiedItem<Model> classifiedItem = ( ClassifiedItem<Model>) getItem(holder.position);

        if (classifiedItem.getObj() == null) {
            return;
        }
        selectedPos = holder.position;

        if (itemClickListener != null) {
            // The listener gets a new map built from the clicked model, not the ClassifiedItem.
            itemClickListener.onItemClicked(toSelectionMap(classifiedItem));
        }
        // Redrawing moves the single-select highlight to the new selectedPos.
        this.notifyDataSetChanged();
    }

    /**
     * Copies code, name and displayName into a new raw HashMap, under those keys.
     */
    private Map toSelectionMap(ClassifiedItem<Model> classifiedItem){
        Map map = new HashMap();
        map.put("code",classifiedItem.getObj().getCode());
        map.put("name",classifiedItem.getObj().getName());
        map.put("displayName",classifiedItem.getObj().getDisplayName());
        return map;
    }

    /**
     * Caches the row's view lookups together with the item and position last bound to it.
     */
    static final class ModelSelectViewHolder {
        ClassifiedItem<Model> item;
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
