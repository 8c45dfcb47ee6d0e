/*
 * Holds the NewCarSearch filter (keyword, brand code, vehicle type, price range) for the new-car
 * choice view and tells the view which filter changed. Each put method overwrites one field and
 * then calls the view's refresh with that field's code, the same codes the presenter dispatches
 * on. isSelectedDefault reports whether the field for a code is empty.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;

/**
 * 维护SCNewCarChoiceView 数据的状态
 */
public final class SCNewCarStateMaintainer {
    private NewCarSearch newCarSearch;
    private ISCNewCarChoiceView view;


    public SCNewCarStateMaintainer(ISCNewCarChoiceView view){
        newCarSearch = new NewCarSearch();
        this.view = view;
    }

    public void initCarSearch(NewCarSearch newCarSearch){
        // A null argument keeps the current search object instead of clearing it.
        if(newCarSearch!=null)this.newCarSearch = newCarSearch;
    }
    public NewCarSearch getNewCarSearch() {
        return newCarSearch;
    }


    public String getNewCarSearchJson(){
        return SingleInstanceUtils.getGsonInstance().toJson(newCarSearch);
    }


    /**
     * Unknown codes count as default, since isDefault starts true and no case changes it.
     */
    public boolean isSelectedDefault(int id) {
        boolean isDefault = true;
        switch (id) {
            case 192:
                isDefault  = TextUtils.isEmpty(newCarSearch.keyWord);
                break;
            case 214:
                isDefault  = TextUtils.isEmpty(newCarSearch.vehicleType);
                break;

            case 208:
                isDefault  = TextUtils.isEmpty(newCarSearch.brandCode);
                break;
            case 213:
                isDefault  = TextUtils.isEmpty(newCarSearch.priceRange);
                break;
        }
        return isDefault;
    }

    /**
     * Null or empty values are stored as given, and isSelectedDefault then treats them as default.
     */
    public void putSearchKeyWordAndRefresh(String keyWord){
        newCarSearch.keyWord = keyWord;
        notifyView(192);
    }

    public void putBrandCodeAndRefresh(String brandCode){
        newCarSearch.brandCode = brandCode;
        notifyView(208);
    }

    public void putVehicleTypeAndRefresh(String vehicleType){
        newCarSearch.vehicleType = vehicleType;
        notifyView(214);
    }
    public void putPriceRangeAndRefresh(String priceRange){
        newCarSearch.priceRange = priceRange;
        notifyView(213);
    }

    private void notifyView(int id){
        view.refresh(id);
    }
}
