/*
 * Lists matched cars, with an optional loading footer after the last car. View type 1 is a car row
 * and type 2 the footer, chosen by whether the position equals the number of cars; getItemCount
 * adds one slot for the footer while enableProgress is set. Car rows show price, image, video
 * marker, name, plate time and mileage, and open the car's detail on tap. setItems and clearItems
 * refresh everything, addItems reports only the appended range, and setmEnableProg inserts or
 * removes the footer slot.
 */
package com.lanvitor.fengche.adapter;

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
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向车源匹配的车源Adapter
 *
 */
public class CarMatchedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Starts true, so a new adapter shows only the footer until cars arrive.
     */
    private boolean enableProgress = true;
    private List<Car> cars = new ArrayList<>();
    private final Context context;

    public CarMatchedAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the loading footer view.
        if(viewType == 1) {
            // Create a new view.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_find_matched_car, parent, false);

            return new ViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_progress_loading, parent, false);
            return new LoadMoreBinder.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder is not of this class's ViewHolder type, so returning here keeps the
        // cast below from failing.
        if(getItemViewType(position) == 2){
            // do nothing here.
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        final Car car = cars.get(position);
        viewHolder.carPrice.setText(car.getPrice());
        viewHolder.carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
        // Both branches set visibility because holders are recycled between cars with and without
        // video.
        if(car.isExistVideo()){
            viewHolder.mVideoIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mVideoIcon.setVisibility(View.GONE);
        }
        viewHolder.carType.setText(car.getName());
        // Mileage is shown in units of ten thousand kilometres; for example, a mile value of 3.5
        // renders as "3.5万公里" after the plate time and a bar.
        viewHolder.carTimeAndMileage.setText(String.format("%s | %s万公里", car.getPlateTime(), car.getMile()));
        viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // car is final and captured, so each listener opens the detail for the car bound
                // at that time.
                ProtocolJumpUtil.toDfcCarDetail(context, car.getId());
            }
        }));
    }

    @Override
    public int getItemCount() {
        return enableProgress ? cars.size() + 1: cars.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_image)
        SimpleDraweeView carImage;

        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;

        // Views
        @BindView(R.id.car_type)
        TextView carType;

        @BindView(R.id.car_price)
        TextView carPrice;

        @BindView(R.id.car_time_and_mileage)
        TextView carTimeAndMileage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With the footer off, no position reaches cars.size(), so every position is a car row.
        return position == cars.size() ? 2 : 1;
    }

    public void clearItems() {
        cars.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Car> data) {
        // An empty list returns without notifying; otherwise the range notice avoids a full
        // refresh.
        if(data.isEmpty()) return;
        // Reports the insert from the position of the first new car, e.g. 5 cars plus 3 new notifies
        // from position 5.
        int positionStart = cars.size() ;
        cars.addAll(cars.size(), data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void setItems(List<Car> data) {
        cars.clear();
        cars.addAll(data);
        notifyDataSetChanged();
    }

    public boolean ismEnableProg() {
        return enableProgress;
    }

    /**
     * Notifies at the footer position cars.size(): adding the footer with 4 cars notifies
     * position 4, where the footer sits.
     */
    public void setmEnableProg(boolean enableProg) {
        if(enableProgress != enableProg){
            this.enableProgress = enableProg;
            if(enableProgress){
                notifyItemInserted(cars.size());
            }else{
                // getItemCount is read after the flag is cleared, so it equals cars.size(), the
                // footer's former position.
                notifyItemRemoved(getItemCount());
            }
        }
    }
}
