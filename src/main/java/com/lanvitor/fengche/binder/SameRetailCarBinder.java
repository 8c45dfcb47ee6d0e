/*
 * Fills list_homology_car rows for a retail-car section from a list of cars handed in at
 * construction. It uses the same layout as SameLocalCarBinder, but its holder binds six views,
 * shows one labelled price, and writes the car's creation time as month and day into the stay-days
 * view. Rows are created in newViewHolder and filled in bindViewHolder by delegating to
 * ViewHolder.bindItem, which reads the binder's shared date formatter.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SameRetailCarBinder extends DataBinder<SameRetailCarBinder.ViewHolder> {

    /**
     * The constructor always replaces this default with the caller's list, kept by reference, so a
     * null argument leaves cars null.
     */
    private List<Car> cars = new ArrayList<>(0);
    private Context context;
    /**
     * One formatter serves every holder of this binder. The MM-dd pattern keeps only month and
     * day, so a timestamp on 13 March prints as 03-13.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    public SameRetailCarBinder(DataBindAdapter dataBindAdapter, Context context, List<Car> cars) {
        super(dataBindAdapter);
        this.cars = cars;
        this.context = context;
    }

    @Override
    public SameRetailCarBinder.ViewHolder newViewHolder(ViewGroup parent) {
        // Not attached here; the RecyclerView attaches the row, which still takes layout params
        // from parent.
        View view = LayoutInflater.from(context).inflate(R.layout.list_homology_car,
                parent,
                false);
        return new SameRetailCarBinder.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(SameRetailCarBinder.ViewHolder holder, int position) {
        // position indexes straight into cars; an index outside it throws
        // IndexOutOfBoundsException.
        holder.bindItem(cars.get(position));
    }

    @Override public int getItemCount() {
        return cars.size();
    }

    /**
     * Inner class, so it can reach dateFormat on the enclosing binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_image) SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon) ImageView mVideoIcon;
        @BindView(R.id.car_type) TextView mCarType;
        @BindView(R.id.car_price) TextView mCarPrice;
        @BindView(R.id.car_time_and_mileage) TextView mCarTimeAndMileage;
        @BindView(R.id.car_stay_days) TextView mCarStayDays;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every bound view is rewritten on each call so a recycled row shows only this car's data.
         * The icon gets explicit VISIBLE or GONE for that reason.
         */
        public void bindItem(final Car car) {
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
            if (car.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }
            mCarType.setText(car.getName());
            // Only one price line exists in this holder; it always uses getPrice.
            mCarPrice.setText(String.format("销售价:%s",car.getPrice()));
            mCarTimeAndMileage.setText(String.format("%s | %s万公里",car.getPlateTime(),car.getMile()));
            // getCreateTime is read as epoch milliseconds by Date and printed in the device's time
            // zone.
            mCarStayDays.setText(dateFormat.format(new Date(car.getCreateTime())));
        }
    }
}
