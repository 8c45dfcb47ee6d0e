/*
 * Shows car search results as selectable rows with picture, video badge, name, plate time, mileage
 * and price, plus a trailing progress row while loadMore is set. Tapping a row stores its position
 * in selectedPos and redraws the list so only that row shows the select icon; getSelectedCarID
 * maps that position back to the car's id. setItems, clearItems and clearSelect reset selectedPos
 * to -1. addItems keeps it, since appended rows do not shift existing positions. The constructor's
 * list is kept and changed in place rather than copied.
 */
package com.lanvitor.fengche.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.List;

public class CarSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Car> cars;
    private boolean loadMore = false;
    private int selectedPos ;

    public CarSearchAdapter(List<Car> cars) {
        this.cars = cars;
        this.selectedPos = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only -12 (progress) and -11 (car row), the two cases handled
        // below.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case -12:
                v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.fcwidget_progress_loading, parent, false);
                holder = new LoadMoreBinder.ViewHolder(v);
                break;
            case -11:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_car_search_content, parent, false);
                holder = new ViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The progress row has no car behind it, because its position equals cars.size().
        if (holder instanceof LoadMoreBinder.ViewHolder){
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        Car car = cars.get(position);
        viewHolder.priceText.setText(car.getPrice());
        // The picture URL passes through StringUtils.resizeImgURL before the drawee view loads it.
        viewHolder.carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
        if (car.isExistVideo()) {
            viewHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoIcon.setVisibility(View.GONE);
        }
        viewHolder.typeText.setText(car.getName());
        // For example, plate time P and mileage 3.5 show as "P | 3.5万公里"; 万公里 means ten thousand
        // kilometres.
        viewHolder.timeText.setText(String.format("%s | %s万公里", car.getPlateTime(), car.getMile()));
        viewHolder.layout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays correct after inserts. The full
                // redraw clears the icon on the previously selected row.
                selectedPos = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        }));
        // INVISIBLE rather than GONE keeps the icon's space, so rows do not shift when the
        // selection moves.
        if (position == selectedPos) {
            ((ViewHolder) holder).selectIcon.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).selectIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row is the slot right after the last car; for example, 3 cars put it at
        // position 3. getItemCount offers that slot only while loadMore is true.
        if (cars!=null&&cars.size()==position){
            return -12;
        }
        return -11;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final LinearLayout layout;
        final IconTextView selectIcon;
        final SimpleDraweeView carImage;
        final ImageView videoIcon;
        final TextView typeText;
        final TextView timeText;
        final TextView priceText;

        ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.car_search_content_layout);
            selectIcon = (IconTextView) itemView.findViewById(R.id.car_search_select);
            carImage = (SimpleDraweeView) itemView.findViewById(R.id.car_image);
            videoIcon = (ImageView) itemView.findViewById(R.id.car_video_icon);
            typeText = (TextView) itemView.findViewById(R.id.car_type);
            timeText = (TextView) itemView.findViewById(R.id.car_time_and_mileage);
            priceText = (TextView) itemView.findViewById(R.id.car_price);
        }
    }

    @Override
    public int getItemCount() {
        if(loadMore ) {
            return cars.size() + 1;
        }else {
            return cars.size();
        }
    }

    public void clearItems(boolean needNotify) {
        selectedPos = -1;
        cars.clear();
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null when nothing is selected or the stored index lies outside the list.
     */
    public String getSelectedCarID() {
        if (selectedPos < 0 || selectedPos >= cars.size()) {
            return null;
        } else {
            return cars.get(selectedPos).getId();
        }
    }

    public void addItems(List<Car> cars){
        // An empty batch returns early, so no zero-length insert is reported.
        if (cars.size() == 0) {
            return;
        }
        // This is the real insertion index, the position of the first new row.
        int pos = this.cars.size();
        this.cars.addAll(this.cars.size(),cars);
        notifyItemRangeInserted(pos, cars.size());
    }

    public void setItems(List<Car> items){
        selectedPos = -1;
        this.cars.clear();
        this.cars.addAll(items);
        notifyDataSetChanged();
    }

    public boolean ismEnableProg() {
        return loadMore;
    }

    public void setmEnableProg(boolean progress){
        if(loadMore!=progress){
            loadMore = progress;
            if(progress){
                // The progress row becomes the new last slot, at index cars.size().
                notifyItemInserted(cars.size());
            }else{
                // loadMore is already false here, so getItemCount equals cars.size(), the index
                // the progress row occupied.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * Only resets the index and does not redraw, so the icon stays until the next bind.
     */
    public void clearSelect(){
        selectedPos=-1;
    }
}
