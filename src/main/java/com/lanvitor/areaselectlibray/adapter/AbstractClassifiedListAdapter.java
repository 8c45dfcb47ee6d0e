/*
 * Backs a ListView of ClassifiedItem rows grouped under catalog headers; the rows come from a
 * subclass's initClassifiedItemList conversion of raw items. Sections are numbers derived from
 * each catalog's characters. getSectionForPosition and getPositionForSection use them to let a
 * side index jump to the first row of a group, and getView uses them to draw a header only on that
 * row. Rows are marked selected by comparing item codes with the outComeModels list; in
 * PROV_CITY_ENTRY mode the comparison also uses the province set by updateListView. Row taps go
 * through onClick to the onItemClick hook and to the OnAreaSelectListener. An optional common-area
 * row builds chips from JSON stored in shared preferences.
 */
package com.lanvitor.areaselectlibray.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.OnAreaSelectListener;
import com.lanvitor.areaselectlibray.R;
import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.Classifier;
import com.lanvitor.areaselectlibray.biz.CommonArea;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.areaselectlibray.utils.CommonUtils;
import com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils;
import com.lanvitor.areaselectlibray.view.GridFlowLayout;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractClassifiedListAdapter<T> extends BaseAdapter implements View.OnClickListener, SectionIndexer {

    /**
     * Preference key for the common-area JSON that getView parses into CommonArea.
     */
    public static final String KEY_COMMONAREA = "COMMON_USER_AREA_v1";
    public static final int ITEM_COMMOM_AREA = 1;
    public static final int ITEM_NOMAL_AREA = 2;
    public static final int PROV_CITY_ENTRY = 0;
    public static final int PROV_PRO_ENTRY = 1;

    /**
     * Stays -1 unless the second constructor sets it. -1 matches neither entry constant, so labels
     * may show counts, arrows stay hidden and selection uses isItemSelected.
     */
    private int entryType = -1;
    /**
     * Set at the start of each normal-row bind and read by the rest of getView, so it holds
     * whichever row was bound last.
     */
    private ClassifiedItem currentItem;
    private Gson gson = null;

    /**
     * Position of the row tapped most recently, or -1. updateListView resets it, and it is
     * highlighted in every mode except PROV_CITY_ENTRY.
     */
    protected int selectedPos = -1;
    /**
     * Only updateListView sets this, and isCitySelected reads its code, so PROV_CITY_ENTRY rows
     * need updateListView to have been called first.
     */
    private Province selectedProvince;

    private OnAreaSelectListener<ClassifiedItem> selectListener;
    protected Context mContext;

    private List<ClassifiedItem<T>> items = null;

    /**
     * When true, labels gain selected-city counts and the city-mode multi arrow shows; it also
     * keeps the common-area row from appearing.
     */
    private boolean showCount;

    protected Classifier<T> mClassifier;
    /**
     * Stored as given and read on every bind, so changes the caller makes to this list show up
     * after notifyDataSetChanged.
     */
    private List<OutComeModel> outComeModels;


    public AbstractClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, boolean showCount, List<OutComeModel> outComeModels, boolean showCommenArea) {
        this.mContext = context;
        this.outComeModels = outComeModels;
        this.mClassifier = classifier;
        this.showCount = showCount;
        // initClassifiedItemList runs here, before the subclass constructor body, so it must not
        // rely on subclass fields being set.
        this.items = this.initClassifiedItemList(items);
        gson = new Gson();
    }

    /**
     * The multipleSelect flag is passed on as showCount. entryType is assigned only after the
     * other constructor has already built the items.
     */
    public AbstractClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, int entryType, boolean multipleSelect, List<OutComeModel> outComeModels, boolean showCommenArea) {
        this(context, items, classifier, multipleSelect, outComeModels, showCommenArea);
        this.entryType = entryType;
    }

    public void setOnSelectListener(OnAreaSelectListener<ClassifiedItem> listener) {
        this.selectListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only normal rows set currentItem; the common-area row draws its content from
        // preferences.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_NOMAL_AREA) {
            currentItem = this.items.get(position);
        }
        ItemViewHolder holder = null;
        GroupViewHolder groupViewHolder = null;

        View view = null;

        // New rows are inflated for their type and cache their child views in a holder stored as
        // the tag. Only normal rows get the click listener, passed through Zeus.newEventDelegate.
        if (convertView == null) {
            switch (itemViewType) {
                case ITEM_NOMAL_AREA:
                    holder = new ItemViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_area_list_arealib, parent, false);
                    holder.labelView = (TextView) view.findViewById(R.id.label);
                    holder.catalogView = (TextView) view.findViewById(R.id.catalog);
                    holder.summaryView = (TextView) view.findViewById(R.id.tv_summary);
                    holder.catalogLayout = view.findViewById(R.id.rl_catalog);
                    holder.bottomLine = view.findViewById(R.id.label_bottom_line);
                    holder.mulArrow = (ImageView) view.findViewById(R.id.iv_mul_arrow);
                    holder.singleArrow = (ImageView) view.findViewById(R.id.iv_single_arrow);
                    holder.rootView = view.findViewById(R.id.root);

                    view.setTag(holder);
                    view.setOnClickListener(Zeus.newEventDelegate(this));
                    break;
                case ITEM_COMMOM_AREA:
                    groupViewHolder = new GroupViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_area_select_arealib, null);
                    groupViewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
                    groupViewHolder.gridLayout = (GridFlowLayout) view.findViewById(R.id.gridflowlayout);
                    view.setTag(groupViewHolder);
                    break;
            }
        } else {
            // Recycled rows reuse the holder from their tag, which relies on the recycled view
            // coming from the same view type.
            switch (itemViewType) {
                case ITEM_NOMAL_AREA:
                    holder = (ItemViewHolder) CommonUtils.cast(convertView.getTag());
                    view = convertView;
                    break;
                case ITEM_COMMOM_AREA:
                    groupViewHolder = (GroupViewHolder) CommonUtils.cast(convertView.getTag());
                    view = convertView;

                    break;
            }
        }

        if (ITEM_NOMAL_AREA == itemViewType) {
            int section = getSectionForPosition(position);
            // Only the first row of a section shows the header. A catalog such as "#Hot" is shown
            // as "Hot", while a lone "#" is shown as it is.
            if (position == getPositionForSection(section)) {
                holder.catalogLayout.setVisibility(View.VISIBLE);
                holder.catalogView.setText(currentItem.getCatalog());
                holder.catalogView.setText(currentItem.getCatalog());

                if (currentItem.getCatalog().startsWith("#") && currentItem.getCatalog().length() > 1) {
                    holder.catalogView.setText(currentItem.getCatalog().substring(1));
                } else {
                    holder.catalogView.setText(currentItem.getCatalog());
                }

            } else {
                holder.catalogLayout.setVisibility(View.GONE);
            }
            if (entryType == PROV_CITY_ENTRY) {

                holder.labelView.setText(currentItem.getName());
            } else if (showCount) {
                // Counts the selected models in this province that have a city code. Three such
                // models show as "Name(3)"; zero leaves the plain name.
                int count = countCities(currentItem);

                if (count > 0) {
                    holder.labelView.setText(currentItem.getName() + "(" + count + ")");
                } else {
                    holder.labelView.setText(currentItem.getName());
                }
            } else {
                holder.labelView.setText(currentItem.getName());
            }

            if (StringUtils.isBlank(currentItem.getSummary())) {
                holder.summaryView.setVisibility(View.GONE);
            } else {
                holder.summaryView.setText(currentItem.getSummary());
                holder.summaryView.setVisibility(View.VISIBLE);
            }

            // 设置最后一行底部的分割线的显示
            if (position + 1 < getCount()) {
                // The divider shows only when the next row is in the same section, so the last row
                // of each group, and of the list, has none.
                int nextSection = getSectionForPosition(position + 1);
                if (nextSection == section) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.GONE);
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }


            // The holder keeps the item and position so that onClick and getItemFromView can read
            // them from the tapped view.
            holder.item = currentItem;
            holder.position = position;

            // In PROV_CITY_ENTRY the catalog text is widened to full width, and one of two arrows
            // shows: the multi arrow when showCount is set, the single arrow otherwise.
            if (entryType == PROV_CITY_ENTRY) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.catalogView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.catalogView.setLayoutParams(params);

                if (showCount) {
                    holder.mulArrow.setVisibility(View.VISIBLE);
                    holder.singleArrow.setVisibility(View.GONE);
                } else {
                    holder.mulArrow.setVisibility(View.GONE);
                    holder.singleArrow.setVisibility(View.VISIBLE);
                }

            } else {
                holder.mulArrow.setVisibility(View.GONE);
                holder.singleArrow.setVisibility(View.GONE);
            }

            if (entryType == PROV_CITY_ENTRY) {
                if (isCitySelected(currentItem)) {
                    holder.rootView.setSelected(true);
                } else {
                    holder.rootView.setSelected(false);
                }
            } else {
                if (isItemSelected(currentItem)) {
                    holder.rootView.setSelected(true);
                } else {
                    holder.rootView.setSelected(false);
                }

                // A tapped row stays highlighted even when no model matches its code.
                if (position == selectedPos) {
                    holder.rootView.setSelected(true);
                }
            }

        } else if (ITEM_COMMOM_AREA == itemViewType) {
            // The chips are rebuilt from preferences on every bind. An empty value, which is also
            // what a missing key gives, leaves the grid and header as they were.
            String json = (String) SharedPreferencesUtils.getParam(mContext, KEY_COMMONAREA, "");

            if (!TextUtils.isEmpty(json)) {

                final CommonArea commonArea = gson.fromJson(json, CommonArea.class);

                groupViewHolder.gridLayout.removeAllViews();
                groupViewHolder.catalogView.setText(commonArea.getCatalog());
                //option
                List<OutComeModel> options = commonArea.getOptions();

                for (OutComeModel model : options) {
                    final View itemView = LayoutInflater.from(mContext).inflate(R.layout.commarea_item_arealib, null);
                    TextView textView = (TextView) itemView.findViewById(R.id.comm_item);
                    textView.setText(model.getDisplayName());
                    groupViewHolder.gridLayout.addView(itemView);
                    itemView.setTag(model);
                    itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selectListener is called without a null check, so
                            // setOnSelectListener must have been called before any chip is tapped.
                            OutComeModel model = (OutComeModel) itemView.getTag();
                            // code -100: pass all options except the first
                            if (model.getProvinceCode().equals("-100")) {
                                List<OutComeModel> list = new ArrayList<OutComeModel>();
                                list.addAll(commonArea.getOptions());
                                list.remove(0);
                                selectListener.onSelectedCommArea(list);
                            } else {
                                List<OutComeModel> list = new ArrayList<OutComeModel>();
                                list.add(model);
                                selectListener.onSelectedCommArea(list);
                            }
                        }
                    }));
                }
            }
        }

        return view;
    }

    /**
     * Compares the item code with each model's province code using TextUtils.equals, so two null
     * codes also count as a match.
     */
    private boolean isItemSelected(ClassifiedItem currentItem) {

        if (currentItem == null) {
            return false;
        }
        for (OutComeModel model : outComeModels) {

            if (TextUtils.equals(currentItem.getCode(), model.getProvinceCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A city row is selected when a model has selectedProvince's province code and either carries
     * this row's city code, or both the row's code and the model's city code are empty.
     */
    private boolean isCitySelected(ClassifiedItem currentItem) {
        for (OutComeModel model : outComeModels) {
            if (model.getProvinceCode().equals(selectedProvince.getProvinceCode()) && currentItem.getCode().equals(model.getCityCode())) {
                return true;
            } else if ((model.getProvinceCode().equals(selectedProvince.getProvinceCode())) && (TextUtils.isEmpty(currentItem.getCode())
                    && TextUtils.isEmpty(model.getCityCode()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Models whose city code is empty or null are not counted.
     */
    private int countCities(ClassifiedItem currentItem) {
        int count = 0;
        for (OutComeModel model : outComeModels) {
            if (model.getProvinceCode().equals(currentItem.getCode()) && !TextUtils.isEmpty(model.getCityCode())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Blank catalogs give 0. A one-character catalog gives its uppercase char code ("a" gives 65),
     * and a longer one gives the sum of its uppercase char codes ("hot" gives 72+79+84 = 235).
     * Different catalogs with equal sums therefore share a section number.
     */
    @Override
    public int getSectionForPosition(int position) {
        String catalog = this.items.get(position).getCatalog();
        if (StringUtils.isBlank(catalog)) {
            return 0;
        } else {
            if(catalog.length()>1){
                int section = 0;
                for (int i = 0; i < catalog.length(); i++) {
                    section = section + catalog.toUpperCase().charAt(i);
                }
                return section;
            }
            char firstChar = catalog.toUpperCase().charAt(0);
            return firstChar;
        }

    }

    /**
     * Scans from the top and returns the first row whose catalog yields the requested number by
     * the same rules, except that blank catalogs match only section 35. It returns -1 when nothing
     * matches, and each call walks the whole list in the worst case.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String catalog = this.items.get(i).getCatalog();
            if (StringUtils.isBlank(catalog)) {
                if (35 == section) {
                    return i;
                }
            } else {
                char firstChar = catalog.toUpperCase().charAt(0);
                if(catalog.length()>1){
                    int s = 0;
                    for (int j = 0; j < catalog.length(); j++) {
                        s = s + catalog.toUpperCase().charAt(j);
                    }
                    if (s == section) {
                        return i;
                    }
                }else{
                    if (firstChar == section) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * No section objects are provided; only the two lookup methods are implemented.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    protected ClassifiedItem getItemFromView(View view) {
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        return holder.item;
    }

    /**
     * Rebuilds the rows through initClassifiedItemList, records the province that isCitySelected
     * reads, and clears the tapped position.
     */
    public final void updateListView(List<T> list, Province selectedProvince) {
        this.selectedProvince = selectedProvince;
        selectedPos = -1;
        this.items = this.initClassifiedItemList(list);
        this.notifyDataSetChanged();
    }

    /**
     * The tag is cast to ItemViewHolder, which works because only normal rows get this listener.
     * selectedPos is set before the hook and the listener run, and the redraw comes last so the
     * highlight follows the tap.
     */
    @Override
    public final void onClick(View v) {
        //防止连续两次点击造成exception
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        ItemViewHolder holder = (ItemViewHolder) v.getTag();
        this.selectedPos = holder.position;
        this.onItemClick(v, holder.item);

        if (this.selectListener != null) {
            this.selectListener.onSelected(getItemFromView(v).getName(), getItemFromView(v).getCode(), holder.position, this.getItemFromView(v));
        }

        this.notifyDataSetChanged();
    }

    protected void onItemClick(View view, ClassifiedItem item) {

    }

    protected abstract List<ClassifiedItem<T>> initClassifiedItemList(List<T> items);

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns the position boxed, not the ClassifiedItem; getItemFromView gives the item for a
     * tapped view.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * A common-area row can only be at position 1, with an empty name, in PROV_PRO_ENTRY mode
     * without showCount; every other row is a normal row.
     */
    @Override
    public int getItemViewType(int position) {

        if (TextUtils.isEmpty(this.items.get(position).getName()) && position == 1 && entryType == PROV_PRO_ENTRY && !showCount) {
            return ITEM_COMMOM_AREA;
        }
        return ITEM_NOMAL_AREA;
    }

    @Override
    public int getViewTypeCount() {
        if (!showCount && entryType == PROV_PRO_ENTRY) {
            return 3;
        }
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Lets callers highlight a row from code; -1 clears the highlight.
     */
    public void setSelectedPos(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    class ItemViewHolder {
        TextView labelView;
        TextView catalogView;
        TextView summaryView;
        View catalogLayout;
        View bottomLine;
        View rootView;
        ImageView mulArrow;
        ImageView singleArrow;
        ClassifiedItem item;
        int position;

    }

    class GroupViewHolder {
        TextView catalogView;
        GridFlowLayout gridLayout;
    }
}
