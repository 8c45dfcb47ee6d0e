/*
 * Turns a list of T into classified rows through the subclass's initClassifiedItemList and binds
 * them to area-picker rows with alphabetic section headers. In city entry mode the rows are cities
 * of the province passed to updateListView, highlighted when selectedEntities holds that city.
 * Otherwise the rows are provinces, highlighted when selected or clicked, and in multi-select they
 * show how many of their cities are chosen. In single-select province mode, a row at position 1
 * with an empty name instead shows common areas saved in SharedPreferences. Row clicks record
 * selectedPos, call onItemClick and then the OnAreaSelectListener, and redraw.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.filter.singlefilter.entity.ClassifiedItem;
import com.lanvitor.baselib.filter.singlefilter.entity.Classifier;
import com.lanvitor.baselib.filter.singlefilter.entity.Province;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;
import com.lanvitor.baselib.listener.OnAreaSelectListener;
import com.lanvitor.baselib.model.CommonArea;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.GridFlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractClassifiedListAdapter<T> extends BaseAdapter
    implements View.OnClickListener,SectionIndexer{

    public static final int PROV_CITY_ENTRY=0;
    public static final int PROV_PRO_ENTRY=1;
    /**
     * SharedPreferences key under which the common-area row expects a CommonArea stored as JSON.
     */
    public static final String KEY_COMMONAREA="COMMON_USER_AREA_v1";
    /**
     * Row last clicked or set through setSelectedPos; -1 means none. Only province rows use it for
     * highlighting, and updateListView resets it.
     */
    protected int selectedPos = -1;
    /**
     * Province whose cities are listed. It is set only by updateListView and read by
     * isContainCity, so city rows need it set whenever selectedEntities is not empty.
     */
    private Province province;
    /**
     * Stays -1 unless the second constructor sets it; getView gives province-row behaviour to any
     * value other than PROV_CITY_ENTRY.
     */
    private int entryType=-1;
    private  boolean multiSelect;
    private List<ClassifiedItem<T>> items = null;
    protected Classifier<T> mClassifier;
    /**
     * Entries already chosen. The selection checks loop over it for every normal row, so it must
     * not be null.
     */
    private List<ResultEntity> selectedEntities;
    private OnAreaSelectListener<ClassifiedItem> areaSelectListener;
    /**
     * Per-row view cache; item and position are rewritten on each bind so onClick can tell which
     * row was tapped.
     */
    static final class ItemHolder {
        TextView labelView;
        TextView catalogView;
        TextView summaryView;
        View catalogLayout;
        View bottomLine;
        View rootView;
        ImageView multiArrow;
        ImageView singleArrow;
        ClassifiedItem item;
        int position;
    }
	private boolean selectable=false;
    protected Context mContext;

    public static final int  ITEM_COMMOM_AREA=1;
    public static final int  ITEM_NOMAL_AREA=2;
    private Gson gson=null;
    /**
     * initClassifiedItemList runs inside this constructor, so a subclass override still sees its
     * own fields unset and, when reached through the other constructor, entryType still at -1.
     */
    public AbstractClassifiedListAdapter(Context mContext, List<T> objs,
                                         Classifier<T> classifier, boolean multiSelect
            , List<ResultEntity> selectedEntities,boolean select) {
        this.mContext = mContext;
        this.selectedEntities =selectedEntities;
        this.mClassifier = classifier;
        this.multiSelect=multiSelect;
        this.items = initClassifiedItemList(objs);
        this.selectable=select;
        gson=new Gson();
    }

    public AbstractClassifiedListAdapter(Context mContext, List<T> objs,
                                         Classifier<T> classifier,int entryType, boolean multiSelect
            , List<ResultEntity> selectedEntities,boolean select) {
        // entryType is assigned only after the delegated constructor has already built items.
        this(mContext,objs,classifier,multiSelect,selectedEntities,select);
        this.entryType = entryType;
    }
    public void setOnSelectListener(OnAreaSelectListener<ClassifiedItem> areaSelectListener){
        this.areaSelectListener = areaSelectListener;
    }

    @Override
    public android.view.View getView(final int position,
                                     android.view.View convertView, android.view.ViewGroup parent) {
        View view = convertView;
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_NOMAL_AREA) {
            // currentItem is a field shared between getView calls and refreshed only for normal
            // rows; the binding below reads it within the same call.
            currentItem = this.items.get(position);
        }
        ItemHolder holder = null;
        CommonAreaHolder commHolder = null;
        if (view == null) {
            if(itemViewType == ITEM_NOMAL_AREA ){
                holder = new ItemHolder();
                view=LayoutInflater.from(mContext).inflate(R.layout.item_area_list,parent,false);
                holder.labelView = (TextView) view.findViewById(R.id.label);
                holder.catalogView = (TextView) view.findViewById(R.id.catalog);
                holder.summaryView = (TextView) view.findViewById(R.id.tv_summary);
                holder.catalogLayout = view.findViewById(R.id.rl_catalog);
                holder.bottomLine = view.findViewById(R.id.label_bottom_line);
                holder.multiArrow = (ImageView) view.findViewById(R.id.iv_mul_arrow);
                holder.singleArrow= (ImageView) view.findViewById(R.id.iv_single_arrow);
                holder.rootView = view.findViewById(R.id.root);
                view.setTag(holder);
                // Only normal rows get this adapter as click listener, which is why onClick can
                // cast every tag to ItemHolder.
                view.setOnClickListener(Zeus.newEventDelegate(this));
            }else if(itemViewType == ITEM_COMMOM_AREA){
                commHolder = new CommonAreaHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_area_select, null);
                commHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
                commHolder.gridLayout = (GridFlowLayout) view.findViewById(R.id.gridflowlayout);
                view.setTag(commHolder);
            }
        }else {
            if( itemViewType == ITEM_NOMAL_AREA )
                holder = (ItemHolder) view.getTag();
            else if(itemViewType == ITEM_COMMOM_AREA){
                commHolder = (CommonAreaHolder) view.getTag();
            }
        }
        // Bind the data efficiently with the holder.
        if (ITEM_NOMAL_AREA ==itemViewType) {
            int section = getSectionForPosition(position);
            // A header shows only on the first row of its section, found by mapping the section
            // back to its first position; e.g. rows with catalogs "A","A","B" get headers at
            // positions 0 and 2.
            if (position == getPositionForSection(section)) {
                holder.catalogLayout.setVisibility(View.VISIBLE);
                holder.catalogView.setText(currentItem.getCatalog());
                holder.catalogView.setText(currentItem.getCatalog());
                // A catalog that starts with "#" and is longer than one character is shown without
                // the "#", e.g. "#A" shows "A"; a lone "#" stays as it is.
                if(!currentItem.getCatalog().startsWith("#")|| currentItem.getCatalog().length()<=1) {
                    holder.catalogView.setText(currentItem.getCatalog());
                }else {
                    holder.catalogView.setText(currentItem.getCatalog().substring(1));
                }
            } else {

                holder.catalogLayout.setVisibility(View.GONE);
            }
            if (entryType == PROV_CITY_ENTRY) {
                holder.labelView.setText(currentItem.getName());
            }else {
                if(multiSelect){
                    // In province multi-select the label carries the number of chosen cities in
                    // that province, e.g. "Name(2)"; a count of zero shows the bare name.
                    int count = countCityEntries(currentItem);
                    if (count > 0) {
                        holder.labelView.setText(currentItem.getName() + "(" + count + ")");
                    } else {
                        holder.labelView.setText(currentItem.getName());
                    }
                }else {
                    holder.labelView.setText(currentItem.getName());
                }
            }
            if (StringUtils.isBlank(currentItem.getSummary())) {
                holder.summaryView.setVisibility(View.GONE);
            } else {
                holder.summaryView.setText(currentItem.getSummary());
                holder.summaryView.setVisibility(View.VISIBLE);
            }
            // The last row always has its bottom line hidden.
            if (position < getCount() - 1) {
                // The divider shows only when the next row is in the same section, so no line sits
                // directly above the next header.
                int nextSection = getSectionForPosition(position + 1);
                if (nextSection == section) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }else {
                    holder.bottomLine.setVisibility(View.GONE);
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
            holder.item = currentItem;
            holder.position = position;
            if (entryType == PROV_CITY_ENTRY) {
                // Assumes the catalog view sits in a RelativeLayout; city rows widen it to fill
                // the row.
                ViewGroup.LayoutParams layoutParams = holder.catalogView.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.catalogView.setLayoutParams(layoutParams1);
                if (multiSelect) {
                    holder.multiArrow.setVisibility(View.VISIBLE);
                    holder.singleArrow.setVisibility(View.GONE);
                } else {
                    holder.multiArrow.setVisibility(View.GONE);
                    holder.singleArrow.setVisibility(View.VISIBLE);
                }
            }else {
                holder.multiArrow.setVisibility(View.GONE);
                holder.singleArrow.setVisibility(View.GONE);
            }
            // City rows are highlighted from selectedEntities alone; province rows are also
            // highlighted when they are the selectedPos row.
            if (entryType == PROV_CITY_ENTRY) {
                if (isContainCity(currentItem)) {
                    holder.rootView.setSelected(true);
                } else {
                    holder.rootView.setSelected(false);
                }
            } else {
                if (isProvinceSelected(currentItem)) {
                    holder.rootView.setSelected(true);
                } else {
                    holder.rootView.setSelected(false);
                }
                if (position == selectedPos) {
                    holder.rootView.setSelected(true);
                }
            }
        }else if(ITEM_COMMOM_AREA ==itemViewType){
            // Read and parsed on every bind of this row; when nothing is stored, the row keeps
            // whatever grid it last showed, or an empty one if newly inflated.
            String info = (String) SharedPreferencesUtils.getParam(mContext, KEY_COMMONAREA, "");
            if(!TextUtils.isEmpty(info)) {
                Gson gson = new Gson();
                final CommonArea commonArea = gson.fromJson(info,CommonArea.class);
                // Clears the chips from a previous bind before one chip per option is added.
                commHolder.gridLayout.removeAllViews();
                commHolder.catalogView.setText(commonArea.getCatalog());
                for(ResultEntity item:commonArea.getOptions()){
                      final View entityView = LayoutInflater.from(mContext).inflate(R.layout.commarea_item, null);
                      TextView textView =((TextView)entityView.findViewById(R.id.comm_item));
                      textView.setText(item.getDisplayName());
                      commHolder.gridLayout.addView(entityView);
                      entityView.setTag(item);
                      entityView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              ResultEntity entity = (ResultEntity) entityView.getTag();
                              // An option with province code "-100" makes the listener receive
                              // every option except the one at index 0; any other chip sends just
                              // itself. setOnSelectListener must have been called before a chip is
                              // tapped.
                              if(entity.getProvinceCode().equals("-100")){
                                  List<ResultEntity> entitys=new ArrayList<>();
                                  entitys.addAll(commonArea.getOptions());
                                  entitys.remove(0);
                                  areaSelectListener.onSelectedCommArea(entitys);
                              }else {
                                  List<ResultEntity> entitys=new ArrayList<>();
                                  entitys.add(entity);
                                  areaSelectListener.onSelectedCommArea(entitys);
                              }
                          }
                      }));
                }
            }
        }
        return view;
    }

    @Override
    public final void onClick(android.view.View view) {
           // Fast repeat taps are dropped before any state changes.
           if (CommonUtils.isFastDoubleClick(view)) return;
           ItemHolder holder = (ItemHolder) view.getTag();
           // selectedPos is stored before the hook and listener run, so both see the new
           // selection; notifyDataSetChanged comes last to redraw the highlight.
           selectedPos=holder.position;
           onItemClick(view, holder.item);
           if(areaSelectListener!=null)
               areaSelectListener.onSelected(getItemFromView(view).getName(), getItemFromView(view).getCode(),holder.position,getItemFromView(view));
           notifyDataSetChanged();
    }

    protected ClassifiedItem getItemFromView(View view) {
        return ((ItemHolder) view.getTag()).item;
    }




   /**
    * Matches a row against entries of the current province, either by equal city code or as the
    * whole-province row when both codes are empty; e.g. item code "" matches an entry with this
    * province's code and city code "".
    */
   public  boolean isContainCity(ClassifiedItem item){
       for(ResultEntity entity:selectedEntities){
           if(entity.getProvinceCode().equals(province.getProvinceCode())&&item.getCode().equals(entity.getCityCode())){
               return  true;
           }else if(entity.getProvinceCode().equals(province.getProvinceCode())&& TextUtils.isEmpty(item.getCode())&&TextUtils.isEmpty(entity.getCityCode())){
               return  true;
           }
       }
       return false;
   }

    /**
     * True when any chosen entry's province code equals this row's code.
     */
    private  boolean isProvinceSelected(ClassifiedItem item) {
        for(ResultEntity entity:selectedEntities){
            if(item.getCode()==null) {
                Log.v("StickerView", item.getName());
            }
            // A null code is logged above and never matches.
            if (item.getCode() != null && item.getCode().equals(entity.getProvinceCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts entries of this province that name a city; e.g. entries (P,C1), (P,C2) and (P,"")
     * give 2, because the province-only entry is left out.
     */
    private int countCityEntries(ClassifiedItem item) {
        int count = 0;
        for (ResultEntity entity : selectedEntities) {
            if (entity.getProvinceCode().equals(item.getCode())&&!TextUtils.isEmpty(entity.getCityCode())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the row list from raw objects; it is called from the constructor and from
     * updateListView.
     */
    protected abstract  List<ClassifiedItem<T>> initClassifiedItemList(List<T> objs);

    /**
     * Hook run on each normal-row click, before the OnAreaSelectListener is told; empty by
     * default.
     */
    protected void onItemClick(View view, ClassifiedItem item) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public int getItemViewType(int position) {
        // The common-area row appears only in single-select province mode, and only at position 1
        // when that row's name is empty.
        if(TextUtils.isEmpty(items.get(position).getName())&& position==1
                &&entryType==PROV_PRO_ENTRY&&!multiSelect)
            return ITEM_COMMOM_AREA;
        else
            return ITEM_NOMAL_AREA;
    }

    @Override
    public int getViewTypeCount() {
        // More than one view type is declared only in the mode where getItemViewType can return
        // ITEM_COMMOM_AREA.
        if(!multiSelect&&entryType==PROV_PRO_ENTRY)
            return 3;
        else
            return 1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Section id: blank catalog gives 0, one character gives its upper-cased char code, longer ones the
        // sum of upper-cased char codes, e.g. "AB" gives 65+66=131.
        ClassifiedItem classifiedItem = items.get(position);
        String catalog = classifiedItem.getCatalog();
        if (StringUtils.isBlank(catalog)) {
            return 0;
        } else {
            if (catalog.length() > 1) {
                int temp = 0;
                for (int i = 0; i < catalog.length(); i++) {
                    temp += catalog.toUpperCase().charAt(i);
                }
                return temp;
            } else {
                return catalog.toUpperCase().charAt(0);
            }
        }
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getCatalog();
            if (StringUtils.isBlank(sortStr)) {
                if (35 == section) {
                    return i;
                } else {
                    continue;
                }
            } else {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (sortStr.length() > 1) { // 两个字的
                    int temp = 0; // 将两个字母的ASCII相加来对应他的实际区域
                    for (int j = 0; j < sortStr.length(); j++) {
                        temp += sortStr.toUpperCase().charAt(j);
                    }
                    if (temp == section) {
                        return i;
                    } else {
                        continue;
                    }
                }
                if (firstChar == section) {
                    return i;
                } else {
                    continue;
                }
            }
        }
        return -1;
    }

    /**
     * Replaces province and rows together and clears selectedPos, since old positions no longer
     * point at the same rows; city mode needs this call before rows are bound against selections.
     */
    public final void updateListView(List<T> objs,Province province) {
        this.province=province;
        this.selectedPos=-1;
        this.items = initClassifiedItemList(objs);
        notifyDataSetChanged();
    }

    /**
     * The redraw makes the highlight follow the new position.
     */
    public void setSelectedPos(int position){
        this.selectedPos=position;
        notifyDataSetChanged();
    }

    /**
     * Cache for the common-area row: its title and the grid that holds one chip per option.
     */
    class CommonAreaHolder {
        TextView catalogView;
        GridFlowLayout gridLayout;
    }

    private ClassifiedItem<T> currentItem;
}
