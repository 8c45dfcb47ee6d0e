/*
 * Shows Car records as rows of a multi-view-type RecyclerView adapter and handles taps on them.
 * For each position the binder hands the Car to a ViewHolder that fills image, name, plate time
 * and mileage, price, date and store label; after setMatch it also shows the match icon. A row tap
 * opens the detail page in FCWebView's activity, and a match-icon tap posts an InterestCarEvent on
 * the default EventBus.
 */
package com.lanvitor.fengche.binder.findcar;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 寻车车辆 binder
 */
public class FindCarItemBinder extends DataBinder<FindCarItemBinder.ViewHolder> {

    /**
     * Held by reference, not copied: getItemCount and bindViewHolder read the caller's list, so
     * changes the caller makes show up at the next count or bind.
     */
    private List<Car> cars;
    private boolean matchMode = false;

    public FindCarItemBinder(DataBindAdapter dataBindAdapter, List<Car> cars) {
        super(dataBindAdapter);
        this.cars = cars;
    }

    public void setMatch() {
        matchMode = true;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View contactView = layoutInflater.inflate(R.layout.list_find_car, parent, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Car data = cars.get(position);
        holder.bindCar(data, position);
        // Without matchMode the match icon's visibility is never touched here, so it keeps
        // whatever state the row view already has.
        if (matchMode) {
            holder.bindMatchState(data);
        }
    }



    public List<Car> getCars() {
        return cars;
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.car_image)
        SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;
        @BindView(R.id.car_type)
        TextView mCarType;
        @BindView(R.id.tv_car_time_and_distance)
        TextView mTvCarTimeAndDistance;
        @BindView(R.id.tv_car_price_title)
        TextView mTvCarPriceTitle;
        @BindView(R.id.car_price)
        TextView mCarPrice;
        @BindView(R.id.tv_car_update_time)
        TextView mTvCarUpdateTime;
        @BindView(R.id.tv_car_store_type)
        TextView mTvCarStoreType;
        @BindView(R.id.car_view)
        LinearLayout mCarView;
        @BindView(R.id.custom_view_match_action)
        MatchActionImage mMatchActionImage;

        private int position;
        private Car car;

        /**
         * Each holder owns its formatter; "MM-dd" keeps only month and day, so a createTime on 15
         * March of any year shows as 03-15.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields and the match-icon click are wired through
            // FindCarItemBinder$ViewHolder_ViewBinding; the whole row uses this holder as its
            // click listener.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void bindCar(Car car, int position) {
            this.car = car;
            this.position = position;
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));

            // Both branches set visibility because a holder is reused for other rows and would
            // otherwise keep the previous car's state.
            if (car.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }

            mCarType.setText(car.getName());

            // With plate time 2018-06 and mile 3.5 this gives "2018-06  |  3.5万公里", so the mile
            // value is shown as a count of ten-thousand kilometres.
            String mile = String.format(Locale.CHINA, "%s  |  %s万公里",
                    car.getPlateTime(),
                    car.getMile());
            mTvCarTimeAndDistance.setText(mile);
            mCarPrice.setText(car.getPrice());

            String updateTime = dateFormat.format(new Date(car.getCreateTime()));
            mTvCarUpdateTime.setText(updateTime);

            // Exactly "车牛" gets the img_cheniu_bg badge, null or empty hides the label, and any
            // other name gets img_fengche_bg; each shown case resets drawable and text for reused
            // rows.
            if (TextUtils.equals(car.getStoreName(), "车牛")) {
                mTvCarStoreType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_cheniu_bg, 0);
                mTvCarStoreType.setText(car.getStoreName());
                mTvCarStoreType.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(car.getStoreName())) {
                mTvCarStoreType.setVisibility(View.GONE);
            } else {
                mTvCarStoreType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_fengche_bg, 0);
                mTvCarStoreType.setText(car.getStoreName());
                mTvCarStoreType.setVisibility(View.VISIBLE);
            }
        }

        public void bindMatchState(Car car) {
            // 显示匹配图标
            mMatchActionImage.setVisibility(View.VISIBLE);
            mMatchActionImage.initImageState(car.getLikeState());
        }

        @OnClick(R.id.custom_view_match_action)
        public void onMatchActionClick(View view) {
            // car and position come from the last bindCar, so the event describes the row this
            // holder currently shows.
            InterestCarEvent event = new InterestCarEvent(view, car.getLikeState());
            event.clickPosition = position;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onClick(View v) {
            // Covers a tap that arrives before bindCar has ever run on this holder.
            if (car == null) return;
            final Intent intent = new Intent(v.getContext(), FCWebView.getSCCTowerActivity());
            intent.putExtra("title", "车辆详情");
            intent.putExtra("car_id", car.getId());
            FengCheAppUtil.addBury("menu_cars_nation_list", car.getId());

            // For source "cheniu" the detail URL is passed unchanged with car_type 1; any other
            // source, null included, gets FengCheH5PageHost.H5_HOST prefixed and car_type 0.
            if (TextUtils.equals(car.getSource(), "cheniu")) {
                intent.putExtra("car_type", 1);
                intent.putExtra("url", car.getDetailUrl());
            } else {
                intent.putExtra("car_type", 0);
                intent.putExtra("url", FengCheH5PageHost.H5_HOST + car.getDetailUrl());
            }
            v.getContext().startActivity(intent);
        }
    }

}
