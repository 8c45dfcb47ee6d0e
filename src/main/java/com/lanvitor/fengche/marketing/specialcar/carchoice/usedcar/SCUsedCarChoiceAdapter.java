/*
 * Shows a list of used cars as rows with a cover image, title and price, and tracks which cars the
 * user has picked in an insertion-ordered map keyed by car id. Callers set the selection limit and
 * any previously chosen ids through configAdapter, then receive count updates through the listener
 * whenever the selection changes. Tapping a row toggles its selection, subject to image, price and
 * limit checks that differ between the WeChat-custom mode and the default mode. With a limit of
 * one, the checkbox is hidden and a right icon is shown instead, though taps still record the
 * selection.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCUsedCarChoiceAdapter extends FCAdapter<UCar> {

    public interface OnSelectChangeListener {

        /**
         * Receives the current limit and how many cars are now selected.
         */
        void onCountChange(int maxCount, int usedCount);

        /**
         * Called only when a tap removes the last selected car, and before the matching count
         * update.
         */
        void onClickReduceToNone();
    }

    /**
     * Defaults to 1, so rows show no checkbox until configAdapter sets a larger limit.
     */
    private int maxSelectCount = 1;
    private boolean weChatCustom = false;

    private OnSelectChangeListener selectChangeListener;
    /**
     * Keying by id means a car cannot be selected twice, and insertion order is the order that
     * getSelectCarIdArray returns.
     */
    private LinkedHashMap<String, UCar> selectedCars = new LinkedHashMap<>();

    public SCUsedCarChoiceAdapter(List<UCar> listOfCars) {
        super(R.layout.item_sc_used_car_choice_view, listOfCars);
    }

    /**
     * Wraps each car in a UCar in the same order; the input list must not be null.
     */
    public static List<UCar> convertListFromCarToUCar(List<Car> listOfBottomCars) {
        List<UCar> listOfUCar = new ArrayList<>(listOfBottomCars.size());
        for (Car car : listOfBottomCars) {
            listOfUCar.add(new UCar(car));
        }
        return listOfUCar;
    }

    public static List<UCar> convertListFromCarDataToUCar(List<UnionCarSourceEntity.CarData> listOfBottomCars) {
        List<UCar> listOfUCar = new ArrayList<>(listOfBottomCars.size());
        for (UnionCarSourceEntity.CarData car : listOfBottomCars) {
            listOfUCar.add(new UCar(car));
        }
        return listOfUCar;
    }

    public void setSelectChangeListener(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    /**
     * Redraws every row so no checkbox stays ticked, then reports a count of zero.
     */
    public void resetSelect() {
        selectedCars.clear();
        notifyDataSetChanged();
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
        }
    }

    // 全选的时候判断图片问题
    public void selectCarsWithImageForHeadOneHundred() {
        // Drops any earlier picks first, so only cars chosen in this pass stay selected.
        resetSelect();
        // Caps the pass at the first hundred rows: 250 cars gives 100, 30 cars gives 30.
        int maxSelect = mData.size() > 100 ? 100 : mData.size();
        // 是否因为图片过滤过车辆
        boolean isFilterCar = false;
        for (int i = 0 ; i < maxSelect; i ++) {
            UCar uCar = mData.get(i);
            // Cars without an image are skipped and only flagged, so the toast below can say some
            // were left out.
            if (!TextUtils.isEmpty(uCar.image)) {
                selectedCars.put(uCar.id, uCar);
            } else {
                isFilterCar = true;
            }
        }
        // Only the rows this pass could have changed are redrawn, because resetSelect already
        // redrew the whole list.
        notifyItemRangeChanged(0, maxSelect);
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
        }
        if (isFilterCar) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()));
        }
    }

    public List<String> getSelectCarIdArray() {
        List<String> carList = new ArrayList<>();
        for (Map.Entry<String, UCar> entry : selectedCars.entrySet()) {
            carList.add(entry.getValue().id);
        }
        return carList;
    }

    private void restoreSelection(ArrayList<String> selectedCarIds) {
        if (selectedCarIds == null || selectedCarIds.isEmpty()) {
            return;
        }
        // Replaces the map with placeholder entries that carry only the id. This is enough because
        // the rest of this class reads only ids and keys from selected entries. For example, ids
        // "a" and "b" give two entries. A null or empty list leaves the current selection as it
        // is.
        selectedCars = new LinkedHashMap<>(selectedCarIds.size());
        for (String carId : selectedCarIds) {
            UCar uCar = new UCar(carId, "", "", "");
            selectedCars.put(carId, uCar);
        }
        if (selectChangeListener != null) {
            selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
        }
    }

    public void configAdapter(int maxSelectCount, ArrayList<String> selectedCarIds) {
        setMaxSelectCount(maxSelectCount);
        // The limit is set before restoring so that the count reported from restoreSelection
        // carries the new limit.
        restoreSelection(selectedCarIds);
    }

    public int getSelectedCount() {
        return selectedCars.size();
    }

    public void setWeChatCustom(boolean weChatCustom) {
        this.weChatCustom = weChatCustom;
    }

    private void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final UCar car) {
        SimpleDraweeView cpvCover = (SimpleDraweeView) holder.getView(R.id.dv_view_car_image);
        cpvCover.setImageURI(StringUtils.resizeImgURL(car.image));
        holder.setText(R.id.tv_nine_pic_car_title, car.title);
        holder.setText(R.id.tv_nine_pic_car_price, car.price);

        // A view holder can be reused for another car, so the checkbox is set both ways here and
        // never left with an earlier car's state.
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
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting runs without any checks; the listener first hears that the selection
                // is empty, then gets the new count.
                if (selectedCars.containsKey(car.id)) {
                    ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
                    selectedCars.remove(car.id);
                    if (selectedCars.isEmpty() && selectChangeListener != null) {
                        selectChangeListener.onClickReduceToNone();
                    }
                    if (selectChangeListener != null) {
                        selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
                    }

                } else {
                    // Checks run in order and only the first failure is shown: a missing image,
                    // then an empty price or the unpriced placeholder text, then a full selection.
                    if (weChatCustom) {
                        // 微信同款
                        // 无图片不选中、无价格不选中
                        if (TextUtils.isEmpty(car.image)) {
                            FengCheAppLike.toast("缺失信息：车辆图片");
                        } else if(TextUtils.isEmpty(car.price)
                                || "未定价".equals(car.price)) {
                            FengCheAppLike.toast("缺失信息：车辆价格");
                        } else if (selectedCars.size() >= maxSelectCount) {
                            FengCheAppLike.toast("超出数量");
                        } else {
                            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                            selectedCars.put(car.id, car);

                            if (selectChangeListener != null) {
                                selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
                            }
                        }
                    } else {
                        // 朋友圈单车
                        // 无图不允许选中
                        if (TextUtils.isEmpty(car.image)) {
                            FengCheAppLike.toast("车辆图片缺失\n请上传图片后分享该车");
                        } else if (selectedCars.size() >= maxSelectCount) {
                            FengCheAppLike.toast("最多选择" + maxSelectCount + "辆车");
                        } else {
                            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                            selectedCars.put(car.id, car);
                            if (selectChangeListener != null) {
                                selectChangeListener.onCountChange(maxSelectCount, selectedCars.size());
                            }
                        }
                    }
                }
            }
        }));
    }

    private boolean isMultiSelect() {
        // A limit of 1 gives false; 9 gives true.
        return maxSelectCount > 1;
    }
}
