/*
 * Row model for a visit track entry in a RecyclerView list. Setters fill the visit time, arrival
 * flag, operator and car list, and onBindViewHolder writes them into the ViewHolder's views.
 * Binding runs Track's own binding first, then picks one of four remark texts from whether a visit
 * time is set and whether the customer arrived, then rebuilds the car rows through bindCarList.
 * toCarDetail is read while the car rows are built, so a subclass must set it before calling
 * super.onBindViewHolder.
 */
package com.lanvitor.fengche.model.track;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.TrackType;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class VisitTrack extends Track{
	private String visitTime;//回访最新设置时间

	/**
	 * True when the customer came to the store; together with visitTime it chooses the remark
	 * text.
	 */
	private boolean arrive;

	private String operator;
	private String remark;


	/**
	 * Must be set through setmCars before binding, because bindCarList calls size() on it
	 * directly.
	 */
	private List<Car> mCars;

	/**
	 * When false, car rows get no click listener, so tapping a car opens nothing.
	 */
	protected boolean toCarDetail = true;
	public VisitTrack(){
		// Tags the track with the VISIT constant's ordinal as its type.
		setType(TrackType.VISIT.ordinal());
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindViewHolder(holder);
		ViewHolder visitHolder = (ViewHolder) holder;
		// With no time and no arrival the remark is hidden; the last branch, with a time set and
		// arrive true, joins both texts.
		if(TextUtils.isEmpty(visitTime) && !arrive){
			visitHolder.remark.setVisibility(View.GONE);
		}else if(!TextUtils.isEmpty(visitTime) && !arrive){
			visitHolder.remark.setVisibility(View.VISIBLE);
			visitHolder.remark.setText(String.format("设置%s回访",visitTime));
		}else if(TextUtils.isEmpty(visitTime) && arrive){
			visitHolder.remark.setVisibility(View.VISIBLE);
			visitHolder.remark.setText("客户到店");
		}else{
			visitHolder.remark.setVisibility(View.VISIBLE);
			visitHolder.remark.setText(String.format("客户到店，设置%s回访",visitTime));
		}
		// A null or empty operator shows two spaces after the label, so the label still appears.
		visitHolder.operator.setText("操作人:" + (TextUtils.isEmpty(operator)?"  ":operator));
		bindCarList(visitHolder);
	}

	public void bindCarList(final ViewHolder holder){
		// An empty list hides both the count label and the car container.
		if(mCars.size() == 0){
			holder.carCount.setVisibility(View.GONE);
			holder.carLayout.setVisibility(View.GONE);
		}else{
			holder.carLayout.setVisibility(View.VISIBLE);
			holder.carCount.setVisibility(View.VISIBLE);
			holder.carCount.setText(String.format("到店看车%d辆:",mCars.size()));
			// Clears the rows left by a previous bind, since a recycled holder keeps its old
			// children.
			holder.carLayout.removeViews(0,holder.carLayout.getChildCount());
			for(final Car car:mCars){
				// Inflated with itemView as parent for layout params but not attached; addView
				// below attaches it.
				View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.view_track_car,(ViewGroup)holder.itemView,false);
				final TextView carType = (TextView) view.findViewById(R.id.car_type);
				TextView carPrice = (TextView) view.findViewById(R.id.car_price);
				SimpleDraweeView carImage = (SimpleDraweeView) view.findViewById(R.id.car_image);
				ImageView carVideoIcon = (ImageView) view.findViewById(R.id.car_video_icon);
				carType.setText(car.getName());
				carPrice.setText(car.getPrice());
				carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
				if (car.isExistVideo()) {
					carVideoIcon.setVisibility(View.VISIBLE);
				} else {
					carVideoIcon.setVisibility(View.GONE);
				}
				if(toCarDetail){
					view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Captures the loop's final car, so each row opens the detail of its
							// own car by id.
							ProtocolJumpUtil.toDfcCarDetail(v.getContext(), car.getId());
						}
					}));
				}
				holder.carLayout.addView(view);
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

	public void setmCars(List<Car> mCars) {
		this.mCars = mCars;
	}

	public void setArrive(boolean arrive) {
		this.arrive = arrive;
	}

	public void setVisitTime(String visitTime) {
		this.visitTime = visitTime;
	}

	/**
	 * Extends Track's holder with the views VisitTrack binds, looked up once when the holder is
	 * created.
	 */
	public static class ViewHolder extends Track.ViewHolder{
		public final TextView carCount;
		public final TextView operator;
		public final TextView remark;
		public final LinearLayout carLayout;

		public ViewHolder(View view){
			super(view);
			this.carCount = (TextView) view.findViewById(R.id.car_count);
			this.operator = (TextView) view.findViewById(R.id.operator);
			this.remark = (TextView) view.findViewById(R.id.remark);
			this.carLayout = (LinearLayout) view.findViewById(R.id.visited_cars);
		}
	}
}
