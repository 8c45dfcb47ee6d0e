package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.StoreEvent;
import com.lanvitor.fengche.model.findcar.Shop;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A city's shops under one "门店" header, with the loading row after them while more pages may
 * follow. A tapped shop is posted as a StoreEvent with the province and city it belongs to; the
 * entry without a store code stands for all the city's shops.
 */
public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<ShopAdapter.HeaderViewHolder> {

    private static final int TYPE_SHOP = 1;
    private static final int TYPE_PROGRESS = 2;

    private final List<Shop> shops = new ArrayList<>();
    private boolean enableProgress = true;
    private String cityName;
    private String provinceCode;
    private String cityCode;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != v.getTag(R.id.tag_shop_id) && null != v.getTag(R.id.tag_shop_name)) {
                StoreEvent storeEvent = new StoreEvent();
                storeEvent.setCode(v.getTag(R.id.tag_shop_id).toString());
                storeEvent.setName(v.getTag(R.id.tag_shop_name).toString());
                storeEvent.setProvinceCode(provinceCode);
                storeEvent.setCityCode(cityCode);
                EventBus.getDefault().post(storeEvent);
            }
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SHOP) {
            return new ShopViewHolder(inflater.inflate(R.layout.carlib_item_common_with_margin, parent, false));
        }
        return new ProgressViewHolder(inflater.inflate(R.layout.carlib_view_bottom_progress_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PROGRESS) {
            return;
        }
        ShopViewHolder shopHolder = (ShopViewHolder) holder;
        Shop shop = shops.get(position);
        shopHolder.nameText.setText(shop.getStoreName());
        // The whole-city entry is named after the city: "浙江 杭州" gives "杭州所有门店".
        if (TextUtils.isEmpty(shop.getStore())) {
            String[] name = cityName.split(" ");
            shopHolder.itemView.setTag(R.id.tag_shop_name, (name.length == 2 ? name[1] : cityName) + "所有门店");
        } else {
            shopHolder.itemView.setTag(R.id.tag_shop_name, shop.getStoreName());
        }
        shopHolder.itemView.setTag(R.id.tag_shop_id, shop.getStore());
        shopHolder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }

    @Override
    public int getItemViewType(int position) {
        return position == shops.size() ? TYPE_PROGRESS : TYPE_SHOP;
    }

    @Override
    public int getItemCount() {
        return enableProgress ? shops.size() + 1 : shops.size();
    }

    public void setItems(List<Shop> newShops) {
        shops.clear();
        shops.addAll(newShops);
        notifyDataSetChanged();
    }

    public void addItems(List<Shop> newShops) {
        int positionStart = shops.size();
        shops.addAll(newShops);
        notifyItemRangeInserted(positionStart, newShops.size());
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carlib_item_common_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        holder.sectionTextView.setText("门店");
    }

    public boolean ismEnableProg() {
        return enableProgress;
    }

    public void setmEnableProg(boolean enable) {
        if (enableProgress != enable) {
            enableProgress = enable;
            notifyDataSetChanged();
        }
    }

    public void setmCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setmProviceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setmCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    static class ShopViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ShopViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.content);
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView sectionTextView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            sectionTextView = (TextView) itemView.findViewById(R.id.section_text);
        }
    }
}
