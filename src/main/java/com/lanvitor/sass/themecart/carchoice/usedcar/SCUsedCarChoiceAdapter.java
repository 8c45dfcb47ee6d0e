/*
 * Adapter for a list of used cars in which the user picks cars, capped at maxCount, keyed by car
 * id in selectedCars. bindData draws each row from selectedCars and installs a click handler that
 * toggles membership after checking the image, price (WeChat mode only) and the cap. Every change
 * to the selection is reported through OnSelectChangeListener with the cap and the current count.
 * configAdapter is meant to run before rows bind, so the cap and any restored ids shape the first
 * draw.
 */
package com.lanvitor.sass.themecart.carchoice.usedcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.carchoice.usedcar.UCar;
import com.lanvitor.sass.themecart.model.ext.Car;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.sass.themecart.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCUsedCarChoiceAdapter extends FCAdapter<UCar> {
    private int maxCount = 1; //可以选择的最多数目
    private boolean weChatCustom = false; //选择车辆加入微分享
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Keyed by car id, so a duplicate id holds one entry. LinkedHashMap keeps the order in which
     * cars were picked, and getSelectCarIdArray returns ids in that order.
     */
    private LinkedHashMap<String, UCar> selectedCars = new LinkedHashMap<>();

    public SCUsedCarChoiceAdapter(List<UCar> data) {
        super(R.layout.lib_theme_cart_item_sc_used_car_choice_view, data);
    }

    /**
     * Builds one UCar per Car in the same order, sized up front to the input list.
     */
    public static List<UCar> convertListFromCarToUCar(List<Car> data) {
        List<UCar> uCars = new ArrayList<>(data.size());
        for (Car CarEntity : data) {
            uCars.add(new UCar(CarEntity));
        }
        return uCars;
    }

    public static List<UCar> convertListFromCarDataToUCar(List<UnionCarSourceEntity.CarData> data) {
        List<UCar> uCars = new ArrayList<>(data.size());
        for (UnionCarSourceEntity.CarData buyCarEntity : data) {
            uCars.add(new UCar(buyCarEntity));
        }
        return uCars;
    }

    public void setSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Redraws every row so no checkbox stays ticked, then reports a count of 0.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
        }
    }

    /**
     * Resets first, then walks only the first min(100, size) cars and selects those with an image;
     * maxCount is not consulted here. With 150 cars of which 3 in the first 100 lack an image, 97
     * are selected and the toast reports 97.
     */
    public void selectCarsWithImageForHeadOneHundred() {
        resetSelect();
        int count = mData.size() > 100 ? 100 : mData.size();
        boolean haveAdd = false;
        for (int i = 0; i < count; i++) {
            UCar usedCarEntity = mData.get(i);
            if (!TextUtils.isEmpty(usedCarEntity.image)) {
                selectedCars.put(usedCarEntity.id, usedCarEntity);
            } else {
                // 没有加入到选择名单中
                haveAdd = true;
            }
        }

        // 刷新前count项的选中状态
        notifyItemRangeChanged(0, count);

        if (onSelectChangeListener != null) {
            onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
        }

        if (haveAdd) {
            ToastUtils.toast(mContext, String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()));
        }
    }

    public List<String> getSelectCarIdArray() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, UCar> carEntry : selectedCars.entrySet()) {
            list.add(carEntry.getValue().id);
        }

        return list;
    }

    /**
     * A null or empty list returns early and leaves the current selection as it is. Otherwise the
     * map is replaced by one UCar per id with only the id set, which is enough for bindData's
     * containsKey check and for getSelectCarIdArray.
     */
    private void restoreSelectedCars(ArrayList<String> selectedId) {
        if (selectedId == null || selectedId.isEmpty()) {
            return;
        }

        selectedCars = new LinkedHashMap<>(selectedId.size());
        for (String carId : selectedId) {
            UCar usedCarEntity = new UCar(carId, "", "", "");
            selectedCars.put(carId, usedCarEntity);
        }

        if (onSelectChangeListener != null) {
            onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
        }
    }

    /**
     * The cap is set before restoring, so the count callback fired by restoreSelectedCars already
     * carries the new maxCount.
     */
    public void configAdapter(int maxCount, ArrayList<String> preSelectedCarArray) {
        setMaxCount(maxCount);
        restoreSelectedCars(preSelectedCarArray);
    }

    public int getSelectedCount() {
        return selectedCars.size();
    }

    public void setWeChatCustom(boolean weChatCustom) {
        this.weChatCustom = weChatCustom;
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final UCar car) {
        SimpleDraweeView zeusDrawableView = (SimpleDraweeView) holder.getView(R.id.dv_view_car_image);
        zeusDrawableView.setImageURI(StringUtils.resizeImgURL(car.image));

        holder.setText(R.id.tv_nine_pic_car_title, car.title);
        holder.setText(R.id.tv_nine_pic_car_price, car.price);

        // With a cap above 1 the row shows a checkbox matching selectedCars; with the default cap
        // of 1 it shows the right-hand icon instead. Selection still works in both cases.
        if (isMultiSelect()) {
            holder.setVisible(R.id.cb_select_icon, true);
            if (selectedCars.containsKey(car.id)) {
                ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
            } else {
                ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
            }

            holder.setVisible(R.id.iv_right_icon, false);
        } else {
            holder.setVisible(R.id.cb_select_icon, false);
            holder.setVisible(R.id.iv_right_icon, true);
        }

        // The checkbox is set directly as well as in the map, so the row changes at once without a
        // rebind, and later rebinds read the same state from selectedCars.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedCars.containsKey(car.id)) {
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                    selectedCars.remove(car.id);
                    // When the last car is removed, onClickReduceToNone fires before onCountChange
                    // reports 0.
                    if (selectedCars.isEmpty() && onSelectChangeListener != null) {
                        onSelectChangeListener.onClickReduceToNone();
                    }

                    if (onSelectChangeListener != null) {
                        onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
                    }
                } else {
                    // In WeChat mode a car needs an image and a price other than empty or the
                    // literal "未定价". These checks run before the cap, so a car missing data
                    // reports that rather than the limit.
                    if (weChatCustom) {
                        if (TextUtils.isEmpty(car.image)) {
                            ToastUtils.toast(mContext, "缺失信息：车辆图片");
                        } else if (TextUtils.isEmpty(car.price) || "未定价".equals(car.price)) {
                            ToastUtils.toast(mContext, "缺失信息：车辆价格");
                        } else if (selectedCars.size() >= maxCount) {
                            ToastUtils.toast(mContext, "超出数量");
                        } else {
                            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                            selectedCars.put(car.id, car);
                            if (SCUsedCarChoiceAdapter.this.onSelectChangeListener != null) {
                                onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
                            }
                        }
                    } else {
                        // Outside WeChat mode only the image is required, and the limit toast
                        // quotes maxCount. With maxCount 5 and five cars already picked, a sixth
                        // click shows "最多选择5辆车" and changes nothing.
                        if (TextUtils.isEmpty(car.image)) {
                            ToastUtils.toast(mContext, "车辆图片缺失\n请上传图片后分享该车");
                        } else if (selectedCars.size() >= maxCount) {
                            ToastUtils.toast(mContext, "最多选择" + maxCount + "辆车");
                        } else {
                            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                            selectedCars.put(car.id, car);
                            if (onSelectChangeListener != null) {
                                onSelectChangeListener.onCountChange(maxCount, selectedCars.size());
                            }
                        }
                    }
                }
            }
        }));
    }

    /**
     * A cap of 1 or less counts as single selection. This decides only how the row is drawn, not
     * how clicks are handled.
     */
    private boolean isMultiSelect() {
        return maxCount > 1;
    }

    public interface OnSelectChangeListener {
        /**
         * 当选中车辆发生改变的时候回调
         *
         * @param maxCount 最多选择数目
         * @param count    当前选中的数目
         */
        void onCountChange(int maxCount, int count);

        /**
         * 当取消选择之后并且已经没有选中项回调
         */
        void onClickReduceToNone();
    }
}
