/*
 * Renders a list of stock cars as one row type in a multi-type adapter, filling each row from a
 * MyStoreCarPrice. The binder keeps its own list: setItems replaces its contents, clearItems
 * empties it and addItems appends, and each is followed by a binder-scoped notification.
 * bindViewHolder fills a row through small helpers: base text, number badge, status color, the
 * optional sale-time and order-price rows, and a row click that opens the car's native detail by
 * id.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPrice;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class MyStoreCarBinder extends DataBinder<MyStoreCarBinder.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The binder owns this list; callers' lists are copied in with addAll, so later changes to
     * those lists do not change what is shown.
     */
    private List<MyStoreCarPrice> items = new ArrayList<>();
    private Context context;

    public MyStoreCarBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.lib_price_item_my_store_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Position is relative to this binder, so it indexes items directly.
        MyStoreCarPrice item = items.get(position);
        bindBaseInfo(holder, item);
        bindNumber(holder, item);
        bindStatus(holder, item);
        bindSaleTime(holder, item);
        bindOrderPrice(holder, item);
        bindItemClick(holder, item);
    }

    private void bindBaseInfo(ViewHolder holder, MyStoreCarPrice item) {
        // The image URL goes through resizeImgURL before Uri.parse; the other fields are set
        // exactly as the model returns them.
        holder.carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(item.getPicUrl())));
        holder.brandText.setText(item.getName());
        holder.mileageText.setText(item.getMile());
        holder.registrationDateText.setText(item.getPlateTime());
        holder.networkAppraisePriceText.setText(item.getPrice());
        holder.stockTimeText.setText(item.getStayDay());
        holder.purchasePriceText.setText(item.getPurchasePrice());
        holder.repertoryTimeText.setText(item.getRepertoryTime());
    }

    private void bindNumber(ViewHolder holder, MyStoreCarPrice item) {
        // A null or empty number hides the badge, and any other value shows it; both branches are
        // needed because recycled rows keep their last visibility.
        if (TextUtils.isEmpty(item.getLanvitorNumber())) {
            holder.numberText.setVisibility(View.GONE);
        } else {
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setText(item.getLanvitorNumber());
        }
    }

    private void bindStatus(ViewHolder holder, MyStoreCarPrice item) {
        String status = item.getStatus();
        holder.statusText.setText(status);
        // A switch on a String throws NullPointerException when status is null. Two fixed status
        // values share the green color, and any other value uses the default color.
        switch (status) {
            case "在售":
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.lib_price_car_status_green));
                break;
            case "已预订":
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.lib_price_car_status_green));
                break;
            default:
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.lib_price_car_status_default));
                break;
        }
    }

    private void bindSaleTime(ViewHolder holder, MyStoreCarPrice item) {
        String saleTime = item.getSaleTime();
        // Comparing from the literal side means a null sale time does not throw; the row is then
        // shown with empty text. Only the fixed placeholder hides it.
        if ("暂无".equals(saleTime)) {
            holder.saleTimeLayout.setVisibility(View.GONE);
        } else {
            holder.saleTimeLayout.setVisibility(View.VISIBLE);
            holder.saleTimeText.setText(saleTime);
        }
    }

    private void bindOrderPrice(ViewHolder holder, MyStoreCarPrice item) {
        String orderPrice = item.getOrderPrice();
        // Same rule as for sale time: only the fixed placeholder hides the order-price row.
        if ("暂无".equals(orderPrice)) {
            holder.orderPriceLayout.setVisibility(View.GONE);
        } else {
            holder.orderPriceLayout.setVisibility(View.VISIBLE);
            holder.orderPriceText.setText(orderPrice);
        }
    }

    private void bindItemClick(ViewHolder holder, final MyStoreCarPrice item) {
        // A new listener is set on each bind and captures the final item, so a recycled row always
        // opens the car it now shows.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceLibAppProxy.goNativeCarDetail(context, item.getId());
            }
        }));
    }

    /**
     * The list is cleared before addAll, so passing null throws NullPointerException after the old
     * rows are already gone.
     */
    public void setItems(List<MyStoreCarPrice> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyBinderDataSetChanged();
    }

    public void addItems(List<MyStoreCarPrice> items) {
        // The offset is the old size, a position within this binder; the adapter adds the binder's
        // own position when notifying.
        int offset = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyBinderItemRangeInserted(offset, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView carImage;
        LinearLayout orderPriceLayout;
        LinearLayout saleTimeLayout;
        TextView numberText;
        TextView brandText;
        TextView registrationDateText;
        TextView splitText;
        TextView mileageText;
        TextView stockTimeText;
        TextView statusText;
        TextView networkAppraisePriceText;
        TextView purchasePriceText;
        TextView orderPriceText;
        TextView repertoryTimeText;
        TextView saleTimeText;

        public ViewHolder(View v) {
            super(v);
            carImage = v.findViewById(R.id.lib_price_sv_mystore_car_sv);
            orderPriceLayout = v.findViewById(R.id.lib_price_order_price_ll);
            saleTimeLayout = v.findViewById(R.id.lib_price_sale_time_ll);
            numberText = v.findViewById(R.id.lib_price_mystore_car_number_tv);
            brandText = v.findViewById(R.id.lib_price_mystore_car_brand_tv);
            registrationDateText = v.findViewById(R.id.lib_price_mystore_car_registration_date_tv);
            splitText = v.findViewById(R.id.lib_price_mystore_car_split_tv);
            mileageText = v.findViewById(R.id.lib_price_mystore_car_mileage_tv);
            stockTimeText = v.findViewById(R.id.lib_price_stock_time_tv);
            statusText = v.findViewById(R.id.lib_price_car_status_tv);
            networkAppraisePriceText = v.findViewById(R.id.lib_price_mystore_car_network_appraise_price_value_tv);
            purchasePriceText = v.findViewById(R.id.lib_price_purchase_price_tv);
            orderPriceText = v.findViewById(R.id.lib_price_order_price_tv);
            repertoryTimeText = v.findViewById(R.id.lib_price_repertory_time_tv);
            saleTimeText = v.findViewById(R.id.lib_price_sale_time_tv);

        }
    }
}
