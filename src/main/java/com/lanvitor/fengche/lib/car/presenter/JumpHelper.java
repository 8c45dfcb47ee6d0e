/*
 * Launches the edit sub-screens of a car form from a Fragment with startActivityForResult, so each
 * result comes back to that fragment's onActivityResult keyed by its request code. Each method
 * packs the current CarInforModel values into intent extras so the target screen opens on the
 * existing choice. The extra keys are plain strings that the target activities must read under the
 * same names.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.DynamicConfigActivty;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;
import com.lanvitor.fengche.lib.car.view.edit.NoteActivity;

import java.util.ArrayList;
import java.util.List;

public class JumpHelper {
    /**
     * Supplies both the context and the activity launch, so it must be attached when a method
     * runs, because getContext returns null once it is detached.
     */
    private Fragment fragment;
    /**
     * The only request code declared here; the other screens use CarLibConstant's request codes,
     * which the handler expects.
     */
    public static final int REQUEST_CAR_CONFIG = 85;

    public JumpHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the current brand, series and model so the picker can start from them.
     */
    public void goBrand(CarInforModel carInforModel) {
        Intent intent = new Intent(fragment.getContext(), CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 1);
        intent.putExtra("car_brand", carInforModel.getBrand());
        intent.putExtra("car_series", carInforModel.getSeries());
        intent.putExtra("car_model", carInforModel.getModel());
        fragment.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_BRAND);
    }

    public void goConfig(CarInforModel carInforModel) {
        // Config needs a chosen model name. Without one, a toast asks the user to pick a brand and
        // model first and nothing is launched.
        if (TextUtils.isEmpty(carInforModel.getModelName())) {
            Toast.makeText(fragment.getContext(), "请先选择品牌车型", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(fragment.getContext(), DynamicConfigActivty.class);
            intent.putExtra(DynamicConfigActivty.UUID, carInforModel.getModelConfigUuid());
            fragment.startActivityForResult(intent, REQUEST_CAR_CONFIG);
        }
    }

    public void goConditionDes(CarInforModel carInforModel) {
        Intent intent = new Intent(fragment.getContext(), NoteActivity.class);
        intent.putExtra("NOTE_ENTER_TYPE", 2);
        // A null condition becomes "", so the note screen always receives a string.
        intent.putExtra("NOTE_CONTENT", TextUtils.isEmpty(carInforModel.getVehicleCondition()) ? "" : carInforModel.getVehicleCondition());
        fragment.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_CONDITION);
    }

    public void goCarColor(List<DictModel> dataList, CarInforModel carInforModel) {
        // Copies into an ArrayList because putParcelableArrayListExtra requires one. A null list
        // becomes an empty list.
        ArrayList<DictModel> dictModels = new ArrayList<>();
        if (dataList != null) {
            dictModels.addAll(dataList);
        }
        Intent carColorIntent = new Intent(fragment.getContext(), ColorSelectActivity.class);
        carColorIntent.putExtra("ACTIVITY_TITLE", "车身颜色");
        carColorIntent.putExtra("ACTIVITY_ENTER_TYPE", "ENTER_TYPE_COLOR");
        // Both the current dictionary code and the user-typed alias are sent, so the screen can
        // restore either kind of entry.
        carColorIntent.putExtra("DICT_CODE", carInforModel.getColor());
        carColorIntent.putExtra("IS_SELECT_CAN_CANCEL", false);
        carColorIntent.putExtra("USER_INPUT_TEXT", carInforModel.getColorNameAlias());
        carColorIntent.putParcelableArrayListExtra("DICT_MODEL_LIST", dictModels);
        // Body color and interior color use different request codes, so both can share
        // ColorSelectActivity and still be told apart.
        fragment.startActivityForResult(carColorIntent, CarLibConstant.REQUEST_CODE_CAR_COLOR);
    }

    /**
     * Works like goCarColor but uses the interior color fields, enter type and request code.
     */
    public void goInnerColor(List<DictModel> dataList, CarInforModel carInforModel) {
        ArrayList<DictModel> dictModels = new ArrayList<>();
        if (dataList != null) {
            dictModels.addAll(dataList);
        }
        Intent innerColorIntent = new Intent(fragment.getContext(), ColorSelectActivity.class);
        innerColorIntent.putExtra("ACTIVITY_TITLE", "内饰颜色");
        innerColorIntent.putExtra("ACTIVITY_ENTER_TYPE", "ENTER_TYPE_INTERIOR_COLOR");
        innerColorIntent.putExtra("DICT_CODE", carInforModel.getInteriorColor());
        innerColorIntent.putExtra("IS_SELECT_CAN_CANCEL", false);
        innerColorIntent.putExtra("USER_INPUT_TEXT", carInforModel.getInnerColorNameAlias());
        innerColorIntent.putParcelableArrayListExtra("DICT_MODEL_LIST", dictModels); //这是内饰颜色list
        fragment.startActivityForResult(innerColorIntent, CarLibConstant.REQUEST_CODE_INTERIOR_COLOR);
    }

    /**
     * Sends no extras, so the screen opens without a preset.
     */
    public void goCarLocation() {
        Intent intent = new Intent(fragment.getContext(), CarOrCustomerLoacationActivity.class);
        // Two location screens use the same activity and differ only in request code, this one's
        // and goCarBelongLocation's.
        fragment.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_LOCATION);
    }

    public void goCarBelongLocation() {
        Intent intent = new Intent(fragment.getContext(), CarOrCustomerLoacationActivity.class);
        fragment.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_BELONG);
    }

    public void goOwnerShop() {
        Intent intent = new Intent(fragment.getContext(), CarLibCityAndShopsActivity.class);
        // ENTER_SPECIAL differs from ENTER_COMMON, which is the only mode in which
        // CityAndShopsPresenter prepends its extra entry.
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        intent.putExtra("SOURCE_TYPE", "SOURCE_TYPE_STORE");
        // Both shop pickers use the same request code and differ only in the SOURCE_TYPE extra,
        // so the result handler has to check that extra too.
        fragment.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_STORE);
    }

    //车商店铺
    public void goSourceShop() {
        // Works like goOwnerShop except for the SOURCE_TYPE value.
        Intent shopIntent = new Intent(fragment.getContext(), CarLibCityAndShopsActivity.class);
        shopIntent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        shopIntent.putExtra("SOURCE_TYPE", "SOURCE_TYPE_SHOP");
        fragment.startActivityForResult(shopIntent, CarLibConstant.REQUEST_CODE_CAR_STORE);
    }
}
