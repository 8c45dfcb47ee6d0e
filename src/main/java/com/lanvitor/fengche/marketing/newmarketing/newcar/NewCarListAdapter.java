/*
 * Shows a list of TGCar rows in one of two modes and tracks which cars the user has picked. In
 * display mode (displayState true), a row tap asks the listener to open that car's detail, and the
 * share area asks it to share that one car. In selection mode the checkbox is shown, and a row tap
 * toggles the car in selectedCars after checks on image, price and a count cap. selectedCars alone
 * decides checkbox state, so bindData rereads it on every bind. Every change to the map is
 * followed by a notify call or a direct checkbox update, and by a count report through
 * onChangeSelectCount.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewCarListAdapter extends FCAdapter<TGCar> {

    /**
     * True means display mode and false means selection mode; the adapter starts in display mode,
     * so no checkbox shows until changeDisplayState(false).
     */
    private boolean displayState = true;
    private OnBehaviorChangeListener listener;
    /**
     * Read only in the non-WeChat path of a selection tap: when true, a car without an image may
     * still be selected.
     */
    private boolean chooseCarNoLimit = false;
    /**
     * Maximum number of selected cars; any negative value, including the default -1, turns the cap
     * off, and 0 blocks every new selection.
     */
    private int limitCount = -1;
    /**
     * When true, a selection tap requires both an image and a price instead of only an image.
     */
    private boolean weChatCustom = false;

    // key: TGCar#id
    private LinkedHashMap<String, TGCar> selectedCars = new LinkedHashMap<>();

    public NewCarListAdapter(List<TGCar> data) {
        super(R.layout.item_new_car_list_view, data);
    }

    public void setOnBehaviorChangeListener(OnBehaviorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Row views are reused, so every visibility, check state and click listener is set in both
     * branches. Leaving one out would let a recycled row keep the previous car's state or handler.
     */
    @Override
    protected void bindData(final FCViewHolder holder, final TGCar car) {
        if (selectedCars.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }
        // 车辆图片
        ((SimpleDraweeView) holder.getView(R.id.sdv_car_image)).setImageURI(car.img);
        // 车辆名称
        ((TextView) holder.getView(R.id.tv_car_title)).setText(car.modelName);
        // 首付
        if (!TextUtils.isEmpty(car.downPaymentWan)) {
            // The text is built as 首付 + value + 万, so a value of 3.5 shows as 首付3.5万; a null or
            // empty value hides the view instead.
            holder.setVisible(R.id.tv_car_downpayment, true)
                  .setText(R.id.tv_car_downpayment, "首付" + car.downPaymentWan + "万");
        } else {
            holder.setVisible(R.id.tv_car_downpayment, false);
        }
        // 月供
        if (!TextUtils.isEmpty(car.installment)) {
            // Same pattern as the down payment: 月供 + value + 元, hidden when the value is empty.
            holder.setVisible(R.id.tv_car_installment, true)
                  .setText(R.id.tv_car_installment, "月供" + car.installment + "元");
        } else {
            holder.setVisible(R.id.tv_car_installment, false);
        }
        // Display mode: taps never change the selection, they only call the listener, and nothing
        // happens until a listener has been set.
        if (displayState) {
            holder.getView(R.id.cb_select_icon).setVisibility(View.GONE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // 跳转至微店详情
                        listener.enterWeiDianCarDetail(car.id);
                    }
                }
            }));
            holder.getView(R.id.lay_share_container).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // 分享单个车辆
                        listener.shareSingleCar(car);
                    }
                }
            }));
        } else {
            // Selection mode: the checkbox replaces the share button and the whole row becomes the
            // toggle.
            holder.getView(R.id.cb_select_icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the WeChat-custom variant each missing field shows its own toast and
                    // leaves the selection unchanged.
                    if (weChatCustom) {
                        if (TextUtils.isEmpty(car.img)) {
                            FengCheAppLike.toast("缺失信息：车辆图片");
                            return;
                        }
                        if (TextUtils.isEmpty(car.price)) {
                            FengCheAppLike.toast("缺失信息：车辆价格");
                            return;
                        }

                        // This check refuses adding a new car once a non-negative cap is reached;
                        // deselecting a selected car still works, and the default limit of -1
                        // means no cap.
                        if (limitCount >= 0 && selectedCars.size() >= limitCount
                                && !selectedCars.containsKey(car.id)) {
                            FengCheAppLike.toast("超出数量");
                            return;
                        }
                    } else {
                        // Otherwise only a missing image blocks selection, and chooseCarNoLimit
                        // lifts even that.
                        if (TextUtils.isEmpty(car.img) && !chooseCarNoLimit) {
                            FCToast.toast2(v.getContext(), "车辆图片缺失\n请上传图片后分享该车", 0, 0);
                            return;
                        }
                    }

                    // The tap toggles the car. With limitCount 10 and ten cars picked, tapping an
                    // eleventh stops at a cap check and the count stays 10, while tapping one of
                    // the ten removes it and reports 9.
                    if (selectedCars.containsKey(car.id)) {
                        selectedCars.remove(car.id);
                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);

                        // onClickReduceToNone fires before onChangeSelectCount(0), so the listener
                        // sees the empty state before the new count.
                        if (selectedCars.isEmpty() && listener != null) {
                            listener.onClickReduceToNone();
                        }
                    } else {
                        // This is the cap check the non-WeChat path hits; in the WeChat path the
                        // earlier check has already returned under the same condition.
                        if (limitCount >= 0 && selectedCars.size() >= limitCount) {
                            FengCheAppLike.toast("最多一共可选10辆车", 0, 0);
                            return;
                        }

                        // LinkedHashMap keeps insertion order, so the id list later comes out in
                        // the order cars were picked. The checkbox is set directly on this holder,
                        // so only the tapped row changes without a rebind.
                        selectedCars.put(car.id, car);
                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                    }
                    // Reached after both add and remove, so every successful toggle reports the
                    // new size.
                    if (listener != null) {
                        listener.onChangeSelectCount(selectedCars.size());
                    }
                }
            }));
        }
    }

    /**
     * Read at tap time, so a new cap applies from the next click; cars already selected beyond a
     * lowered cap stay selected.
     */
    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * Does nothing when the mode is unchanged. Returning to display mode clears the selection
     * through resetSelect, which also rebinds and reports 0. Entering selection mode only rebinds,
     * so checkboxes appear and any cars already in selectedCars stay ticked.
     */
    public void changeDisplayState(boolean displayState) {
        if (this.displayState != displayState) {
            this.displayState = displayState;
            if (this.displayState) {
                // 自动重置选中的车源和按钮状态
                resetSelect();
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 有图的头面一百条车
     */
    public void selectCarsWithImageForHeadOneHundred() {
        // Starting from an empty map makes the result exactly the cars with images among the first
        // rows, in list order.
        resetSelect();

        // Scans at most 100 rows: with 150 cars the loop covers indices 0 to 99, and with 40 cars
        // it covers all 40.
        int limit = mData.size() > 100 ? 100 : mData.size();
        boolean hasCarNeedChangeImg = false;
        // Having an image is the only test here; limitCount and chooseCarNoLimit are not
        // consulted. If 3 of the first 100 cars lack an image, 97 are selected and the toast
        // reports 97.
        for (int i = 0; i < limit; i++) {
            TGCar car = mData.get(i);
            if (!TextUtils.isEmpty(car.img)) {
                selectedCars.put(car.id, car);
            } else {
                hasCarNeedChangeImg = true;
            }
        }
        // resetSelect has already rebound every row and reported 0, so here only the scanned rows
        // are rebound and the listener then hears the final count.
        notifyItemRangeChanged(0, limit);
        if (listener != null) {
            listener.onChangeSelectCount(selectedCars.size());
        }
        if (hasCarNeedChangeImg) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()));
        }
    }

    public boolean isDisplayState() {
        return displayState;
    }

    public int getSelectedCount() {
        return selectedCars.size();
    }

    public int getCarCount() {
        return mData.size();
    }

    /**
     * Clears every selection, rebinds all rows so no checkbox stays ticked, and reports 0 to the
     * listener.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChangeSelectCount(selectedCars.size());
        }
    }

    /**
     * Builds a new list of ids in selection order; each value's id equals its key because every
     * put in this class stores the car under car.id.
     */
    public ArrayList<String> getSelectCarIdArray() {
        ArrayList<String> carIds = new ArrayList<>();
        for (Map.Entry<String, TGCar> entry : selectedCars.entrySet()) {
            carIds.add(entry.getValue().id);
        }
        return carIds;
    }

    /**
     * Returns the selected TGCar objects themselves, in insertion order, in a new list.
     */
    public List<TGCar> getSelectedOriginCars() {
        List<TGCar> originCars = new ArrayList<>();
        for (Map.Entry<String, TGCar> entry : selectedCars.entrySet()) {
            if (entry != null && entry.getValue() != null && entry.getValue() != null) {
                originCars.add(entry.getValue());
            }
        }
        return originCars;
    }

    /**
     * Merges cars into the selection without notifying the adapter or the listener, so the caller
     * must rebind and update the count. Null entries are skipped. A car whose id is already
     * present replaces the stored object but keeps its original position.
     */
    public void putSelectedCars(List<TGCar> originCars) {
        for (TGCar car : originCars) {
            if (car != null) {
                selectedCars.put(car.id, car);
            }
        }
    }

    /**
     * Callbacks raised by the adapter; every call site checks that a listener is set first.
     */
    public interface OnBehaviorChangeListener {
        /**
         * 跳转至微店详情
         *
         * @param carId
         */
        void enterWeiDianCarDetail(String carId);

        /**
         * 已选择几辆
         *
         * @param count
         */
        void onChangeSelectCount(int count);

        /**
         * 分享单个车源
         *
         * @param car 车源
         */
        void shareSingleCar(TGCar car);

        /**
         * 点击取消后已选数量减少到零
         */
        void onClickReduceToNone();
    }

    /**
     * Read at tap time, like weChatCustom below, so changes affect the next click without a
     * rebind.
     */
    public void setChooseCarNoLimit(boolean chooseCarNoLimit) {
        this.chooseCarNoLimit = chooseCarNoLimit;
    }

    public void setWeChatCustom(boolean isWechatCustom) {
        this.weChatCustom = isWechatCustom;
    }
}
