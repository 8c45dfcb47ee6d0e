/*
 * Binds used-car items into list rows that work in one of two modes: a display mode, where tapping
 * a row that has an image hands its id to the listener, and a selection mode, where tapping
 * toggles the car in an insertion-ordered map keyed by car id. That map is the shared selection
 * state. The count, id and original-car getters read it, putSelectedCar and the bulk select fill
 * it, and resetSelect empties it. Changes in selection count go to OnBehaviorChangeListener, so
 * the listener should be set before the user interacts.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.tangram;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TangramUsedCarListAdapter extends FCAdapter<UCar> {

    private OnBehaviorChangeListener behaviorListener;
    /**
     * Starts in display mode and changes only through changeDisplayState.
     */
    private boolean displayState = true;
    /**
     * When true, tapping can select cars without an image; the bulk select still skips them.
     */
    private boolean chooseCarNoLimit = false;
    /**
     * A negative value means no cap, and zero blocks every new selection by tap; only the tap path
     * checks it.
     */
    private int limitCount = -1;
    /**
     * Keyed by car id, so each id is held once; insertion order is the order that
     * getSelectCarIdArray and getSelectedOriginCars return.
     */
    private LinkedHashMap<String, UCar> selectedCars = new LinkedHashMap<>();

    public TangramUsedCarListAdapter(List<UCar> data) {
        super(R.layout.tangram_item_used_car_list_view, data);
    }

    /**
     * Wraps each Car in a UCar, keeping list order; a null list throws on size().
     */
    public static List<UCar> convertListFromCarToUCar(List<Car> cars) {
        List<UCar> uCarList = new ArrayList<>(cars.size());
        for (Car car : cars) {
            uCarList.add(new UCar(car));
        }
        return uCarList;
    }

    public void setOnBehaviorChangeListener(OnBehaviorChangeListener listener) {
        this.behaviorListener = listener;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final UCar car) {

        SimpleDraweeView carImage = (SimpleDraweeView) holder.getView(R.id.sdv_car_image);

        carImage.setImageURI(StringUtils.resizeImgURL(car.image));

        holder.setText(R.id.tv_car_title, car.title);
        holder.setText(R.id.tv_car_price, car.price);

        // The check state is derived from the map on every bind, so a reused row never shows the
        // previous car's state.
        if (selectedCars.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }

        if (displayState) {
            //展示模式;展示分享
            holder.getView(R.id.cb_select_icon).setVisibility(View.GONE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.VISIBLE);

            // The click listener is replaced on each bind so it refers to the current car and the
            // current mode.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(car.image)) {
                        FengCheAppLike.toast("暂无车辆图片\n请上传图片后使用拼图");
                    } else {
                        if (behaviorListener != null) {
                            behaviorListener.enterWeiDianCarDetail(car.id);
                        }
                    }
                }
            }));

            holder.getView(R.id.lay_share_container).setVisibility(View.GONE);
        } else {
            //选择模式;展示选中;不展示分享
            holder.getView(R.id.cb_select_icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If this removes the last selected car, onClickReduceToNone fires first and
                    // the count callback below then reports 0.
                    if (selectedCars.containsKey(car.id)) {
                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                        selectedCars.remove(car.id);
                        if (selectedCars.isEmpty() && behaviorListener != null) {
                            behaviorListener.onClickReduceToNone();
                        }
                    } else if (TextUtils.isEmpty(car.image) && !chooseCarNoLimit) {
                        FengCheAppLike.toast("暂无车辆图片\n请上传图片后使用拼图");
                    } else {
                        // With limitCount 3 and three cars selected, 3 >= 3 refuses the tap and
                        // returns before the count callback.
                        if (limitCount >= 0 && selectedCars.size() >= limitCount) {
                            FengCheAppLike.toast("最多一共可选10辆车", 0, 0);
                            return;
                        }

                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                        selectedCars.put(car.id, car);
                    }
                    if (behaviorListener != null)
                        behaviorListener.onChangeSelectCount(selectedCars.size());
                }
            }));
        }
    }

    /**
     * Takes effect on the next tap; selections already above the new cap are kept.
     */
    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * Requesting the current mode does nothing. Entering display mode clears the selection, which
     * rebinds and reports 0. Entering selection mode only rebinds, so the checkboxes appear.
     */
    public void changeDisplayState(boolean toDisplayState) {
        if (displayState == toDisplayState) {
            return;
        }

        displayState = toDisplayState;

        if (displayState) {
            resetSelect();
        } else {
            notifyDataSetChanged();
        }
    }

    public void selectCarsWithImageForHeadOneHundred() {
        // Starts from an empty selection and then adds every scanned car that has an image;
        // limitCount is not applied here.
        resetSelect();
        boolean haveEmptyImageCar = false;
        // Only the first 100 items are scanned: with 150 items carSize is 100, and with 40 items
        // it is 40.
        int carSize = mData.size() > 100 ? 100 : mData.size();
        for (int i = 0; i < carSize; i++) {
            UCar car = mData.get(i);
            if (!TextUtils.isEmpty(car.image)) {
                selectedCars.put(car.id, car);
            } else {
                haveEmptyImageCar = true;
            }
        }
        // Rebinds the scanned range so the new check states show.
        notifyItemRangeChanged(0, carSize);
        if (behaviorListener != null) {
            behaviorListener.onChangeSelectCount(selectedCars.size());
        }
        // The toast reports the selected count only when at least one scanned car lacked an image.
        if (haveEmptyImageCar) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n" +
                    "部分车辆无图片未选中", selectedCars.size()));
        }
    }

    public boolean isDisplayState() {
        return displayState;
    }

    public int getSelectedCount() {
        return selectedCars.size();
    }

    public List<Car> getSelectedOriginCars() {
        List<Car> cars = new ArrayList<>();
        for (Map.Entry<String, UCar> entry : selectedCars.entrySet()) {
            // Entries without an original Car are skipped, so the result can be shorter than
            // getSelectedCount.
            if (entry == null || entry.getValue() == null
                    || entry.getValue().originalCar == null) continue;
            cars.add(entry.getValue().originalCar);
        }
        return cars;
    }

    /**
     * Adds to the current selection without clearing it, rebinding or notifying the listener, so
     * the caller must refresh the list to show checks. Null cars are skipped, and an id that is
     * already selected is overwritten while keeping its original position.
     */
    public void putSelectedCar(List<Car> selectedOriginCars) {
        for (Car car : selectedOriginCars) {
            if (car == null) continue;
            UCar uCar = new UCar(car);
            selectedCars.put(uCar.id, uCar);
        }
    }

    public int getCarCount() {
        return mData.size();
    }

    /**
     * Also reports the new count of 0 to the listener, if one is set.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (behaviorListener != null) {
            behaviorListener.onChangeSelectCount(selectedCars.size());
        }
    }

    /**
     * Returns the ids in selection order, read from each stored UCar.
     */
    public ArrayList<String> getSelectCarIdArray() {
        ArrayList<String> carIdList = new ArrayList<>();
        for (Map.Entry<String, UCar> entry : selectedCars.entrySet()) {
            carIdList.add(entry.getValue().id);
        }
        return carIdList;
    }

    public interface OnBehaviorChangeListener {
        void enterWeiDianCarDetail(String carId);

        void shareSingleCar(UCar car);

        void onChangeSelectCount(int count);

        void onClickReduceToNone();
    }

    public void setChooseCarNoLimit(boolean chooseCarNoLimit) {
        this.chooseCarNoLimit = chooseCarNoLimit;
    }
}
