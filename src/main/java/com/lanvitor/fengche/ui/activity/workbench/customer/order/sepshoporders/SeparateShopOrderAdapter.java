package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per shop: its name and its order count; a tap hands the shop to the listener.
 */
public class SeparateShopOrderAdapter extends RecyclerView.Adapter<SeparateShopOrderAdapter.ShopViewHolder> {

    public interface OnShopClickListener {
        void onShopClick(SeparateOrderInfo shop);
    }

    private final Context context;
    private final List<SeparateOrderInfo> shopList = new ArrayList<>();
    private final OnShopClickListener listener;

    public SeparateShopOrderAdapter(Context context, OnShopClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setShopList(List<SeparateOrderInfo> shops) {
        shopList.clear();
        shopList.addAll(shops);
        notifyDataSetChanged();
    }

    public SeparateOrderInfo getItemData(int position) {
        return shopList.get(position);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_separate_shop_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        final SeparateOrderInfo shop = shopList.get(position);
        holder.shopNameTxt.setText(shop.getShopName());
        holder.orderCountTxt.setText(shop.getTotalCount());
        holder.itemView.setBackgroundResource(shop.getBackResource(android.R.color.white, R.color.base_fc_c21));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(shop);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    static class ShopViewHolder extends RecyclerView.ViewHolder {
        final TextView shopNameTxt;
        final TextView orderCountTxt;

        ShopViewHolder(View itemView) {
            super(itemView);
            shopNameTxt = (TextView) itemView.findViewById(R.id.tv_shop_name);
            orderCountTxt = (TextView) itemView.findViewById(R.id.tv_order_count);
        }
    }
}
