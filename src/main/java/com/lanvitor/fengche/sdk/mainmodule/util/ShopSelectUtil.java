/*
 * Holds the default and last-used shop selection for a React Native shop selector, together with
 * the store code, store name, city code and city name taken from it. initMyShopData builds myShop
 * from the logged-in user's store and location. initLastRNShopNameSelect restores the previous
 * selection from preferences and falls back to myShop, so initMyShopData or setMyShop has to run
 * first. The remaining members are plain accessors.
 */
package com.lanvitor.fengche.sdk.mainmodule.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.RNShopData;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.SelectedShopModel;

/**
 * rn选择器基本预设
 */

public class ShopSelectUtil {
    /**
     * 选择器上次选择的结果
     */
    private SelectedShopModel shopModel;
    /**
     * 默认选择拿当前店铺转换
     */
    private RNShopData myShop;

    /**
     * 默认店名
     */
    private String storeName;

    /**
     * 默认从登录用户取
     */
    private String store;

    /**
     * 默认从登录用户取
     */
    private String city;

    /**
     * 默认从登录用户取
     */
    private String cityName;

    /**
     * 从sp中取上次的选择配置
     */
    public void initLastRNShopNameSelect() {
        // A selection that is already set, by setShopModel or an earlier call, takes precedence
        // over preferences; the stored JSON is parsed only when shopModel is null and the saved
        // string is non-empty.
        if (shopModel == null) {
            String last = FcPrefsWrapper.getDefaultPrefsInstance().getString("car_manager_last_select_shop_info", "");
            if (!TextUtils.isEmpty(last)) {
                shopModel = SingleInstanceUtils.getGsonInstance().fromJson(last, new TypeToken<SelectedShopModel>() {
                }.getType());
            }
        }
        // Copies the selection into the four string fields only when its data is present; a
        // fallback model built below leaves them as they were.
        if (shopModel != null && shopModel.getData() != null) {
            storeName = shopModel.getData().getName();
            store = shopModel.getData().getCode();
            city = shopModel.getData().getCityCode();
            cityName = shopModel.getData().getCityName();
            // A selection with a city name but no city code gets a composite name: name A in city
            // B becomes B A 门店 run together, i.e. "BA门店".
            if (!TextUtils.isEmpty(shopModel.getData().getCityName()) && TextUtils.isEmpty(shopModel.getData().getCityCode()))
                storeName = cityName + storeName + "门店";
        }

        // With no saved selection the default mirrors myShop, so myShop must be non-null here.
        if (shopModel == null) {
            shopModel = new SelectedShopModel();
            SelectedShopModel.DataBean dataBean = new SelectedShopModel.DataBean();
            dataBean.setName(myShop.getName());
            dataBean.setCode(myShop.getCode());
            dataBean.setCityCode(myShop.getCityCode());
            dataBean.setCityName(myShop.getCityName());
            shopModel.setData(dataBean);
        }
    }

    /**
     * 初始化我的店铺数据
     */
    public void initMyShopData() {
        // Runs only once: later calls keep the existing myShop even if the logged-in user has
        // changed.
        if (myShop == null) {
            myShop = new RNShopData();
            store = AccountInfoManager.getLoginUser().getStore();
            storeName = AccountInfoManager.getLoginUser().getStoreName();
            city = AccountInfoManager.getLoginUser().getCityCode();

            myShop.setCode(store);
            myShop.setName(storeName);
            myShop.setCityCode(city);

            if (!TextUtils.isEmpty(AccountInfoManager.getLoginUser().getLocation())
                    && AccountInfoManager.getLoginUser().getLocation().contains(" ")) {
                // The city name is the second space-separated token of the location, so "P C"
                // gives C; a location of "P " splits into one token and leaves cityName unset.
                String[] cityName = AccountInfoManager.getLoginUser().getLocation().split(" ");
                if(cityName.length>1){
                    this.cityName = cityName[1];
                    myShop.setCityName(this.cityName);
                }
            }
            myShop.setCityCode(AccountInfoManager.getLoginUser().getCityCode());
        }

    }

    public SelectedShopModel getShopModel() {
        return shopModel;
    }

    public void setShopModel(SelectedShopModel shopModel) {
        this.shopModel = shopModel;
    }

    public RNShopData getMyShop() {
        return myShop;
    }

    public void setMyShop(RNShopData myShop) {
        this.myShop = myShop;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
