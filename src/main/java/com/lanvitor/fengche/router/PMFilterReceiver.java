package com.lanvitor.fengche.router;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.valueHelper.PMDetailParams;

/**
 *     打开估值助手 RN 页面
 */
public class PMFilterReceiver {
    public static void toPMFilter(Context mContext, int requestCode, String brandID, String brandName,
                                  String seriesCode, String seriesName, String
                                          modelCode, String modelName, String carRegisterDate, String provinceCode, String provinceName,
                                  String cityCode, String cityName

    ) {


        PMDetailParams params = new PMDetailParams();
        params.setBrandCode(brandID);
        params.setSeriesCode(seriesCode);
        params.setModelCode(modelCode);
        params.setModelName(modelName);
        // When provinceCode is empty, all four location fields come from the account and the
        // passed cityCode and cityName are ignored. The account location is split at its first
        // space, so "Guangdong Shenzhen" gives province "Guangdong" and city "Shenzhen". Without a
        // space, the whole string is used as both the province and the city.
        if (TextUtils.isEmpty(provinceCode)) {// 未传省份时使用登录账号所在地
            params.setProvinceCode(AccountInfoManager.getLoginInfoWithExitAction().getProvinceCode());
            params.setCityCode(AccountInfoManager.getLoginInfoWithExitAction().getCityCode());
            int spaceIndex = AccountInfoManager.getLoginInfoWithExitAction().getLocation().indexOf(" ");
            params.setProvinceName(spaceIndex != -1 ? AccountInfoManager.getLoginInfoWithExitAction().getLocation().substring(0, spaceIndex).trim() : AccountInfoManager.getLoginInfoWithExitAction().getLocation());
            params.setCityName(spaceIndex != -1 ? AccountInfoManager.getLoginInfoWithExitAction().getLocation().substring(spaceIndex).trim() : AccountInfoManager.getLoginInfoWithExitAction().getLocation());
        } else {
            params.setProvinceCode(provinceCode);
            params.setCityCode(cityCode);
            params.setCityName(cityName);
            params.setProvinceName(provinceName);
        }
        params.setVinNumber(carRegisterDate);
        // The flag is true only when the app channel equals exactly "CHANNEL_DFC_ENTERPRISE".
        params.setEnterpriseEdition(TextUtils.equals(ChannelFactory.getInstance(mContext).getChannel(), "CHANNEL_DFC_ENTERPRISE"));
        String nativeParam = SingleInstanceUtils.getGsonInstance().toJson(params); //用gson转换成json字符
        String url = "dfc://open/reactnative?" + "module=" + "dfc_value_helper" + "&props=" + nativeParam;
        Router.start(mContext, url);
    }
}
