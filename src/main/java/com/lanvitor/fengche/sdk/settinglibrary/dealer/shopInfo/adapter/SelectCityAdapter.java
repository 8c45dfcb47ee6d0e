/*
 * Backs a list of Area rows, showing each row's name. The row at the selected position gets a
 * highlight text color and every other row gets a default color. The adapter stores the caller's
 * list object as given, so clear() empties that same list. The selection index is just a number
 * that is compared as each row is bound.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.Area;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
    private List<Area.Row> rows;
    /**
     * -1 means no row is highlighted, because no position ever equals it.
     */
    private int selectPosition = -1;

    public SelectCityAdapter(List<Area.Row> rows) {
        this.rows = rows;
    }


    /**
     * Only stores the index. Rows change color the next time they are bound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void clear(){
        selectPosition = -1;
        rows.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Area.Row getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so the id lookup runs only once
        // for each inflated row.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_shop_info_item_shop_province_name, parent, false);
            holder = new CityViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.nameView.setText(rows.get(position).getName());
        if(position == selectPosition){
            holder.nameView.setTextColor(Color.parseColor("#ff4040"));
        }else{
            holder.nameView.setTextColor(Color.parseColor("#1a1a1a"));
        }


        return convertView;
    }

    class CityViewHolder{

        TextView nameView;

        public CityViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(android.R.id.text1);
        }
    }
}
