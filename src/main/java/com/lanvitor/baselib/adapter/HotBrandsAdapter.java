/*
 * Shows brands as logo-and-name cells. Each logo loads through the shared ImageLoader, with a
 * background-colour placeholder for loading, empty and failed images and with memory and disk
 * caching. getView inflates item_pop_brand only when no view is recycled and keeps its two child
 * views in a HotBrandHolder tag, so later binds skip the lookups. Positions map straight into the
 * brand list.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.model.Brand;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点品牌
 */
public class HotBrandsAdapter extends BaseAdapter{
    /**
     * The constructor always replaces this list with its argument; a null argument makes getCount
     * throw.
     */
    private List<Brand> brands = new ArrayList<Brand>();//品牌集合
    private ImageLoader imageLoader=ImageLoader.getInstance();
    private DisplayImageOptions imageOptions;
    private Context context;
    class HotBrandHolder{
        ImageView logoView;
        TextView nameView;
    }
    public HotBrandsAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
        this.imageOptions=new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.color.background)
                .showImageForEmptyUri(R.color.background)
                .showImageOnFail(R.color.background)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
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
        View view=convertView;
        HotBrandHolder holder=null;
        if(view==null){
            holder=new HotBrandHolder();
            view=View.inflate(context, R.layout.item_pop_brand,null);
            holder.logoView=(ImageView)view.findViewById(R.id.brand_icon);
            holder.nameView=(TextView)view.findViewById(R.id.brand_name);
            view.setTag(holder);
        }else{
            holder=(HotBrandHolder)view.getTag();
        }
        // Every bind starts a fresh load into the recycled ImageView, and the placeholder shows
        // until the new logo arrives.
        imageLoader.displayImage(brands.get(position).getLogo(),holder.logoView,imageOptions);
        holder.nameView.setText(brands.get(position).getName());
        return view;
    }
}
