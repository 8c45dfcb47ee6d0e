/*
 * Lists brands in classified rows, where a row with no brand object but a catalog is a section
 * header and the other rows show name, optional logo and a selection highlight. Logos load through
 * Universal Image Loader with transparent placeholders. A click on a brand row stores selectedPos,
 * passes the listener a map of code, name and logo, and redraws. setSelect picks the mode: with a
 * SingleSelect only the clicked row is highlighted, and with any other Select, brands whose code
 * is in its selected list are highlighted too.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.listener.OnItemClickListener;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.selector.select.Select;
import com.lanvitor.baselib.view.selector.select.SingleSelect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 选择品牌Adapter
 */
public class BrandSelectAdapter extends AbstractSelectAdapter<Map,JSONObject> implements View.OnClickListener {
    /**
     * Rows in display order; a row whose obj is null and whose catalog is set acts as a section
     * header.
     */
    private List<ClassifiedItem<Brand>> brands;
    /**
     * Any positive value hides the right arrow on every row; the default of -1 keeps it.
     */
    private int hideArrows=-1;
    /**
     * Stays true until setSelect receives a non-SingleSelect; while it is true, getView never
     * reads select.
     */
    private boolean singleSelect=true;
    private Select<Map,JSONObject> select;
    private Context context;
    private OnItemClickListener<Map> itemClickListener;
    private DisplayImageOptions imageOptions;
    public BrandSelectAdapter(Context context,List<ClassifiedItem<Brand>> brands){
        this.context=context;
        this.brands = brands;
        // Transparent placeholders for loading, empty and failed images, RGB_565 bitmaps, and both
        // memory and disk caching.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.transparent)
                .showImageForEmptyUri(R.color.transparent)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true) // 影响加载速度，但是可以很好地判断图片的旋转角度.
                .showImageOnFail(R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public BrandSelectAdapter(Context context,List<ClassifiedItem<Brand>> brands,int hideArrows){
            this(context,brands);
            this.hideArrows=hideArrows;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int i) {
        return brands.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        BrandHolder holder=null;
        if(view==null){
            holder=new BrandHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_classified_list,null);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            holder.labelView = (TextView) view.findViewById(R.id.label);
            holder.catalogView = (TextView) view.findViewById(R.id.catalog);
            holder.summaryView = (TextView) view.findViewById(R.id.tv_summary);
            holder.catalogLayout = view.findViewById(R.id.rl_catalog);
            holder.contentLayout=view.findViewById(R.id.rl_content);
            holder.bottomLine = view.findViewById(R.id.label_bottom_line);
            holder.arrowView= (ImageView) view.findViewById(R.id.iv_right);
            holder.rootView=view.findViewById(R.id.root);
            view.setTag(holder);
            // The click listener is attached once per inflated view; onClick finds the row through
            // the tag's position.
            view.setOnClickListener(Zeus.newEventDelegate(this));
        }else
            holder= (BrandHolder) view.getTag();
        holder.item= (ClassifiedItem<Brand>) getItem(position);
        holder.position=position;
        // The arrow is only ever hidden, never made visible again, so hideArrows has to stay fixed
        // for the adapter's life.
        if (hideArrows>0) {
            holder.arrowView.setVisibility(View.GONE);

        }
        // Header rows show only the catalog; content rows hide it and show name, logo and
        // selection instead.
        if (holder.item.getObj()==null&& !StringUtils.isNULL(holder.item.getCatalog())) {
                holder.catalogLayout.setVisibility(View.VISIBLE);
                holder.catalogView.setText(holder.item.getCatalog());
                holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // Single-select highlights only the clicked row; multi-select also highlights brands
            // already in the Select's list.
            if(singleSelect)
               holder.rootView.setSelected(holder.position == selectedPos);
            else
               holder.rootView.setSelected(isBrandSelected(position)||holder.position == selectedPos);
            holder.labelView.setText(holder.item.getObj().getName());
            // A missing logo hides the icon instead of starting a load.
            if(!StringUtils.isNULL(holder.item.getObj().getLogo())){
                holder.iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(holder.item.getObj().getLogo(),holder.iconView,imageOptions);
            }else
                holder.iconView.setVisibility(View.GONE);
            // The divider is hidden before a header row and after the last row.
            if (position < getCount() - 1) {
                if(((ClassifiedItem)getItem(position+1)).getObj()==null){
                    holder.bottomLine.setVisibility(View.GONE); // 最后一个是不显示的
                }else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Compares the row's brand code with the "code" value of each selected map, skipping null or
     * empty maps; setSelect must have been called first.
     */
    private boolean isBrandSelected(int pos){
        Brand brand=((ClassifiedItem<Brand>)(getItem(pos))).getObj();
        List<Map> selectedList= select.getSelectedList();
        for(Map brandResult:selectedList){
            if(brandResult!=null&&!brandResult.isEmpty()&&brandResult.get("code").equals(brand.getCode())){
                return true;
            }
        }
        return false;
    }


    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = brands.get(i).getCatalog();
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

    @Override
    public void setSelect(Select<Map,JSONObject> select) {
        this.select=select;
        if(select instanceof
                SingleSelect){
             singleSelect=true;

        }else
             singleSelect=false;

    }

    @Override
    public void setOnItemClickedListener(OnItemClickListener<Map> oic) {
        this.itemClickListener=oic;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick(view)) return;
        BrandHolder holder = (BrandHolder) view.getTag();
        ClassifiedItem<Brand> clsItem= (ClassifiedItem<Brand>) getItem(holder.position);
        // Header rows leave selectedPos as it is and fire no callback and trigger no redraw.
        if (clsItem.getObj() == null) return;
        // The position is stored before the listener runs, and the redraw afterwards moves the
        // highlight.
        selectedPos=holder.position;
        if(itemClickListener!=null){
            itemClickListener.onItemClicked(toResultMap(clsItem));
        }
        notifyDataSetChanged();
    }
    /**
     * Builds the map under "code", "name" and "logo"; "code" is the same key isBrandSelected reads
     * from the selected list.
     */
    private Map toResultMap(ClassifiedItem<Brand> clsItem){
        Map resultMap=new HashMap();
        resultMap.put("code",clsItem.getObj().getCode());
        resultMap.put("name", clsItem.getObj().getName());
        resultMap.put("logo",clsItem.getObj().getLogo());
        return resultMap;
    }
    /**
     * item and position are refreshed on each bind so onClick acts on the row currently shown.
     */
    static final class BrandHolder {
        TextView labelView;
        TextView catalogView;
        TextView summaryView;
        View catalogLayout;
        View contentLayout;
        View bottomLine;
        View rootView;
        ImageView iconView;
        ImageView arrowView;
        ClassifiedItem<Brand> item;
        int position;
    }
}
