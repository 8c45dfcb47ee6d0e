/*
 * Shows intention cars as rows with a picture, details, a sold badge and a delete button. setData
 * adopts the caller's list rather than copying it, so deletions made here remove entries from that
 * same list. After each delete, the optional ListChangeListener learns the new size. Tapping a row
 * opens the car's detail page through the router.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.router.CarDetailRouterParams;

import java.util.List;
import java.util.Map;

/**
 * 意向车
 */

public class IntentionCarAdapter extends RecyclerView.Adapter<IntentionCarAdapter.ViewHolder> {

    /**
     * Shared with whoever passed it to setData. It is null until then, and getItemCount treats
     * null as zero rows.
     */
    private List<IntentionCar> cars;
    private ListChangeListener listener;

    public void setListChangeListener(ListChangeListener listener) {
        this.listener = listener;
    }

    public void setData(List<IntentionCar> cars) {
        // Empties the previously held list before switching, so a caller still holding the old
        // list sees it cleared. Passing the same list again only redraws.
        if (this.cars != null && this.cars != cars) {
            this.cars.clear();
        }
        this.cars = cars;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addcustomer_list_intention_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final IntentionCar car = cars.get(position);
        // A null entry still occupies a row but is not bound, so that row keeps whatever its
        // recycled view last showed.
        if (car == null) {
            return;
        }
        // An empty picture URL clears whatever image the recycled view had.
        if (!TextUtils.isEmpty(car.getMain_pic())) {
            holder.carImgSdv.setImageURI(car.getMain_pic());
        } else {
            holder.carImgSdv.setImageURI((String) null);
        }
        holder.brandTv.setText(car.getModel_name());
        holder.dateAndMileageTv.setText(car.getMileageAndDate());
        holder.priceTv.setText(car.getSalePriceStr());
        holder.stockTv.setText(car.getRepertory_day_str());
        holder.shopNameTv.setText(car.getShop_name());
        // Only a status string equal to "6" shows the sold image; any other value, including null,
        // hides it.
        boolean hasSoldStatus = TextUtils.equals(car.getStatus(), "6");
        if (hasSoldStatus) {
            holder.hasSold.setVisibility(View.VISIBLE);
        } else {
            holder.hasSold.setVisibility(View.GONE);
        }
        bindClickListeners(holder, car.getId());
    }

    private void bindClickListeners(final ViewHolder holder, final String carId) {
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCarDetail(v.getContext(), carId);
            }
        }));
        holder.iv_delete.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time instead of capturing it at bind time, so earlier
                // deletions do not shift it. NO_POSITION means the holder is not currently tied to
                // an item, for example between notifyDataSetChanged and the next layout.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                cars.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    // Reports the remaining count, which reaches 0 once the last car is deleted.
                    listener.listChange(cars.size());
                }
            }
        }));
    }

    private void openCarDetail(Context context, String carId) {
        CarDetailRouterParams params = new CarDetailRouterParams();
        params.setCarId(carId);
        // The params are serialized to JSON with the shared Gson instance and appended as the
        // props query value of the route.
        Router.parse("dfc://open/reactnative?module=dfc_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(params))
                .call(context, new Callback() {
                    // The route's result is not used.
                    @Override
                    public void onResult(Map<String, Object> map) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return cars == null ? 0 : cars.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.car_img_sdv)
        SimpleDraweeView carImgSdv;
        @BindView(R2.id.brand_tv)
        TextView brandTv;
        @BindView(R2.id.date_mileage_tv)
        TextView dateAndMileageTv;
        @BindView(R2.id.price_tv)
        TextView priceTv;
        @BindView(R2.id.stock_tv)
        TextView stockTv;
        @BindView(R2.id.shop_name_tv)
        TextView shopNameTv;
        @BindView(R2.id.item_delete)
        ImageView iv_delete;
        @BindView(R2.id.iv_hassold)
        ImageView hasSold;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ListChangeListener {
        void listChange(int itemCount);
    }
}
