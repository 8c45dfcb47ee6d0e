/*
 * Shows cities for choosing a city or store, under a sticky header. A city with no shops posts a
 * StoreEvent for all of the group's stores in that city when tapped. A city with shops is
 * highlighted as the single selection and posts a CityEvent with its name, code and shop list;
 * under ENTER_COMMON that list starts with a no-store-limit entry. setItems replaces the rows and
 * clearSelection drops the highlight, while the two events are single instances that every click
 * fills in and posts again.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.CityEvent;
import com.lanvitor.fengche.lib.car.event.StoreEvent;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.Shop;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CityAndShopsAdapter extends RecyclerView.Adapter<CityAndShopsAdapter.ItemViewHolder> implements StickyRecyclerHeadersAdapter<CityAndShopsAdapter.HeaderViewHolder> {

    /**
     * Rows come only from setItems, which copies into this list, so later edits to the caller's
     * list do not show.
     */
    private final List<CarLibCityAndShops> cities = new ArrayList<>();
    /**
     * The one row currently highlighted; itemClickListener restores the previous row's colour
     * before replacing it.
     */
    private View selectedView;
    private final int normalBackgroundColor;
    private final int selectedBackgroundColor;
    private int enterType;

    /**
     * Each event is one object reused across clicks, so subscribers receive the same instance with
     * its fields overwritten.
     */
    private final StoreEvent storeEvent = new StoreEvent();
    private final CityEvent cityEvent = new CityEvent();

    public CityAndShopsAdapter(Context context, int enterType) {
        this.normalBackgroundColor = ContextCompat.getColor(context, R.color.base_fc_c11);
        this.selectedBackgroundColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        this.enterType = enterType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carlib_item_common, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final CarLibCityAndShops city = cities.get(position);
        holder.contentView.setText(city.getCity());
        // A null or empty shop list takes the StoreEvent path, which neither highlights the row
        // nor touches selectedView.
        if (city.getShops() == null || city.getShops().isEmpty()) {
            holder.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store code is empty and the name reads "all stores of the group".
                    storeEvent.setCode("");
                    storeEvent.setName("集团所有门店");
                    storeEvent.setCityCode(city.getCityCode());
                    storeEvent.setCityName(city.getCity());
                    EventBus.getDefault().post(storeEvent);
                }
            }));
        } else {
            // A copy of the model's list, so the entry below is added once per bind, not again
            // into the model each time the same city is bound.
            List<Shop> shops = new ArrayList<>(city.getShops());
            // Under ENTER_COMMON a "no store limit" entry is inserted at index 0.
            if (enterType == CarLibCityAndShopsActivity.ENTER_COMMON) {
                Shop shop = new Shop();
                shop.setStoreName("不限门店");
                shop.setStore("");
                shops.add(0, shop);
            }
            // The row carries its data in tags so that one shared itemClickListener can serve
            // every row; the list stored here is an ArrayList, which the listener's cast relies
            // on.
            holder.itemView.setTag(R.id.tag_shops, shops);
            holder.itemView.setTag(R.id.tag_city_name, city.getCity());
            holder.itemView.setTag(R.id.tag_city_code, city.getCityCode());
            holder.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(itemClickListener));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Under ENTER_COMMON, row 0 gets header id -1 and every other row gets 0, so row 0 stands
        // apart from the section that all later rows share; for any other enter type, all rows
        // share id 0.
        if (enterType == CarLibCityAndShopsActivity.ENTER_COMMON) {
            if (position == 0) {
                return -1;
            }
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carlib_item_common_header, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // Row 0 keeps the header as inflated, without the "city" label, unless the enter type is
        // ENTER_SPECIAL.
        if (position == 0 && enterType != CarLibCityAndShopsActivity.ENTER_SPECIAL) {
            return;
        }
        holder.sectionTextView.setText("城市");
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Replaces the rows with a copy of items and redraws everything; items must not be null, since
     * addAll throws on null.
     */
    public void setItems(List<CarLibCityAndShops> items) {
        cities.clear();
        cities.addAll(items);
        notifyDataSetChanged();
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping the already highlighted row does nothing and posts no event; otherwise the
            // old row goes back to the normal colour and the tapped row takes the selected colour.
            if (selectedView != null) {
                if (selectedView.equals(view)) {
                    return;
                }
                selectedView.setBackgroundColor(normalBackgroundColor);
            }
            selectedView = view;
            selectedView.setBackgroundColor(selectedBackgroundColor);
            // The event is posted only when all three tags are present, which holds for rows bound
            // with a non-empty shop list.
            if (view.getTag(R.id.tag_city_name) != null
                    && view.getTag(R.id.tag_city_code) != null
                    && view.getTag(R.id.tag_shops) != null) {
                cityEvent.setName(view.getTag(R.id.tag_city_name).toString());
                cityEvent.setCode(view.getTag(R.id.tag_city_code).toString());
                cityEvent.setShops((ArrayList<Shop>) view.getTag(R.id.tag_shops));
                EventBus.getDefault().post(cityEvent);
            }
        }
    };

    /**
     * Resets the highlight without posting anything, so the next tap on any row, even the one last
     * chosen, posts a CityEvent again.
     */
    public void clearSelection() {
        if (selectedView != null) {
            selectedView.setBackgroundColor(normalBackgroundColor);
            selectedView = null;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView sectionTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.sectionTextView = (TextView) itemView.findViewById(R.id.section_text);
        }

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.contentView = (TextView) itemView.findViewById(R.id.content);
        }

    }

}
