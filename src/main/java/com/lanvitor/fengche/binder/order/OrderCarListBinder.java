/*
 * Shows a list of cars as rows of a multi-view-type RecyclerView adapter and lets the user select
 * one car at a time. newViewHolder inflates a row, and bindViewHolder fills it through
 * ViewHolder.bindCar. bindViewHolder then draws the select icon and flip icon and installs a click
 * listener. A click toggles the car's own selected flag, clears the flags of all other cars, and
 * asks the adapter to rebind the previous and current rows. Selection state lives in the Car
 * objects of the shared list, which getCars hands back to callers, and each click posts an event.
 */
package com.lanvitor.fengche.binder.order;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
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
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.order.OrderOperationIsEnableEvent;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OrderCarListBinder extends DataBinder<OrderCarListBinder.ViewHolder>{
    private List<Car> cars;
    private Context context;
    /**
     * -1 means no row has been selected yet. Deselecting a car leaves this value unchanged, so the
     * next selection just rebinds that row once more.
     */
    private int selectedPosition = -1; //Keep record of the selectedPosition. Clear the old selectedPosition when next selected item is clicked
    private final int unselectedColor;
    private final int selectedColor;

    public OrderCarListBinder(DataBindAdapter orderCarListAdapter, List<Car> cars, Context context) {
        super(orderCarListAdapter);
        this.cars = cars;
        this.context = context;
        // Both colours are resolved once at construction and used only for the select icon's text.
        unselectedColor = ContextCompat.getColor(this.context, R.color.base_fc_c6);
        selectedColor = ContextCompat.getColor(this.context, R.color.base_fc_c1);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_order_car, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(final ViewHolder viewHolder, final int position) {
        // The listener below captures this car. Because the listener is replaced on every bind, a
        // recycled holder always acts on the car it currently shows.
        final Car car = cars.get(position);
        viewHolder.bindCar(car);

        viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the row may have moved since it was
                // bound. NO_POSITION means the row is being removed or a layout change is pending,
                // so the click is ignored.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // Clicking an already selected car only deselects it. Other cars and
                // selectedPosition are left as they are.
                if(car.isSelected()) {
                    car.setIsSelected(false);
                    viewHolder.mCarSelectIcon.setText("{circle_empty}");
                    viewHolder.mCarSelectIcon.setTextColor(unselectedColor);
                } else {
                    // This range check skips the initial -1 and any stale index left after the
                    // list has shrunk.
                    if (selectedPosition >= 0 && selectedPosition < cars.size()) {
                        // Rebinding the old row makes it redraw from its car's flag, which the
                        // loop below sets to false.
                        notifyBinderItemChanged(selectedPosition);      //Clear the unselected state to avoid duplicate selected state
                    }
                    selectedPosition = currentPosition;
                    car.setIsSelected(true);
                    viewHolder.mCarSelectIcon.setText("{selected_11}");
                    viewHolder.mCarSelectIcon.setTextColor(selectedColor);

                    // 点击当前的，将其他的car置为unselected
                    for (int i = 0; i < cars.size(); i++) {
                        // Every index except the clicked one is cleared, so at most one car stays
                        // selected after a selection click.
                        if (i != currentPosition) {
                            cars.get(i).setIsSelected(false);
                        }
                    }

                    // The clicked row is rebound so that it is redrawn from the updated flag as
                    // well.
                    notifyBinderItemChanged(currentPosition);
                }

                // The event is posted for both selecting and deselecting. It carries no data, so
                // listeners have to read the flags themselves, for example through getCars.
                EventBus.getDefault().post(new OrderOperationIsEnableEvent());
            }
        }));

        // Bind checkbox selected icon
        if (!car.isSelected()) {
            // The icon is set on every bind because holders are reused. Without this, a recycled
            // row could keep the previous car's icon.
            viewHolder.mCarSelectIcon.setText("{circle_empty}");
            viewHolder.mCarSelectIcon.setTextColor(unselectedColor);
        } else {
            viewHolder.mCarSelectIcon.setText("{selected_11}");
            viewHolder.mCarSelectIcon.setTextColor(selectedColor);
        }

        // 切车标识
        if (TextUtils.equals("-5", car.getTanGeCheState()) || TextUtils.equals("-6", car.getTanGeCheState())) {
            // TextUtils.equals treats null as unequal here. State "-5" shows the coloured icon,
            // "-6" shows the grey one, and any other value hides it.
            viewHolder.mIvFlipCar.setVisibility(View.VISIBLE);
            viewHolder.mIvFlipCar.setBackgroundResource(TextUtils.equals("-5", car.getTanGeCheState()) ?
                    R.drawable.icon_flip_car : R.drawable.icon_flip_car_grey);
        } else {
            viewHolder.mIvFlipCar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so anyone who changes that list must also notify
        // the adapter.
        return cars.size();
    }

    public List<Car> getCars() {
        // This returns the same list the binder reads, not a copy, so it reflects the flags
        // changed by clicks.
        return cars;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_image)
        SimpleDraweeView mCarImage;
        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;
        @BindView(R.id.car_brand)
        TextView mCarBrand;
        @BindView(R.id.car_registration_date)
        TextView mCarRegistrationDate;
        @BindView(R.id.car_mileage)
        TextView mCarMileage;
        @BindView(R.id.car_network_appraise_price)
        TextView mCarNetworkAppraisePrice;
        @BindView(R.id.car_select_icon)
        IconTextView mCarSelectIcon;
        @BindView(R.id.iv_icon_flip_car)
        ImageView mIvFlipCar;

        private Car car;
        /**
         * The permission is read once, when the holder is created, and is reused for every car
         * bound to it later.
         */
        private boolean assessPriceAllowed;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 获取估价权限
            assessPriceAllowed = FengCheAppLike.hasPermission("APP-CAR_DETAIL-ASSESS_PRICE");
        }

        public void bindCar(Car car) {
            this.car = car;
            // The picture URL is passed through resizeImgURL before it is parsed into a Uri.
            mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(this.car.getPicUrl())));

            // Visibility is set in both branches so that a reused row never keeps the previous
            // car's video icon.
            if (car.isExistVideo()) {
                mVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mVideoIcon.setVisibility(View.GONE);
            }

            mCarBrand.setText(this.car.getName());
            // A null or empty plate time shows the fixed placeholder text instead.
            mCarRegistrationDate.setText(TextUtils.isEmpty(this.car.getPlateTime()) ? "未上牌" : this.car.getPlateTime());
            // The mileage is inserted with %s, so a value of 3.5 becomes "3.5万公里" and a null value
            // prints "null".
            mCarMileage.setText(String.format("%s万公里", this.car.getMile()));

            // 如果是评估中或者是战败，那么就用评估价，否则就用车况价
            if (TextUtils.equals(car.getStatus(), "评估中")
                    || TextUtils.equals(car.getStatus(), "战败")) {
                // The assess price is shown only when the status matches one of the two literals
                // and the permission is held. Without the permission, a fixed notice is shown
                // instead.
                if (assessPriceAllowed) {
                    // 有权限
                    mCarNetworkAppraisePrice.setText(this.car.getAssessPrice());
                } else {
                    // 没权限
                    mCarNetworkAppraisePrice.setText("无权查看");
                }
            } else {
                // Any other status, including null, shows the car's regular price.
                mCarNetworkAppraisePrice.setText(this.car.getPrice());
            }
        }
    }
}
