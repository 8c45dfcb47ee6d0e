/*
 * Lists shops in a RecyclerView, with a trailing loading row that appears only while
 * enableProgress is true, and posts a StoreEvent on the default EventBus when a shop row is
 * tapped. The tapped shop's id and label travel through view tags set at bind time. Province code,
 * city code and city name come from the setters. A shop with an empty store id stands for all
 * shops in the city. For sticky headers, rows share header id 0 labelled 门店, except row 0 in
 * ENTER_COMMON mode.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.StoreEvent;
import com.lanvitor.fengche.lib.car.model.assess.Shop;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.lib.car.widget.CarLibLoadMoreBinder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<CityAndShopsAdapter.HeaderViewHolder> {
    private int enterType;
    private String cityName;
    private String provinceCode;
    private String cityCode;
    private final List<Shop> shops = new ArrayList<>();
    /**
     * One event object is reused and overwritten on every tap, so each post carries the same
     * instance.
     */
    private StoreEvent storeEvent = new StoreEvent();
    private boolean enableProgress = true;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both tags must be non-null; a shop whose store id is null sets a null id tag and so
            // posts nothing.
            if (null != v.getTag(R.id.tag_shop_id) && null != v.getTag(R.id.tag_shop_name)) {
                storeEvent.setCode(v.getTag(R.id.tag_shop_id).toString());
                storeEvent.setName(v.getTag(R.id.tag_shop_name).toString());
                storeEvent.setProvinceCode(provinceCode);
                storeEvent.setCityCode(cityCode);
                storeEvent.setCityName(cityName);
                EventBus.getDefault().post(storeEvent);
            }


        }
    };

    public ShopAdapter() {

    }

    public ShopAdapter(int enterType) {
        this.enterType = enterType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a shop row; any other type gets the bottom loading layout.
        if (viewType == 1) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.carlib_item_common_with_margin, parent, false);
            return new ShopViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.carlib_view_bottom_progress_loading, parent, false);
            return new CarLibLoadMoreBinder.ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind.
        if (getItemViewType(position) == 2) return;

        final ShopViewHolder shopHolder = (ShopViewHolder) holder;
        final Shop shop = shops.get(position);
        shopHolder.nameText.setText(shop.getStoreName());
        // Empty store id builds an all-shops label from cityName, which must be set by now since
        // it is split directly. For example, "A B" splits into 2 parts and gives "B所有门店", while
        // "A" gives "A所有门店".
        if (TextUtils.isEmpty(shop.getStore())) {
            final String[] name = cityName.split(" ");
            if (name.length == 2)
                shopHolder.itemView.setTag(R.id.tag_shop_name, name[1] + "所有门店");
            else
                shopHolder.itemView.setTag(R.id.tag_shop_name, cityName + "所有门店");
        } else
            shopHolder.itemView.setTag(R.id.tag_shop_name, shop.getStoreName());
        shopHolder.itemView.setTag(R.id.tag_shop_id, shop.getStore());
        shopHolder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to shops.size() is the extra loading row; getItemCount only reaches it
        // while enableProgress is on.
        if (position == shops.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // With 5 shops and progress on, this returns 6 and position 5 is the loading row.
        if (enableProgress) {
            return shops.size() + 1;//多一个progress的item
        } else {
            return shops.size();
        }
    }

    /**
     * Replaces the whole list and refreshes every row, including the loading row.
     */
    public void setItems(List<Shop> shops) {
        this.shops.clear();
        this.shops.addAll(shops);
        notifyDataSetChanged();
    }

    public void addItems(List<Shop> shops) {
        // positionStart is the old size: with 5 shops it reports 5, where new shops begin and
        // where the progress row was.
        final int positionStart = this.shops.size();
        // Appending at the old size keeps existing positions stable, matching the insert range
        // reported on the next line.
        this.shops.addAll(this.shops.size(), shops);
        notifyItemRangeInserted(positionStart, shops.size());
    }

    @Override
    public long getHeaderId(int position) {
        // Every other row shares id 0 and so falls under one header, while this row alone gets -1.
        if (enterType == CarLibCityAndShopsActivity.ENTER_COMMON && position == 0) {//ENTER_COMMON进入时第0位不需要标题
            return -1;
        }
        return 0;
    }

    @Override
    public CityAndShopsAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carlib_item_common_header, parent, false);
        return new CityAndShopsAdapter.HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(CityAndShopsAdapter.HeaderViewHolder holder, int position) {
        // Only the text is set here; header row 0 in ENTER_COMMON mode keeps the inflated layout's
        // text.
        if (position != 0 || enterType == CarLibCityAndShopsActivity.ENTER_SPECIAL) {//ENTER_COMMON进入时第0位不需要标题
            holder.sectionTextView.setText("门店");
        }
    }

    /**
     * Holds the shop name view; click data lives in tags on itemView, not in this holder.
     */
    static class ShopViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ShopViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.content);
        }
    }


    public boolean ismEnableProg() {
        return enableProgress;
    }

    public void setmEnableProg(boolean enableProgIn) {
        // Only a real change notifies. After the flag is set, getItemCount already counts the new
        // state, so the added progress row is its last row, and a removed one sat at getItemCount.
        if (enableProgress != enableProgIn) {//状态与上次只有不同时，才进行notify
            enableProgress = enableProgIn;
            if (enableProgress) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * cityName feeds both the all-shops label in onBindViewHolder and the posted StoreEvent.
     */
    public void setmCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setmProviceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setmCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
