/*
 * Shows a list of used cars, and each row works in one of two modes. In browse mode, tapping a row
 * opens the car or shares it. In choose mode, tapping a row toggles the car in a selection map
 * keyed by car id. Row binding, bulk selection, reset and the getters all share that map. Row
 * taps, bulk selection and reset report the new count to an optional listener. Leaving browse mode
 * rebinds the rows with checkboxes shown, and returning to browse mode clears the selection.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UsedCarListAdapter extends FCAdapter<UCar> {

    /**
     * True means browse mode; false means choose mode, with checkboxes visible.
     */
    private boolean displayState = true;
    /**
     * When true, cars without an image can still be selected in choose mode.
     */
    private boolean chooseCarNoLimit = false;
    /**
     * A negative value turns off the selection cap. Otherwise a tap is refused once the map holds
     * this many cars, so zero blocks every new selection.
     */
    private int limitCount = -1;
    /**
     * Keyed by car id, so a car is held at most once. Insertion order is kept, and it sets the
     * order of both selection getters.
     */
    private LinkedHashMap<String, UCar> selectedCarMap = new LinkedHashMap<>();
    private OnBehaviorChangeListener behaviorChangeListener;

    public UsedCarListAdapter(List<UCar> data) {
        super(R.layout.item_used_car_list_view, data);
    }

    /**
     * Wraps each Car in a UCar, keeping list order. A null list fails on size().
     */
    public static List<UCar> convertListFromCarToUCar(List<Car> carList) {
        List<UCar> uCarList = new ArrayList<>(carList.size());

        for (Car car : carList) {
            UCar uCar = new UCar(car);
            uCarList.add(uCar);
        }
        return uCarList;
    }

    public void setOnBehaviorChangeListener(OnBehaviorChangeListener listener) {
        behaviorChangeListener = listener;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final UCar car) {
        ((SimpleDraweeView) holder.getView(R.id.sdv_car_image)).setImageURI(Uri.parse(car.image));
        holder.setText(R.id.tv_car_title, car.title);
        holder.setText(R.id.tv_car_price, car.price);

        // Rows are recycled, so the checkbox is set from the map on every bind instead of keeping
        // the state of the previous car.
        if (selectedCarMap.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }

        // Click listeners are reattached on each bind because both the mode and the bound car can
        // change between binds.
        if (displayState) {
            //默认状态
            holder.getView(R.id.cb_select_icon).setVisibility(View.GONE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(Zeus.newEventDelegate(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(behaviorChangeListener != null){
                                behaviorChangeListener.enterWeiDianCarDetail(car.id);
                            }
                        }
                    }
            ));

            //分享按钮
            holder.getView(R.id.lay_share_container).setOnClickListener(Zeus.newEventDelegate(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(behaviorChangeListener != null){
                                behaviorChangeListener.shareSingleCar(car);
                            }
                        }
                    }
            ));
        } else {
            //选择状态
            holder.getView(R.id.cb_select_icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.GONE);

            holder.itemView.setOnClickListener(Zeus.newEventDelegate(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unselecting never checks the limit or the image, so a selected car
                            // can always be removed. The none callback fires only when this tap
                            // empties the map.
                            if (selectedCarMap.containsKey(car.id)) {
                                ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                                selectedCarMap.remove(car.id);
                                if (selectedCarMap.isEmpty() && behaviorChangeListener != null) {
                                    behaviorChangeListener.onClickReduceToNone();
                                }
                            } else if (TextUtils.isEmpty(car.image) && !chooseCarNoLimit) {
                                FengCheAppLike.toast("车辆图片缺失\n请上传图片后分享该车");
                            } else {
                                // Selections preloaded by putSelectedCar past the limit block
                                // here too. The toast text gives a fixed count whatever
                                // limitCount is.
                                if (limitCount >= 0 && selectedCarMap.size() >= limitCount) {
                                    FengCheAppLike.toast("最多一共可选10辆车", 0, 0);
                                    return;
                                }

                                ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                                selectedCarMap.put(car.id, car);
                            }

                            // The count callback also runs after the missing-image toast, with an
                            // unchanged count. It does not run after the limit toast, which
                            // returns first.
                            if (behaviorChangeListener != null) {
                                behaviorChangeListener.onChangeSelectCount(selectedCarMap.size());
                            }
                        }
                    }));
        }
    }

    public void setLimitCount(int count) {
        limitCount = count;
    }

    public void changeDisplayState(boolean state) {
        // A call with the current state does nothing. Entering browse mode goes through
        // resetSelect, which clears the map, rebinds and reports zero. Entering choose mode only
        // rebinds, so the checkboxes appear along with any preloaded selection.
        if (displayState != state) {
            displayState = state;
            if (displayState) {
                resetSelect();
            } else {
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Starts from an empty selection and adds each of the first min(size, 100) cars that has an
     * image. For example, with 150 cars where 3 of the first 100 lack images, 97 are selected and
     * the toast reports 97.
     */
    public void selectCarsWithImageForHeadOneHundred() {
        resetSelect();
        int endIndex = mData.size() > 100 ? 100 : mData.size();
        boolean isMoreThanOneHundred = false;
        for (int i = 0; i < endIndex; i++) {
            UCar car = mData.get(i);
            if (!TextUtils.isEmpty(car.image)) {
                selectedCarMap.put(car.id, car);
            } else {
                // This flag is set by any skipped car without an image, not by the length of the
                // list.
                isMoreThanOneHundred = true;
            }
        }
        // Only the scanned range is rebound here, because resetSelect above already rebound every
        // row.
        notifyItemRangeChanged(0, endIndex);

        if (behaviorChangeListener != null) {
            behaviorChangeListener.onChangeSelectCount(selectedCarMap.size());
        }

        if (isMoreThanOneHundred) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCarMap.size()));
        }
    }

    public boolean isDisplayState() {
        return displayState;
    }

    public int getSelectedCount() {
        return selectedCarMap.size();
    }

    public List<Car> getSelectedOriginCars() {
        List<Car> carList = new ArrayList<>();
        for (Map.Entry<String, UCar> entry : selectedCarMap.entrySet()) {
            // Entries without a UCar or without its original Car are skipped, so the result can be
            // shorter than getSelectedCount.
            if (entry == null || entry.getValue() == null || entry.getValue().originalCar == null) {
                continue;
            }
            carList.add(entry.getValue().originalCar);
        }
        return carList;
    }

    /**
     * 在选车状态下, 默认进行选中车的操作, 此方法用来设置外边已选中的车
     * @param cars
     */
    public void putSelectedCar(List<Car> cars) {
        // Null entries are skipped, and a repeated id replaces the earlier entry. Nothing is
        // rebound and no count is reported, so rows show the preloaded selection only on their
        // next bind.
        for (Car car : cars) {
            if (car != null) {
                UCar uCar = new UCar(car);
                selectedCarMap.put(uCar.id, uCar);
            }
        }
    }

    public int getCarCount() {
        return mData.size();
    }

    /**
     * Clears the selection even in browse mode and always reports a count of zero.
     */
    public void resetSelect() {
        selectedCarMap.clear();
        notifyDataSetChanged();

        if (behaviorChangeListener != null) {
            behaviorChangeListener.onChangeSelectCount(selectedCarMap.size());
        }
    }

    /**
     * Ids come out in the order the cars were selected.
     */
    public ArrayList<String> getSelectCarIdArray() {
        ArrayList<String> selectCarIdArray = new ArrayList<>();
        for (Map.Entry<String, UCar> entry : selectedCarMap.entrySet()) {
            selectCarIdArray.add(entry.getValue().id);
        }
        return selectCarIdArray;
    }

    public void setChooseCarNoLimit(boolean noLimit) {
        this.chooseCarNoLimit = noLimit;
    }


    /**
     * Every callback is skipped when no listener is set, so a caller that needs counts must
     * register before selecting.
     */
    public interface OnBehaviorChangeListener {
        /**
         * 分享单车操作
         * @param car
         */
        void shareSingleCar(UCar car);

        /**
         * 进入微店车详情
         * @param carId
         */
        void enterWeiDianCarDetail(String carId);

        /**
         * 当点击选择车时，如果取消选中后全部车辆都未被选中，则回调该接口
         */
        void onClickReduceToNone();

        /**
         * 车辆选中数量改变时回调该方法
         * @param count
         */
        void onChangeSelectCount(int count);
    }
}
