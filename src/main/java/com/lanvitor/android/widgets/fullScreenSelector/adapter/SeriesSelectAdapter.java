/*
 * Lays out a flat list of ClassifiedItem<Series> entries as rows: an entry with no object but a
 * catalog becomes a section title, and other entries become selectable series rows. Rows are
 * recycled through SeriesItemHolder, whose item and position are refreshed on each bind. This lets
 * onClick recover the tapped entry and hand a code/name/logo map to the listener. setSelect picks
 * the mode: a SingleSelect highlights the row at the inherited selectedPos, and any other Select
 * is checked against its selected list. columnCount and that mode decide which side image a row
 * shows.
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
import com.lanvitor.baselib.model.Series;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.select.SingleSelect;
import com.lanvitor.android.widgets.fullScreenSelector.util.CommonUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesSelectAdapter<T> extends AbstractSelectAdapter<Map, T> implements View.OnClickListener {
    private Context context;
    private List<ClassifiedItem<Series>> classifiedItems;
    /**
     * Built once per adapter: transparent placeholder while loading, for empty URIs and on
     * failure, RGB_565 bitmaps, EXIF orientation honored, cached in memory and on disk.
     */
    private DisplayImageOptions imageOptions;

    private Select<Map, T> select;
    private OnItemClickListener<Map> onItemClickedListener;
    /**
     * Stays true until setSelect is called, so rows are highlighted by selectedPos and select is
     * not read.
     */
    private boolean singleSelect = true; // default
    /**
     * -1 keeps rows from the two-argument constructor in the single-column image layout; any value
     * above 1 hides both side images.
     */
    private int columnCount = -1; // default

    public SeriesSelectAdapter(Context context, List<ClassifiedItem<Series>> classifiedItems) {
        this.context = context;
        this.classifiedItems = classifiedItems;
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.carselector_transparent).showImageForEmptyUri(R.color.carselector_transparent)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .showImageOnFail(R.color.carselector_transparent).cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    public SeriesSelectAdapter(Context context, List<ClassifiedItem<Series>> classifiedItems, int columnCount) {
        this(context, classifiedItems);
        this.columnCount = columnCount;
    }

    @Override
    public void setSelect(Select<Map, T> select) {
        // A null Select fails instanceof and so selects multi mode.
        if(select instanceof SingleSelect){
            singleSelect = true;
        }else{
            singleSelect = false;
        }
        this.select = select;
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

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so they do not follow an entry if the list changes.
        return i;
    }

    /**
     * Views are inflated and looked up only when no recycled view is given. The click listener is
     * attached then, so every recycled row keeps it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SeriesItemHolder holder;
        if (null == view) {
            holder = new SeriesItemHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.carselector_item_classified_series_list, null);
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
            holder = (SeriesItemHolder) view.getTag();
        }

        // Rewritten on every bind because a recycled view's holder still refers to its previous
        // entry; onClick reads these values.
        holder.item = (ClassifiedItem<Series>) this.getItem(position);
        holder.position = position;


        // For example, columnCount 3 hides both images. With columnCount -1, a SingleSelect shows
        // only the right image and a multi Select shows only the icon. Visibility is set on every
        // bind, so a recycled row never keeps images from another mode.
        if (columnCount > 1) {
            holder.rightImage.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.GONE);
        } else if (singleSelect) {
            holder.rightImage.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
        } else {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.rightImage.setVisibility(View.GONE);
        }


        // A row is a title only when it has no object and StringUtils.isNULL rejects its catalog.
        if (holder.item.getObj() == null && !StringUtils.isNULL(holder.item.getCatalog())) {
            //title
            holder.catalogLayout.setVisibility(View.VISIBLE);
            holder.catalogText.setText(holder.item.getCatalog());
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // Single mode compares with selectedPos; multi mode scans the Select's list on each
            // bind.
            if (singleSelect) {
                holder.rootView.setSelected(position == selectedPos);
            } else {
                holder.rootView.setSelected(isItemSelected(position));
            }

            holder.labelText.setText(holder.item.getObj().getName());

            // The divider is hidden above a title row and on the last row.
            if (position < getCount() - 1) {
                ClassifiedItem<Series> nextitem = (ClassifiedItem<Series>) this.getItem(position + 1);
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
     * Here "selectedRows" holds a list of maps. A null or empty list is skipped, and the first map
     * whose "code" equals this series' code marks the row selected.
     */
    private boolean isItemSelected(int position) {
        ClassifiedItem<Series> classifiedItem = (ClassifiedItem<Series>) getItem(position);
        Series series = classifiedItem.getObj();
        List<Map> maps = select.getSelectedList();
        for (Map data : maps) {
            List<Map> mapTmp = (List<Map>) data.get("selectedRows");
            if (mapTmp != null && mapTmp.size() > 0) {
                for (Map map : mapTmp) {
                    if (map.get("code").equals(series.getCode())) return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first entry in list order whose catalog yields the section value, or -1 if none
     * does.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            String filter = classifiedItems.get(i).getCatalog();
            if (StringUtils.isBlank(filter)) {//热门品牌
                // Blank catalogs match only section 35 and are skipped otherwise.
                if (35 == section) return i;
                continue;
            }
            char first = filter.toUpperCase().charAt(0);
            // Several characters match the sum of their upper-cased codes, so "xy" gives 88 + 89 =
            // 177.
            if (filter.length() > 1) {//多字符
                int sum = 0;
                for (int j = 0; j < filter.length(); j++) {
                    sum += filter.toUpperCase().charAt(j);
                }
                if (sum == section) return i;
            } else {//一个字符
                // One character matches its upper-case code, so "c" matches section 67.
                if (first == section) return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps end here, before any state changes.
        if (CommonUtils.isFastDoubleClick(view)) return;

        SeriesItemHolder holder = (SeriesItemHolder) view.getTag();
        // Set after the title check, so tapping a title leaves the highlight in place.
        ClassifiedItem<Series> item = (ClassifiedItem<Series>) this.getItem(holder.position);
        if (item.getObj() == null) return;
        // Stored before the listener runs, so the rebind below highlights the tapped row.
        selectedPos = holder.position;
        if (onItemClickedListener != null) onItemClickedListener.onItemClicked(buildSelectedMap(item));
        // Rebinding visible rows moves the single-select highlight to selectedPos.
        notifyDataSetChanged();
    }

    /**
     * The listener gets a new flat map with only the tapped series' code, name and logo.
     */
    private Map buildSelectedMap(ClassifiedItem<Series> item) {
        Map selectedRow = new HashMap();
        selectedRow.put("code", item.getObj().getCode());
        selectedRow.put("name", item.getObj().getName());
        selectedRow.put("logo", item.getObj().getLogo());
        return selectedRow;
    }

    /**
     * Holds the views looked up once per inflated row, plus the entry and position the row
     * currently shows.
     */
    static final class SeriesItemHolder {
        ImageView iconImage;
        TextView labelText;
        TextView catalogText;
        TextView summaryText;
        View catalogLayout;
        View contentLayout;
        View bottomLine;
        ImageView rightImage;
        View rootView;
        ClassifiedItem<Series> item;
        int position;
    }
}
