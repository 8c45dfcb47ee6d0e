/*
 * Static facade that forwards price-library navigation, tracking and permission checks to a
 * host-supplied PriceLibBaseInit stored by init. Until init is given a non-null object, every
 * host-delegating method does nothing and hasPermission returns false. Calls that need the richer
 * IGoFengChe navigator check the type of getGoMain() and silently skip when it is only the base
 * navigator. The nested DFC and CN classes never touch the host: they start MakePriceActivity or
 * MakePriceDetailActivity, passing the ChoiceParamsBean and an entry-type string under fixed extra
 * keys.
 */
package com.lanvitor.fengche.lib.price;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.price.event.PriceLibBrandConfirmEvent;
import com.lanvitor.fengche.lib.price.interfaces.IGoFengChe;
import com.lanvitor.fengche.lib.price.interfaces.PriceLibBaseInit;
import com.lanvitor.fengche.lib.price.interfaces.PriceLibFengcheInit;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceActivity;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * Description: priceLib 静态化代理
 */
public class PriceLibAppProxy {
    /**
     * Shared host hook read by every delegating method; null means uninitialized, and because it
     * is public and non-final it can also be replaced directly.
     */
    public static PriceLibBaseInit sPLInit = null;

    /**
     * A later call replaces the earlier host, and passing null returns the proxy to the
     * uninitialized state.
     */
    public static void init(PriceLibBaseInit priceLibInit) {
        sPLInit = priceLibInit;
    }

    public static boolean isInit() {
        return sPLInit != null;
    }

    /**
     * Only a host whose init object is a PriceLibFengcheInit has a permission collection to
     * search; any other host, or none, yields false.
     */
    public static boolean hasPermission(String permission) {
        if (sPLInit != null && sPLInit instanceof PriceLibFengcheInit) {
            return ((PriceLibFengcheInit) sPLInit).getPermissions().contains(permission);
        }
        return false;
    }

    public static void goH5Detail(Context context, String vnum) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            sPLInit.getGoMain().goH5CarDetail(context, vnum);
        }
    }

    /**
     * getGoMain() is invoked again for each check and for the call itself, so the checks only hold
     * if it keeps returning the same navigator object.
     */
    public static void goQuanGuoCarDetail(Context context, String vin, String inventoryId, String type) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goQuanGuoCarDetail(context, vin, inventoryId, type);
        }
    }

    /**
     * Same IGoFengChe gate as goQuanGuoCarDetail; with a base navigator the request is dropped
     * without notice.
     */
    public static void goUnionCarDetai(Context context, String vin, String inventoryId) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goUnionCarDetai(context, vin, inventoryId);
        }
    }

    /**
     * Forwards a bare action to the navigator's single-argument addBury; the addBury below uses
     * the overload that also carries a key-value map.
     */
    public static void addBurry(String action) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            sPLInit.getGoMain().addBury(action);
        }
    }

    public static void addBury(String s, Map<String, String> ext) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            sPLInit.getGoMain().addBury(s, ext);
        }
    }

    public static void goNativeCarDetail(Context context, String inventoryId) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            sPLInit.getGoMain().goNativeCarDetail(context, inventoryId);
        }
    }

    public static void goCreateAssess(Context context, ChoiceParamsBean paramsBean) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goCreateAssess(context, paramsBean);
        }
    }

    public static void goRecordCar(Context context, ChoiceParamsBean paramsBean) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goRecordCar(context, paramsBean);
        }
    }

    /**
     * Runs for any navigator, IGoFengChe or not, and fills only brand and series, leaving model
     * and modelDisplay empty.
     */
    public static void goSeriesCarList(Context context, ChoiceParamsBean paramsBean) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            // paramsBean is dereferenced once a navigator exists, so it must not be null.
            String brandCode = paramsBean.mBrandCode;
            String brandName = paramsBean.mBrandName;
            String seriesCode = paramsBean.mSeriesCode;
            String seriesName = paramsBean.mSeriesName;
            String url = "cheniu://open/market?brand=" + brandCode + "&brandDisplay=" + brandName + "&series=" + seriesCode + "&seriesDisplay=" + seriesName + "&model=&modelDisplay=";
            sPLInit.getGoMain().goCheNiuQuanGuo(context, url);
        }
    }

    public static void goQuanGuoCarList(Context context, String brand, String model, String price, String enter) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goQuanGuoCarList(context, brand, model, price, enter);
        }
    }

    /**
     * The gate is inverted here: the URL is built only when the navigator is NOT an IGoFengChe, so
     * a host with the richer navigator gets nothing from this call.
     */
    public static void goCheNiuQuanGuo(Context context, ChoiceParamsBean paramsBean) {
        if (sPLInit != null && sPLInit.getGoMain() != null && !(sPLInit.getGoMain() instanceof IGoFengChe)) {
            String brandCode = paramsBean.mBrandCode;
            String brandName = paramsBean.mBrandName;
            String seriesCode = paramsBean.mSeriesCode;
            String seriesName = paramsBean.mSeriesName;
            String modelCode = paramsBean.mModelCode;
            String modelName = paramsBean.mModelName;
            // Same URL shape as goSeriesCarList, but the model code and name are filled in as
            // well.
            String url = "cheniu://open/market?brand=" + brandCode + "&brandDisplay=" + brandName + "&series=" + seriesCode + "&seriesDisplay=" + seriesName + "&model=" + modelCode + "&modelDisplay=" + modelName;
            sPLInit.getGoMain().goCheNiuQuanGuo(context, url);
        }
    }

    public static void goUnionCarList(Context context, String brand, String model, String price, String enter) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goUnionCarList(context, brand, model, price, enter);
        }
    }

    /**
     * 用于定制化车型信息
     */
    public static void goCustomerRequest(Context context, String modelId) {
        // Always passes the fixed string "series" as the second argument, with modelId as the
        // third.
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goCustomeRequest(context, "series", modelId);
        }
    }

    /**
     * 预约维保
     */
    public static void goWeiBao(Context context, String vin, String inventoryId, String action) {
        if (sPLInit != null && sPLInit.getGoMain() != null && sPLInit.getGoMain() instanceof IGoFengChe) {
            ((IGoFengChe) sPLInit.getGoMain()).goWeiBao(context, vin, inventoryId, action);
        }
    }

    public static void goCarLocation(Context context, String longitude, String latitude, int radius) {

    }

    public static void goProtocol(Context mContext, String name) {
        if (sPLInit != null && sPLInit.getGoMain() != null) {
            sPLInit.getGoMain().goProtocol(mContext, name);
        }
    }

    /**
     * Independent of init: it builds a route intent for the "errorHandler" target with "open" and
     * the parameters produced from the error, then hands it to Router.start.
     */
    public static void handlerHttpError(Context context, ResponseError e) {
        Router.start(context, RouteIntent.createWithParams("errorHandler",
                "open", ResponseError.makeRouterParam(e)));
    }

    /**
     * Also independent of init; it posts on the default EventBus, so only subscribers registered
     * for PriceLibBrandConfirmEvent at that moment receive the bean.
     */
    public static void postBrandConfirmEvent(ChoiceParamsBean mParamsBean) {
        EventBus.getDefault().post(new PriceLibBrandConfirmEvent(mParamsBean));
    }

    /**
     * Entries that put the bean under key_choice_params_bean plus one entry-type string. The list
     * screen gets it under key_enter_price_type, and the detail screen under
     * key_enter_price_detail_type.
     */
    public static class DFC {
        public static void fromDfcMain(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceActivity.class);
            intent.putExtra("key_enter_price_type", "fengche");
            intent.putExtra("key_choice_params_bean", paramsBean);
            // No intent flags are set, so the Context passed in must be able to start an activity
            // by itself, as an Activity can.
            context.startActivity(intent);
        }

        /**
         * Differs from fromDfcMain only in the entry-type value "fengche_vin".
         */
        public static void fromDfcVin(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceActivity.class);
            intent.putExtra("key_enter_price_type", "fengche_vin");
            intent.putExtra("key_choice_params_bean", paramsBean);
            context.startActivity(intent);
        }

        /**
         * Opens the detail screen rather than the list screen, tagged "fengche_car_detail".
         */
        public static void fromDfcUsedCar(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceDetailActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_detail_type", "fengche_car_detail");
            context.startActivity(intent);
        }

        /**
         * Detail screen tagged "fengche_new_car_detail"; the extras are otherwise identical to
         * fromDfcUsedCar.
         */
        public static void fromDfcNewCar(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceDetailActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_detail_type", "fengche_new_car_detail");
            context.startActivity(intent);
        }

    }

    /**
     * Mirrors DFC with "cheniu" entry types. fromCnTools alone opens MakePriceActivity, and the
     * other three open MakePriceDetailActivity.
     */
    public static class CN {
        public static void fromCnUsedCar(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceDetailActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_detail_type", "cheniu_car_detail");
            context.startActivity(intent);
        }

        public static void fromCnNewCar(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceDetailActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_detail_type", "cheniu_new_car_detail");
            context.startActivity(intent);
        }

        /**
         * The only CN entry that uses key_enter_price_type, with the value "cheniu".
         */
        public static void fromCnTools(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_type", "cheniu");
            context.startActivity(intent);
        }

        /**
         * Detail screen tagged "cheniu_manager"; like the other entries it sets no intent flags.
         */
        public static void fromCnManager(Context context, ChoiceParamsBean paramsBean) {
            Intent intent = new Intent(context, MakePriceDetailActivity.class);
            intent.putExtra("key_choice_params_bean", paramsBean);
            intent.putExtra("key_enter_price_detail_type", "cheniu_manager");
            context.startActivity(intent);
        }
    }
}
