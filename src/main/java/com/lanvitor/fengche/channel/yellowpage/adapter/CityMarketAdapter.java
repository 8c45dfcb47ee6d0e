/*
 * Shows a list of markets, each row showing one item's name and shop count. Row creation, view
 * reuse and the data list come from the base list adapter, so only layout inflation and binding
 * are defined here.
 */
package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.Markets;

/**
 * 市场列表
 */
public class CityMarketAdapter extends BaseListAdapter<Markets.Item, CityMarketAdapter.CityMarketViewHolder> {

    @Override
    protected CityMarketViewHolder onCreateViewHolder(ViewGroup parent, int childIndex) {
        return new CityMarketViewHolder(inflateView(R.layout.yellowpage_item_yp_city_market, parent));
    }

    @Override
    protected void onBindViewHolder(CityMarketViewHolder vh, int musterIndex) {
        Markets.Item item = getItem(musterIndex);
        vh.shopCount.setText(item.getShopCount());
        vh.marketName.setText(item.getName());
    }

    /**
     * Looks up the two text views once, when a row is created, so rebinding a reused row does not
     * search the view tree again.
     */
    static class CityMarketViewHolder extends ViewHolder {

        private final TextView marketName;
        private final TextView shopCount;

        public CityMarketViewHolder(View root) {
            super(root);
            marketName = ((TextView) root.findViewById(R.id.market_name));
            shopCount = (TextView) root.findViewById(R.id.shop_count);
        }
    }

}
