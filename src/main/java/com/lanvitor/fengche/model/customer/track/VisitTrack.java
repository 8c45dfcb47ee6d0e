/*
 * Binds one visit-type track entry into a RecyclerView row. The base Track binding runs first,
 * then a remark line built from the visit time and the arrival flag, then an operator line and a
 * list of viewed cars. Data reaches the object through its setters before binding.
 * onBindViewHolder then casts the holder to the nested ViewHolder, which looks up its four views
 * once when it is constructed. Each car becomes an inflated child view in carLayout, and can be
 * made clickable to open CarDetailActivity with the car id.
 */
package com.lanvitor.fengche.model.customer.track;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.TrackType;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

import java.util.List;

/**
 * 回访跟踪
 */
public class VisitTrack extends Track {

    /**
     * When true, each car row gets a click listener that opens the car detail screen. The flag is
     * read at bind time, so a change applies from the next binding.
     */
    public boolean toCarDetail = true;
    private String operator;

    private String remark;
    private List<Car> mCars;
    private String visitTime;
    private boolean arrive;

    public VisitTrack() {
        // Marks the entry with the VISIT ordinal of TrackType.
        setType(TrackType.VISIT.ordinal());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.onBindViewHolder(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The four branches cover every combination of an empty or set visitTime and the arrive
        // flag, and the remark is hidden only when both are absent. For example, a set visitTime
        // with arrive true gives "客户到店，设置<visitTime>回访".
        if (TextUtils.isEmpty(visitTime) && !arrive){
            holder.remark.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(visitTime) && !arrive){
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText(String.format("设置%s回访",visitTime));
        }else if(TextUtils.isEmpty(visitTime) && arrive){
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText("客户到店");
        }else if(!TextUtils.isEmpty(visitTime) && arrive){
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText(String.format("客户到店，设置%s回访",visitTime));
        }
        // An empty or null operator shows two spaces after the label, which keeps the line's
        // layout.
        holder.operator.setText("操作人:" + (TextUtils.isEmpty(operator) ? "  " : operator));
        bindCarList((ViewHolder) viewHolder);
    }

    public void bindCarList(ViewHolder holder) {
        // mCars must have been set through setmCars before binding. An empty list hides both the
        // count and the car container.
        if (mCars.size() == 0) {
            holder.carCount.setVisibility(View.GONE);
            holder.carLayout.setVisibility(View.GONE);
        } else {
            holder.carLayout.setVisibility(View.VISIBLE);
            holder.carCount.setVisibility(View.VISIBLE);
            holder.carCount.setText(String.format("到店看车%d辆:", mCars.size()));
            // Clears the children from an earlier binding of this recycled holder; otherwise cars
            // from previous entries would pile up.
            holder.carLayout.removeViews(0,holder.carLayout.getChildCount());
            for (final Car car : mCars) {
                // Inflating against itemView with attachToRoot false gives the item its layout
                // parameters without attaching it. The item is added to carLayout at the end of
                // the loop.
                View item = LayoutInflater.from(holder.itemView.getContext())
                        .inflate(R.layout.view_track_car, (ViewGroup) holder.itemView, false);
                TextView title = (TextView) item.findViewById(R.id.car_type);
                TextView pricePlace = (TextView) item.findViewById(R.id.car_price);
                SimpleDraweeView poster = (SimpleDraweeView) item.findViewById(R.id.car_image);
                title.setText(car.getName());
                pricePlace.setText(car.getPrice());
                // The picture URL goes through StringUtils.resizeImgURL before it is parsed into a
                // Uri for the drawee view.
                poster.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
                if (toCarDetail) {
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context ctx = v.getContext();
                            final Intent intent = new Intent(ctx, CarDetailActivity.class);
                            intent.putExtra("car_id", car.getId());
                            ctx.startActivity(intent);
                        }
                    });
                }
                holder.carLayout.addView(item);
            }
        }
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Holds the visit-specific views on top of those of Track.ViewHolder, looked up once per row
     * view.
     */
    public static class ViewHolder extends Track.ViewHolder {

        public final TextView carCount;
        public final TextView operator;
        public final TextView remark;
        public final LinearLayout carLayout;

        public ViewHolder(View view) {
            super(view);
            carCount = (TextView) view.findViewById(R.id.car_count);
            operator = (TextView) view.findViewById(R.id.operator);
            remark = (TextView) view.findViewById(R.id.remark);
            carLayout = (LinearLayout) view.findViewById(R.id.visited_cars);
        }
    }

    public void setmCars(List<Car> cars) {
        this.mCars = cars;
    }

    public void setArrive(boolean arrive) {
        this.arrive = arrive;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
