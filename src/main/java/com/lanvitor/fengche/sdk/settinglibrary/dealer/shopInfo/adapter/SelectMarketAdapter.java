/*
 * Backs a list of markets, showing each market's name. The market at the selected position gets a
 * highlight text color and a visible check icon. The caller's list object is stored as given, and
 * clear() resets the selection and empties that list. getView reuses recycled rows through a
 * holder kept in the view tag.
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
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.MarketList;

import java.util.ArrayList;
import java.util.List;

public class SelectMarketAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial empty list, so the field holds whatever list the
     * caller passed.
     */
    private List<MarketList.Market> markets = new ArrayList<>();

    private int selectPosition = -1;

    public SelectMarketAdapter(List<MarketList.Market> markets) {
        this.markets = markets;
    }

    public void setSelectPosition(int position){
        selectPosition = position;
    }

    public void clear(){
        selectPosition = -1;
        markets.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return markets.size();
    }

    @Override
    public MarketList.Market getItem(int position) {
        return markets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MarketViewHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_shop_info_item_market_name,parent,false);
            holder = new MarketViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MarketViewHolder) convertView.getTag();
        }
        holder.nameView.setText(markets.get(position).getName());
        if(position == selectPosition){
            holder.nameView.setTextColor(Color.parseColor("#ff4040"));
            holder.checkView.setVisibility(View.VISIBLE);
        }else{
            holder.nameView.setTextColor(Color.parseColor("#1a1a1a"));
            // INVISIBLE rather than GONE keeps the icon's space in the layout. Both branches set
            // every state because a recycled row may still show the previous selection.
            holder.checkView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    class MarketViewHolder{

        TextView nameView;
        ImageView checkView;

        public MarketViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(android.R.id.text1);
            checkView = (ImageView) convertView.findViewById(R.id.iv_selected);
        }
    }
}
