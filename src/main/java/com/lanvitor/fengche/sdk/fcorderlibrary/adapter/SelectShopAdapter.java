/*
 * Shows a list of shops grouped under sticky headers and highlights the shop whose store code
 * matches the code given at construction. addItems replaces the whole list. A matching row shows
 * the store name in orange with a selected icon; other rows are black with no icon. Tapping a row
 * posts a SelectShopEvent carrying that shop on the default EventBus and does not change the
 * highlight itself. Header text comes from each shop's group id.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SelectShopEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ShopVO;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :选择门店列表适配器
 */

public class SelectShopAdapter extends RecyclerView.Adapter<SelectShopAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<SelectShopAdapter.HeaderViewHolder>{
    private Context context;
    /**
     * Compared with TextUtils.equals, so a null code matches only a shop whose store is also null.
     */
    private String selectedStoreCode = "";
    private List<ShopVO> shops = new ArrayList<>();
    /**
     * Resolved once from the context, so binding does not look up colors for each row.
     */
    private final int selectedColor;
    private final int unselectedColor;

    public SelectShopAdapter(Context context, String selectedStoreCode){
        this.context = context;
        this.selectedStoreCode = selectedStoreCode;
        selectedColor = ContextCompat.getColor(context,R.color.orange);
        unselectedColor = ContextCompat.getColor(context,R.color.black);
    }

    /**
     * Clears before adding, so repeated calls replace the list rather than append to it. The
     * argument must be non-null.
     */
    public void addItems(List<ShopVO> list){
        shops.clear();
        shops.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderlist_list_customer_sort_choose_content, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips positions outside the current list.
        if(position<0||position>=shops.size()){
            return;
        }
        final ShopVO shop = shops.get(position);
        holder.titleTv.setText(shop.getStoreName());

        // Colors and icon text are set in both branches because holders are recycled, so a row
        // cannot keep the look of a previously bound row.
        if(TextUtils.equals(selectedStoreCode,shop.getStore())){
            holder.titleTv.setTextColor(selectedColor);
            holder.selectedIcon.setTextColor(selectedColor);
            holder.selectedIcon.setText("{selected_13}");
        }else {
            holder.titleTv.setTextColor(unselectedColor);
            holder.selectedIcon.setTextColor(unselectedColor);
            holder.selectedIcon.setText("");
        }

        // A new listener is created on each bind and captures this row's shop. The click goes
        // through Zeus.newEventDelegate.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelectShopEvent(shop));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    //分组头部=============================================================================

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same group id fall under one sticky header.
        return shops.get(position).getGroupId();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common_header, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header text is the group id converted to a string.
        holder.sectionText.setText(shops.get(position).getGroupId() + "");
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView sectionText;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            sectionText = (TextView) itemView.findViewById(R.id.baselib_section_text);
        }
    }

    //==========================================================================================

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.customer_title_text)
        TextView titleTv;
        @BindView(R2.id.customer_selected_icon)
        IconTextView selectedIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
