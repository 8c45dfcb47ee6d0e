/*
 * A car list adapter that tracks which cars are picked, in an insertion-ordered map keyed by car
 * id. Tapping a row toggles that car, updates its checkbox directly and reports the new count to
 * an optional listener. A tap will not pick a car without an image, and will not pick one once
 * maxSelect cars are already chosen. Bulk methods clear the selection, pick up to the first 100
 * listed cars that have images, or preload ids. getSelectCarIdArray returns the chosen ids in the
 * order they were picked.
 */
package com.lanvitor.sass.themecart.carchoice.newcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.TGCar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCNewCarChoiceAdapter extends FCAdapter<TGCar> {

    //最多选择数量默认值
    public final static int DEFAULT_MAX_SELECT = 10;
    /**
     * Only the tap handler checks this cap when adding; the bulk selection methods put cars
     * without checking it.
     */
    private int maxSelect = DEFAULT_MAX_SELECT;

    public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    private OnSelectChangeListener selectChangeListener;

    //使用LinkedHashMap保持选中顺序，key为车辆id
    private LinkedHashMap<String, TGCar> selectedCars;

    {
        selectedCars = new LinkedHashMap<>();
    }

    public SCNewCarChoiceAdapter(List<TGCar> listData) {
        super(R.layout.lib_theme_cart_item_view_special_car, listData);
    }


    @Override
    protected void bindData(final FCViewHolder holder, final TGCar car) {

        // The state is set in both branches so a row never keeps a checked state from an earlier
        // bind.
        if (selectedCars.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }

        ((SimpleDraweeView) holder.getView(R.id.sdv_car_image)).setImageURI(car.img);
        ((TextView) holder.getView(R.id.tv_car_title)).setText(car.modelName);

        // A blank or null field hides its label instead of showing an empty "首付万".
        if (!TextUtils.isEmpty(car.downPaymentWan)) {
            holder.setVisible(R.id.tv_car_downpayment, true).setText(R.id.tv_car_downpayment, "首付" + car.downPaymentWan + "万");
        } else {
            holder.setVisible(R.id.tv_car_downpayment, false);
        }

        if (!TextUtils.isEmpty(car.installment)) {
            holder.setVisible(R.id.tv_car_installment, true).setText(R.id.tv_car_installment, "月供" + car.installment + "元");
        } else {
            holder.setVisible(R.id.tv_car_installment, false);
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This check runs before the toggle, so a car without an image can neither be
                // picked nor unpicked by a tap.
                if (TextUtils.isEmpty(car.img)) {
                    FCToast.toast2(view.getContext(), "车辆图片缺失\n请上传图片后分享该车", 0, 0);
                    return;
                }

                if (selectedCars.containsKey(car.id)) {   //如果已选中则取消选择
                    selectedCars.remove(car.id);
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                    // When the last car is removed, onClickReduceToNone fires first and
                    // onCountChange(0) follows below.
                    if (selectedCars.isEmpty() && selectChangeListener != null) { //回调空状态
                        selectChangeListener.onClickReduceToNone();
                    }
                } else {//如果没有选中则进行选择
                    // With maxSelect 10 and 10 cars chosen, an 11th tap shows the toast and
                    // returns without calling the listener.
                    if (selectedCars.size() >= maxSelect) {
                        FCToast.toast2(view.getContext(), "最多选择" + maxSelect + "辆车", 0, 0);
                        return;
                    }
                    selectedCars.put(car.id, car);
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                }

                // Reached after both an add and a remove; refused taps return earlier and report
                // nothing.
                if (selectChangeListener != null) {
                    selectChangeListener.onCountChange(selectedCars.size());
                }
            }
        }));

    }

    /**
     * Values come out in pick order: picking car "b" and then car "a" gives ["b", "a"].
     */
    public List<String> getSelectCarIdArray() {
        List<String> carIds = new ArrayList<>();
        for (Map.Entry<String, TGCar> entry : selectedCars.entrySet()) {
            carIds.add(entry.getValue().id);
        }
        return carIds;
    }

    /**
     * The whole list is rebound because bindData reads checkbox state from the map, which is now
     * empty.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }
    }

    /**
     * 选择头部100台有图片的车
     */
    public void selectCarsWithImageForHeadOneHundred() {
        // The reset makes the result hold only the cars chosen here; it also fires
        // onCountChange(0) before the final count.
        resetSelect();
        // The count is the smaller of the list size and 100: 150 cars give 100, and 40 cars give
        // 40. Cars without images are skipped, so fewer may end up selected.
        int count = mData.size() > 100 ? 100 : mData.size();
        boolean startToast = false;
        for(int i = 0; i < count; i++){
            TGCar car = mData.get(i);
            //没有上传图片的不做选择
            if (!TextUtils.isEmpty(car.img)) {
                selectedCars.put(car.id, car);
            } else {
                startToast = true;
            }
        }
        // Rows past count were already unchecked by the full rebind in resetSelect.
        notifyItemRangeChanged(0, count);

        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }

        // The toast appears only when at least one car in range was skipped, and it shows the
        // number actually selected.
        if (startToast) {
            FCToast.toast(mContext, String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()), 0, 1);
        }
    }

    /**
     * Null or empty input returns without calling the listener. Otherwise the ids are added to the
     * current selection, which is not cleared first, as cars built from the id alone. No rebind
     * happens here, so visible checkboxes update on their next bind.
     */
    public void setSelectCarIdsStr(ArrayList<String> carIds) {
        if(carIds == null || carIds.isEmpty()) {
            return;
        }
        for(int i = 0;i < carIds.size(); i++){
            TGCar car = new TGCar(carIds.get(i));
            selectedCars.put(car.id,car);
        }
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(selectedCars.size());
        }
    }

    /**
     * The new cap applies from the next tap; cars already chosen beyond it stay selected.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public interface OnSelectChangeListener {
        //选中的车辆数改变，包括点击增加和减少
        void onCountChange(int count);

        //选中车从1到0移除的情况
        void onClickReduceToNone();
    }
}
