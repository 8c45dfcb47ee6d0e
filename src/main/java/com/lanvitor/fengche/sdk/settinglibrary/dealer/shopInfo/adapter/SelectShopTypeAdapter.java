/*
 * Backs a list of shop types, showing each type's display word. The selected position gets a
 * highlight color and a check icon, and the last row has no divider. Unlike the other list
 * adapters here, it exposes the selection through getSelectPosition and has no clear method. It
 * stores the caller's list as given.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopType;

import java.util.ArrayList;
import java.util.List;

public class SelectShopTypeAdapter extends BaseAdapter {

    private  List<ShopType.TypeBean> types = new ArrayList<>();

    private int selectPosition = -1;

    public SelectShopTypeAdapter(List<ShopType.TypeBean> types) {
        this.types = types;
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Returns -1 until a position has been set.
     */
    public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        // Declared as Object, so callers must cast the result to ShopType.TypeBean.
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopTypeViewHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_shop_type, parent, false);
            holder = new ShopTypeViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ShopTypeViewHolder) convertView.getTag();
        }

        holder.nameView.setText(types.get(position).getDisplayWord());

        if(position == selectPosition){
            holder.nameView.setTextColor(Color.parseColor("#ff4040"));
            holder.checkView.setVisibility(View.VISIBLE);
        }else{
            holder.nameView.setTextColor(Color.parseColor("#1a1a1a"));
            // INVISIBLE keeps the icon's space. Both branches set state because a recycled row may
            // have been the selected one.
            holder.checkView.setVisibility(View.INVISIBLE);
        }

        // Compares against getCount() on every bind. With three types only position 2 drops its
        // divider, and a single type shows no divider.
        if(position == getCount() - 1){
            holder.dividerView.setVisibility(View.GONE);
        }else{

            holder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ShopTypeViewHolder{
        TextView nameView;

        ImageView checkView;

        View dividerView;


        public ShopTypeViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(android.R.id.text1);
            checkView = (ImageView) convertView.findViewById(R.id.iv_selected);
            dividerView = convertView.findViewById(R.id.line);
        }
    }
}
