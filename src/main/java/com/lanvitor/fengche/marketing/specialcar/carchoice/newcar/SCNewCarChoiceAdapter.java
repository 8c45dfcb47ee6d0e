/*
 * Renders new cars as checkable rows with image, title, down payment and monthly payment, and
 * keeps the selection in an id-keyed map that survives rebinding. Taps toggle a car, refusing cars
 * without an image and additions beyond maxSelect; bulk select and reset work on the same map.
 * After each change the OnSelectChangeListener gets the new count, plus onClickReduceToNone when a
 * tap empties the selection. getSelectCarIdArray reads the map back in selection order.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * 新车车辆选择列表的适配器
 */
public class SCNewCarChoiceAdapter extends FCAdapter<TGCar> {

    /**
     * Cap used until setMaxSelect is called.
     */
    public static final int DEFAULT_MAX_SELECT = 10;
    private OnSelectChangeListener selectChangeListener;
    private int maxSelect = DEFAULT_MAX_SELECT;

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    /**
     * Keyed by car id, so a car counts once; insertion order is kept, which getSelectCarIdArray
     * relies on. Entries can be id-only placeholders from setSelectCarIdsStr.
     */
    private LinkedHashMap<String, TGCar> selectedCars = new LinkedHashMap<>();

    public SCNewCarChoiceAdapter(List<TGCar> mData) {
        super(R.layout.item_view_special_car, mData);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final TGCar car) {
        // Check state comes from the map, not the row, so recycled holders show the right state.
        if (selectedCars.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }
        ((SimpleDraweeView) holder.getView(R.id.sdv_car_image)).setImageURI(car.img);
        ((TextView) holder.getView(R.id.tv_car_title)).setText(car.modelName);
        // Empty values hide their line; e.g. downPaymentWan "3.5" shows 首付3.5万.
        if (TextUtils.isEmpty(car.downPaymentWan)) {
            holder.setVisible(R.id.tv_car_downpayment, false);
        } else {
            holder.setVisible(R.id.tv_car_downpayment, true)
                    .setText(R.id.tv_car_downpayment, "首付" + car.downPaymentWan + "万");
        }
        if (TextUtils.isEmpty(car.installment)) {
            holder.setVisible(R.id.tv_car_installment, false);
        } else {
            holder.setVisible(R.id.tv_car_installment, true)
                    .setText(R.id.tv_car_installment, "月供" + car.installment + "元");
        }
        // The listener is set again on every bind and captures this car, so a recycled row always
        // toggles the car it currently shows.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A car without an image can be neither selected nor deselected by a tap; the tap
                // only shows a toast.
                if (TextUtils.isEmpty(car.img)) {
                    FCToast.toast2(v.getContext(), "车辆图片缺失\n请上传图片后分享该车", Toast.LENGTH_SHORT, 0);
                    return;
                }
                if (selectedCars.containsKey(car.id)) {
                    selectedCars.remove(car.id);
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                    // Only a tap that empties the map fires this; resetSelect does not.
                    if (selectedCars.isEmpty() && selectChangeListener != null) {
                        selectChangeListener.onClickReduceToNone();
                    }
                } else {
                    // With maxSelect 10 and 10 cars chosen, the 11th tap is refused with a toast
                    // and no count callback.
                    if (selectedCars.size() >= maxSelect) {
                        FCToast.toast2(v.getContext(), "最多选择" + maxSelect + "辆车", Toast.LENGTH_SHORT, 0);
                        return;
                    }
                    selectedCars.put(car.id, car);
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onCountChange(selectedCars.size());
                }
            }
        }));
    }

    /**
     * Each key equals its value's id, so this yields the ids in selection order.
     */
    public List<String> getSelectCarIdArray() {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, TGCar> entry : selectedCars.entrySet()) {
            ids.add(entry.getValue().id);
        }
        return ids;
    }

    /**
     * Redraws every row and reports 0, without calling onClickReduceToNone.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }
    }

    /**
     * Clears first, then takes the first min(100, size) loaded rows, skipping rows without an
     * image; maxSelect is not applied. With 250 rows, 3 of the first 100 lacking images, 97 cars
     * are selected.
     */
    public void selectCarsWithImageForHeadOneHundred() {
        resetSelect();
        int num = 100;
        if (mData.size() <= 100) {
            num = mData.size();
        }
        boolean hasCarsWithoutImage = false;
        for (int i = 0; i < num; i++) {
            TGCar car = mData.get(i);
            if (!TextUtils.isEmpty(car.img)) {
                selectedCars.put(car.id, car);
            } else {
                hasCarsWithoutImage = true;
            }
        }
        // Only the scanned range is redrawn; later rows were already unchecked by the reset.
        notifyItemRangeChanged(0, num);
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }
        // The toast gives the picked count and appears only when some scanned row had no image.
        if (hasCarsWithoutImage) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()));
        }
    }

    /**
     * Fills the map with id-only TGCar placeholders so those rows render checked once they load;
     * duplicate ids collapse into one entry, and null or empty input changes nothing.
     */
    public void setSelectCarIdsStr(ArrayList<String> carIdStrs) {
        if (carIdStrs == null || carIdStrs.isEmpty()) {
            return;
        }
        for (int i = 0; i < carIdStrs.size(); i++) {
            TGCar car = new TGCar(carIdStrs.get(i));
            selectedCars.put(car.id, car);
        }
        // The listener is set by now (bindlistener runs before obtainIntent), so 确定 shows the
        // count at once; with no ids 确定 keeps the layout's disabled start.
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }
    }

    /**
     * Limits only later additions; a selection already larger than the new cap is kept.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Host callbacks: the new selection size after each change, and a signal when a tap empties
     * the selection.
     */
    public interface OnSelectChangeListener {

        void onCountChange(int count);

        void onClickReduceToNone();
    }
}
