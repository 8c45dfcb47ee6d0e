/*
 * Binds the car-source entries of one subscription into rows. Each row shows price, name, update
 * date, city, first licence date, mileage, a certification icon and a cover image. The main price
 * falls back to the secondary price when the first price is empty. Tapping a row sends a refresh
 * request for the owning subscription id, logs a user event and routes to a car detail screen with
 * the car's id. The subscription id is fixed at construction, so one adapter instance serves the
 * cars of exactly one subscription.
 */
package com.lanvitor.sdk.subscribe.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.logger.UserLoger;
import com.lanvitor.sdk.subscribe.model.SubCarModel;
import com.lanvitor.sdk.subscribe.net.ServiceAccessor;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class CarRecyclerAdapter extends RecyclerView.Adapter<CarRecyclerAdapter.CarItemViewHolder> {

    /**
     * Holds the caller's list by reference. A null list yields zero rows through getItemCount.
     */
    List<SubCarModel.ListBean.CarSourceListBean> carSources;
    /**
     * Sent with every row click to the refresh call. It is the same for all rows of this adapter.
     */
    private int subscribeId;

    public CarRecyclerAdapter(List<SubCarModel.ListBean.CarSourceListBean> sources, int subscribeId) {
        this.carSources = sources;
        this.subscribeId = subscribeId;
    }

    @Override
    public CarRecyclerAdapter.CarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_item, parent, false);
        return new CarItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarItemViewHolder holder, int position) {
        // Declared final so the click listener created further down can capture this row's item.
        final SubCarModel.ListBean.CarSourceListBean carSource = carSources.get(position);

        // The wholesale label is hidden when there is no price name. Otherwise it shows the name
        // followed by " :", so a price name "P" is displayed as "P :".
        if (TextUtils.isEmpty(carSource.getPrice_name())) {
            holder.wholesaleLabel.setVisibility(View.GONE);
        }else {
            holder.wholesaleLabel.setVisibility(View.VISIBLE);
            holder.wholesaleLabel.setText(carSource.getPrice_name() + " :");
        }

        // The secondary price is drawn struck through; the strike-through flag is added to the
        // view's existing paint flags, and the flag stays set when this view is recycled for an
        // item without that price.
        if (!TextUtils.isEmpty(carSource.getPrice_second())){
            holder.originalPriceView.setText(carSource.getPrice_second());
            holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            // Clearing the text keeps a recycled row from showing the previous car's secondary
            // price.
            holder.originalPriceView.setText("");
        }
        //车名称
        holder.modelView.setText(carSource.getName());
        //更新日期
        holder.updateTimeView.setText(TextUtils.isEmpty(carSource.getLast_update_date())?"":carSource.getLast_update_date());
        //车价格
        holder.priceView.setText(TextUtils.isEmpty(carSource.getPrice_first())?carSource.getPrice_second():carSource.getPrice_first());
        //地点
        holder.locationView.setText(carSource.getCity_name());
        // The location divider is shown only when a city name exists, so no separator sits next to
        // an empty location.
        if (!TextUtils.isEmpty(carSource.getCity_name())) {
            holder.locationDivider.setVisibility(View.VISIBLE);
        }else {
            holder.locationDivider.setVisibility(View.GONE);
        }
        //上牌日期
        if (!TextUtils.isEmpty(carSource.getFirst_license_plate_date())) {
            holder.yearView.setText(carSource.getFirst_license_plate_date());
            holder.yearDivider.setVisibility(View.VISIBLE);
        }else {
            // Clearing the text and hiding the divider together keep a recycled row from showing a
            // previous car's licence date and its separator.
            holder.yearView.setText("");
            holder.yearDivider.setVisibility(View.GONE);
        }
        // Mileage is cleared when empty, so recycled views do not show a previous car's value.
        if (!TextUtils.isEmpty(carSource.getMileage())) {
            holder.mileageView.setText(carSource.getMileage());
        } else {
            holder.mileageView.setText("");
        }
        //验证图标
        ImageUtil.load(holder.authIcon, carSource.getCertification_img());
        //封面图
        ImageUtil.load(holder.coverImage, carSource.getPic_url(), R.drawable.car_placeholder);
        // A new listener is set on every bind and replaces the one from the view's previous item,
        // so a click always refers to the car now shown.
        holder.rootLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh request is only enqueued here and its outcome is ignored, so logging
                // and routing run immediately without waiting for the server.
                refreshTime(subscribeId);
                UserLoger.Logger(v.getContext(), "CHENIU_DINGYUE_DANTIAODJIEGUO");
                HashMap<String, Object> map = new HashMap<>();
                // The detail route receives the car id under the "carId" key in the parameter map.
                map.put("carId", carSource.getId());
                Router.start(v.getContext(), RouteIntent.createWithParams("sourceSdkProcess", "cardetail_cheniu", map));
            }
        }));
    }

    /**
     * Enqueues an asynchronous refresh call for the given subscription id. Both the response and
     * failure callbacks are empty, so the outcome has no effect on the list or the UI.
     */
    public void refreshTime(int subscribeId) {
        ServiceAccessor.getSubscribeService().refreshTime(subscribeId).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {

            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return carSources == null ? 0 : carSources.size();
    }

    /**
     * Holds every view of a car row, looked up once when the row is created so that binding only
     * sets their contents.
     */
    class CarItemViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView priceView, wholesaleLabel;
        TextView modelView;
        TextView locationView, locationDivider;
        TextView yearView,yearDivider;
        TextView mileageView;
        LinearLayout rootLayout;
        TextView originalPriceView;
        TextView updateTimeView;
        ImageView authIcon;


        public CarItemViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            wholesaleLabel = (TextView) itemView.findViewById(R.id.tv_wholesale_label);
            originalPriceView = (TextView) itemView.findViewById(R.id.tv_original_price);
            modelView = (TextView) itemView.findViewById(R.id.tv_model);
            locationView = (TextView) itemView.findViewById(R.id.tv_loc);
            locationDivider = (TextView) itemView.findViewById(R.id.tv_loc_divider);
            yearView = (TextView) itemView.findViewById(R.id.tv_year);
            yearDivider = (TextView) itemView.findViewById(R.id.tv_year_divider);
            mileageView = (TextView) itemView.findViewById(R.id.tv_mileage);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.car_root);
            updateTimeView = (TextView) itemView.findViewById(R.id.updateTime);
            authIcon = (ImageView) itemView.findViewById(R.id.iv_auth);
        }
    }
}
