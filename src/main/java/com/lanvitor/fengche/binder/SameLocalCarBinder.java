/*
 * Supplies the rows of one car section in a DataBindAdapter-driven RecyclerView. Each new row
 * inflates list_homology_car, and binding fills it from the car at the same index in the list
 * given to the constructor. saleMode is fixed at construction. It decides which label the second
 * price gets and whether the turnover-days text is written. The binder keeps the caller's list
 * itself, not a copy, so getItemCount and bindViewHolder always read its current contents.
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

import java.util.List;

public class SameLocalCarBinder extends DataBinder<SameLocalCarBinder.ViewHolder> {

    private List<Car> cars;
    private Context context;
    private boolean saleMode;

    /**
     * cars must not be null, because getItemCount and bindViewHolder dereference it directly.
     */
    public SameLocalCarBinder(DataBindAdapter dataBindAdapter, Context context, List<Car> cars,boolean saleMode) {
        super(dataBindAdapter);
        this.cars = cars;
        this.context = context;
        this.saleMode = saleMode;
    }

    @Override public SameLocalCarBinder.ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the row still
        // takes layout params from parent.
        View view = LayoutInflater.from(context).inflate(R.layout.list_homology_car,parent,false);
        return new SameLocalCarBinder.ViewHolder(view);
    }

    @Override public void bindViewHolder(SameLocalCarBinder.ViewHolder holder, int position) {
        // position indexes straight into cars; a value at or past cars.size() throws
        // IndexOutOfBoundsException.
        holder.bindItem(cars.get(position),saleMode);
    }

    @Override public int getItemCount() {
        return cars.size();
    }

    /**
     * Inner class: each holder keeps a reference to its binder. Its fields are filled by
     * ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_image) SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon) ImageView mVideoIcon;
        @BindView(R.id.car_type) TextView mCarType;
        @BindView(R.id.car_price) TextView mCarPrice;
        @BindView(R.id.car_old_price) TextView mCarOldPrice;
        @BindView(R.id.car_time_and_mileage) TextView mCarTimeAndMileage;
        @BindView(R.id.car_stay_days) TextView mCarStayDays;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs SameLocalCarBinder$ViewHolder_ViewBinding, which throws if any of the seven ids
            // is missing from itemView.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Rows are recycled, so each call sets the video icon's visibility in both branches.
         * Otherwise an icon shown for one car would remain for the next.
         */
        public void bindItem(final Car car,final boolean saleMode){
            // The resized picture URL is parsed into a Uri that the SimpleDraweeView loads.
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
            if(car.isExistVideo()){
                mVideoIcon.setVisibility(View.VISIBLE);
            }else {
                mVideoIcon.setVisibility(View.GONE);
            }
            mCarType.setText(car.getName());

            // Both modes put getPrice in mCarPrice and getOrderPrice in mCarOldPrice. They differ
            // only in the second label, and in that only the else branch writes getStayDay into
            // mCarStayDays.
            if(saleMode){
                mCarPrice.setText(String.format("采购价:%s",car.getPrice()));
                mCarOldPrice.setText(String.format("销售价:%s",car.getOrderPrice()));
            }else{
                mCarPrice.setText(String.format("采购价:%s",car.getPrice()));
                mCarOldPrice.setText(String.format("出售价:%s",car.getOrderPrice()));
                mCarStayDays.setText(String.format("周转%s天",car.getStayDay()));
            }
            // Example: plate time "2015-06" and mile 3.2 give "2015-06 | 3.2万公里".
            mCarTimeAndMileage.setText(String.format("%s | %s万公里",car.getPlateTime(),car.getMile()));
        }
    }
}
