/*
 * Binds each TGCar into a list row showing its image, model name and optional down-payment and
 * installment text. Rows work in one of two modes: a display mode, where a tap asks the listener
 * to open that car, and a selection mode, where a tap toggles the car in an insertion-ordered map
 * keyed by car id. Flags set from outside (weChatCustom, chooseCarNoLimit, limitCount) decide
 * which taps are refused with a toast before the map changes. Taps, resetSelect and the bulk
 * select report the new selection size to the listener, and callers read the selection back as ids
 * or car objects in insertion order.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.tangram;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TangramCarListAdapter extends FCAdapter<TGCar> {
    /**
     * Callbacks raised from row taps and the selection helpers; every call site skips them while
     * no listener is set.
     */
    public interface OnBehaviorChangeListener {
        void enterWeiDianCarDetail(String id);

        void shareSingleCar(TGCar car);

        void onChangeSelectCount(int count);

        void onClickReduceToNone();
    }

    private OnBehaviorChangeListener behaviorListener;

    //判断是不是微店进入单车展示模式
    private boolean displayState = true;
    //判断是否限制选择车辆
    private boolean chooseCarNoLimit = false;
    //判断微店客服
    private boolean weChatCustom = false;

    public TangramCarListAdapter(List<TGCar> tgCars) {
        super(R.layout.item_new_car_list_view, tgCars);
    }

    //外部实现点击事件进入车辆详情、处理车辆UI
    public void setOnBehaviorChangeListener(OnBehaviorChangeListener listener){
        this.behaviorListener = listener;
    }

    //记录选中的车辆
    private LinkedHashMap<String,TGCar> selectedCars = new LinkedHashMap<String,TGCar>();

    // 最大选择量 -1代表不限制，其他代表限制选择数量
    private int limitCount = -1;

    /**
     * Every view and click listener is set again on each bind, because a recycled row still holds
     * the previous car's state; the checkbox comes from selectedCars, so selection survives
     * scrolling and notify calls.
     */
    @Override
    protected void bindData(final FCViewHolder holder,  final TGCar car) {
        //设置CheckBox的选择状态以及查看车辆点击事件
        if (selectedCars.containsKey(car.id)) {
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
        }else{
            ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);
        }
        //展示车辆图片和车型
        ((SimpleDraweeView) holder.getView(R.id.sdv_car_image)).setImageURI(car.img);
        ((TextView) holder.getView(R.id.tv_car_title)).setText(car.modelName);

        //设置车辆首付信息
        if (!TextUtils.isEmpty(car.downPaymentWan)) {
            // The text is prefix, value and unit, so "1.5" shows as 首付1.5万; a null or empty value
            // hides the view instead of leaving stale text.
            holder.setVisible(R.id.tv_car_downpayment,true).setText(R.id.tv_car_downpayment,"首付"+car.downPaymentWan+"万");
        } else {
            holder.setVisible(R.id.tv_car_downpayment,false);
        }

        //设置车辆月供信息
        if (!TextUtils.isEmpty(car.installment)) {
            holder.setVisible(R.id.tv_car_installment,true).setText(R.id.tv_car_installment,"月供"+car.installment+"元");
        } else {
            holder.setVisible(R.id.tv_car_installment,false);
        }

        //判断车辆分享状态
        if (displayState) {
            holder.getView(R.id.cb_select_icon).setVisibility(View.GONE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.VISIBLE);
            // In display mode a car with no image only gets a toast, and the listener is never
            // told about it.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (TextUtils.isEmpty(car.img)) {
                        FengCheAppLike.toast("缺失信息：车辆图片");
                        return;
                    }
                    if (behaviorListener != null) {
                        behaviorListener.enterWeiDianCarDetail(car.id);
                    }
                }
            }));

            /*隐藏分享区域*/
            holder.getView(R.id.lay_share_container).setVisibility(View.GONE);

        }else {
            holder.getView(R.id.cb_select_icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_share_btn).setVisibility(View.GONE);
            // The listener reads the flags and limitCount when the tap happens, so setter changes
            // take effect on the next tap without a rebind.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 微客服模式有限制
                    if (weChatCustom) {
                        // 检查图片
                        if(TextUtils.isEmpty(car.img)){
                            FengCheAppLike.toast("缺失信息：车辆图片");
                            return;
                        }
                        // 检查价格
                        if(TextUtils.isEmpty(car.price)){
                            FengCheAppLike.toast("缺失信息：车辆价格");
                            return;
                        }
                        // An unselected car is refused once a non-negative limit is reached; -1
                        // means no cap.
                        if (!selectedCars.containsKey(car.id) && limitCount >= 0
                                && selectedCars.size() >= limitCount) {
                            FengCheAppLike.toast("超出数量");
                            return;
                        }
                    } else if (TextUtils.isEmpty(car.img) && !chooseCarNoLimit) {
                        FCToast.toast2(v.getContext(), "车辆图片缺失\n请上传图片后分享该车", 0, 0);
                        return;
                    }
                    if (selectedCars.containsKey(car.id)) {
                        selectedCars.remove(car.id);
                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(false);

                        // Fires only when a tap removes the last car, and it comes before the
                        // onChangeSelectCount(0) call below.
                        if (selectedCars.isEmpty() && behaviorListener != null) {
                            behaviorListener.onClickReduceToNone();
                        }
                    } else {
                        // With limitCount 3 and three cars selected, a fourth tap returns here
                        // without any callback; a limit of 0 refuses every new selection.
                        if (limitCount >= 0) {
                            if (selectedCars.size() >= limitCount) {
                                FengCheAppLike.toast("最多一共可选10辆车", 0, 0);
                                return;
                            }
                        }
                        selectedCars.put(car.id, car);
                        ((CheckBox) holder.getView(R.id.cb_select_icon)).setChecked(true);
                    }
                    if (behaviorListener != null) {
                        behaviorListener.onChangeSelectCount(selectedCars.size());
                    }
                }
            }));
        }
    }

    /**
     * Any negative value turns the cap off. A value below the current count does not trim the
     * selection; it only blocks further additions.
     */
    public void setLimitCount(int newLimitCount) {
        limitCount = newLimitCount;
    }

    /**
     * Setting the same state does nothing. Entering display mode clears the selection through
     * resetSelect, which reports 0. Leaving it only rebinds rows so the checkboxes appear.
     */
    public void changeDisplayState(boolean newState){
        if (displayState != newState) {
            displayState = newState;
            if (displayState) {
                resetSelect();
            }else{
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the selection, then selects the cars with images among the first 100. For example,
     * 150 cars with 5 image-less ones among the first 100 give 95 selected and a toast. limitCount
     * and the price check are not applied here.
     */
    public void selectCarsWithImageForHeadOneHundred(){
        resetSelect();
        int amount = mData.size() > 100 ? 100 : mData.size();
        boolean isContainsNoImg = false;
        for (int i = 0; i < amount; i++) {
            TGCar car = mData.get(i);
            if (!TextUtils.isEmpty(car.img)) {
                selectedCars.put(car.id, car);
            } else {
                isContainsNoImg = true;
            }
        }
        // Rebinding only the scanned range is enough because resetSelect above has already
        // refreshed every row.
        notifyItemRangeChanged(0, amount);

        if (behaviorListener != null) {
            behaviorListener.onChangeSelectCount(selectedCars.size());
        }

        if (isContainsNoImg) {
            FengCheAppLike.toast(String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", selectedCars.size()));
        }
    }

    public boolean isDisplayState(){
        return displayState;
    }

    public int getSelectedCount(){
        return selectedCars.size();
    }

    public int getCarCount() {
        return mData.size();
    }

    /**
     * Clears the map, rebinds every row and reports 0 to the listener.
     */
    public void resetSelect(){
        selectedCars.clear();
        notifyDataSetChanged();
        if (behaviorListener != null) {
            behaviorListener.onChangeSelectCount(selectedCars.size());
        }
    }
//返回选中的车辆id
    public ArrayList<String> getSelectCarIdArray(){
        // Ids come out in the order the cars were first put into the map; deselecting and then
        // reselecting a car moves it to the end.
        ArrayList<String> result = new ArrayList<>();

        Set set = selectedCars.entrySet();
        Iterator iterator = set.iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry)iterator.next();
            TGCar car = (TGCar) entry.getValue();
            result.add(car.id);

        }

        return result;
    }
//返回原始选中车辆对象
    public List<TGCar> getSelectedOriginCars() {
        // The stored car objects are returned in the same insertion order as getSelectCarIdArray.
        List<TGCar> results = new ArrayList<>();
        Set set = selectedCars.entrySet();
        Iterator iterator = set.iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry)iterator.next();
            if(entry != null && entry.getValue() != null)
            {

                if (entry.getValue() != null)
                    results.add((TGCar) entry.getValue());
            }
        }

        return results;
    }
//将参数中的车辆存入选中列表
    public void putSelectedCars(List<TGCar> selectedList) {
        // Adds cars without notifying rows or the listener, so the caller must refresh the list
        // itself. An id already present keeps its place but takes the new object.
        for (TGCar car : selectedList) {
            if (car == null) continue;
            selectedCars.put(car.id, car);
        }

    }

    /**
     * When true, cars with no image can be toggled in selection mode outside customer-service
     * mode.
     */
    public void setChooseCarNoLimit(boolean chooseCarNoLimit) {
        this.chooseCarNoLimit = chooseCarNoLimit;
    }

    /**
     * When true, selection-mode taps also check for an image, a price and the limit before
     * toggling.
     */
    public void setWeChatCustom(boolean weChatCustom) {
        this.weChatCustom = weChatCustom;
    }
}
