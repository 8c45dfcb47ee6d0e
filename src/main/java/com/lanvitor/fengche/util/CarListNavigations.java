/*
 * Builds car-list navigation requests from the current brand search, the selected filters and a
 * keyword, and opens a brand picker. The two list methods share one flow. First, isParamsEmpty
 * decides whether anything was chosen, and if nothing was, the list route opens with a minimal
 * query. Otherwise a NewStoreMgParams is filled with a brand → series → model tree, the keyword
 * and one code/value pair per non-empty filter. That object is serialized to JSON with the shared
 * Gson instance, URL-encoded as UTF-8 and passed to Router.start as the params query value.
 * chooseBrand instead starts CarBrandSelectActivity for a result, passing search scope extras when
 * a status is set.
 */
package com.lanvitor.fengche.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.findcar.FormatParamsVO;
import com.lanvitor.fengche.model.findcar.NewStoreMgParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 车源相关的跳转
 */
public class CarListNavigations {

    /**
     * 显联盟车源库
     */
    public static void go2UnionCarSourceActivity(Context context, FormatParamsVO selectedFilterItem, CarSearch searchVo, String keyword) {
        // The bury event is recorded before any routing, so it is logged even if routing later
        // fails. searchVo must be non-null, because both isParamsEmpty and the brand step read its
        // fields directly.
        FengCheAppUtil.addBury("UNION_TO_CAR_LIST");
        NewStoreMgParams params = new NewStoreMgParams();
        params.setModelType("model");

        List<NewStoreMgParams.CarSource> carSources = new ArrayList<>();
        // Every union request carries exactly this one car source entry, in the empty case too.
        // This is what separates its params from those built by go2AllCarList.
        NewStoreMgParams.CarSource source = new NewStoreMgParams.CarSource("6", "联盟车源", 4);
        carSources.add(source);

        params.setCar_source(carSources);

        // With no brand, keyword or filter, the route still receives params, so the union car
        // source is passed to the list even when nothing else is.
        if (isParamsEmpty(selectedFilterItem, searchVo,keyword)) {
            try {
                // Only UnsupportedEncodingException is caught here, so the empty case prints just
                // that and returns without reaching the later catch-all.
                Router.start(context, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return;
        }

        // Builds at most one brand entry, nested only as deep as the codes go. Brand B with series
        // S and an empty model gives B{items:[S]}, and S gets no items. Brand B with an empty
        // series gives B with no items, even if a model code is set. An empty brand code leaves an
        // empty list.
        List<NewStoreMgParams.Brand> brands = new ArrayList<>();
        if (!TextUtils.isEmpty(searchVo.brand)) {
            NewStoreMgParams.Brand brand = new NewStoreMgParams.Brand();
            List<NewStoreMgParams.Brand.Series> brandSeriesList = new ArrayList<>();
            List<NewStoreMgParams.Brand.Series.Model> models = new ArrayList<>();
            NewStoreMgParams.Brand.Series series = new NewStoreMgParams.Brand.Series();
            NewStoreMgParams.Brand.Series.Model model = new NewStoreMgParams.Brand.Series.Model();
            brand.setCode(searchVo.brand);
            brand.setName(searchVo.brandName);

            if (!TextUtils.isEmpty(searchVo.series)) {
                series.setCode(searchVo.series);
                series.setName(searchVo.seriesName);
                brandSeriesList.add(series);

                if (!TextUtils.isEmpty(searchVo.model)) {
                    model.setCode(searchVo.model);
                    model.setName(searchVo.modelName);
                    models.add(model);
                    series.setItems(models);
                }
                brand.setItems(brandSeriesList);
            }
            brands.add(brand);
        }
        params.setBrand_code(brands);

        // The keyword is set unconditionally and may be null or empty here, because a brand or a
        // single filter is enough to get past isParamsEmpty.
        params.setKeyword(keyword);

        // Each filter is copied only when its code is non-empty. Its display name goes along
        // unchecked and may be null.
        if (selectedFilterItem != null) {
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_gearbox())) {
                NewStoreMgParams.CarGearBox carGearBox = new NewStoreMgParams.CarGearBox();
                carGearBox.setCode(selectedFilterItem.getCar_gearbox());
                carGearBox.setValue(selectedFilterItem.getCar_gearbox_name());
                params.setCar_gearbox(carGearBox);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_color())) {
                NewStoreMgParams.CarColor carColor = new NewStoreMgParams.CarColor();
                carColor.setCode(selectedFilterItem.getCar_color());
                carColor.setValue(selectedFilterItem.getCar_color_name());
                params.setCar_color(carColor);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_type())) {
                NewStoreMgParams.CarType carType = new NewStoreMgParams.CarType();
                carType.setCode(selectedFilterItem.getCar_type());
                carType.setValue(selectedFilterItem.getCar_type_name());
                params.setCar_type(carType);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_price())) {
                NewStoreMgParams.CarPrice carPrice = new NewStoreMgParams.CarPrice();
                carPrice.setCode(selectedFilterItem.getCar_price());
                carPrice.setValue(selectedFilterItem.getCar_price_name());
                params.setCar_price(carPrice);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_age())) {
                NewStoreMgParams.CarAge carAge = new NewStoreMgParams.CarAge();
                carAge.setCode(selectedFilterItem.getCar_age());
                carAge.setValue(selectedFilterItem.getCar_age_name());
                params.setCar_age(carAge);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_emission())) {
                NewStoreMgParams.CarEmission emission = new NewStoreMgParams.CarEmission();
                emission.setCode(selectedFilterItem.getCar_emission());
                emission.setValue(selectedFilterItem.getCar_emission_name());
                params.setCar_emission(emission);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_mileage())) {
                NewStoreMgParams.CarMileage mileage = new NewStoreMgParams.CarMileage();
                mileage.setCode(selectedFilterItem.getCar_mileage());
                mileage.setValue(selectedFilterItem.getCar_mileage_name());
                params.setCar_mileage(mileage);
            }
            // Order is the only filter whose label is stored through setName rather than setValue.
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_order())) {
                NewStoreMgParams.CarOrder carorder = new NewStoreMgParams.CarOrder();
                carorder.setCode(selectedFilterItem.getCar_order());
                carorder.setName(selectedFilterItem.getCar_order_name());
                params.setCar_order(carorder);
            }
        }
        // The whole params object, including the union source, is serialized and URL-encoded as
        // UTF-8, so characters such as & or = inside names cannot split the query string.
        try {
            Router.start(context, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8"));
            // Serializes and encodes params a second time only to log the same encoded string.
            // This catch takes any Exception, so a failure inside Router.start is also only
            // printed.
            Log.i("NewStoreMgParams", URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when nothing would narrow the list: no brand code, no keyword, and either no
     * filter object or a filter whose eight codes are all empty. Series and model are not checked,
     * since they are only used under a brand.
     */
    private static boolean isParamsEmpty(FormatParamsVO selectedFilterItem, CarSearch searchVo, String keyword) {
        if (TextUtils.isEmpty(searchVo.brand)
                && TextUtils.isEmpty(keyword)
                && selectedFilterItem == null) {
            return true;
        }

        // The filter getters are reached only when brand and keyword are both empty. If
        // selectedFilterItem were null at that point, the first check would already have returned,
        // so the getters run only on a non-null filter.
        if (TextUtils.isEmpty(searchVo.brand)
                && TextUtils.isEmpty(keyword)
                && TextUtils.isEmpty(selectedFilterItem.getCar_gearbox())
                && TextUtils.isEmpty(selectedFilterItem.getCar_color())
                && TextUtils.isEmpty(selectedFilterItem.getCar_type())
                && TextUtils.isEmpty(selectedFilterItem.getCar_price())
                && TextUtils.isEmpty(selectedFilterItem.getCar_age())
                && TextUtils.isEmpty(selectedFilterItem.getCar_emission())
                && TextUtils.isEmpty(selectedFilterItem.getCar_mileage())
                && TextUtils.isEmpty(selectedFilterItem.getCar_order())) {
            return true;
        }

        return false;
    }

    /**
     * 全部车源
     */
    public static void go2AllCarList(Context context, FormatParamsVO selectedFilterItem, CarSearch searchVo, String keyword) {
        // Builds params the same way as go2UnionCarSourceActivity, but without a car source entry
        // or a bury event.
        NewStoreMgParams params = new NewStoreMgParams();

        if (isParamsEmpty(selectedFilterItem, searchVo, keyword)) {
            // The empty case opens the list with no params query at all, unlike the union method.
            Router.start(context, "scheme://open/carSourceList?isHome=0");
            return;
        }

        // Uses the same brand tree rule as the union method: series only under a brand code, and
        // model only under a series code.
        List<NewStoreMgParams.Brand> brands = new ArrayList<>();
        if (!TextUtils.isEmpty(searchVo.brand)) {
            NewStoreMgParams.Brand brand = new NewStoreMgParams.Brand();
            List<NewStoreMgParams.Brand.Series> brandSeriesList = new ArrayList<>();
            List<NewStoreMgParams.Brand.Series.Model> models = new ArrayList<>();
            NewStoreMgParams.Brand.Series series = new NewStoreMgParams.Brand.Series();
            NewStoreMgParams.Brand.Series.Model model = new NewStoreMgParams.Brand.Series.Model();
            brand.setCode(searchVo.brand);
            brand.setName(searchVo.brandName);

            if (!TextUtils.isEmpty(searchVo.series)) {
                series.setCode(searchVo.series);
                series.setName(searchVo.seriesName);
                brandSeriesList.add(series);

                if (!TextUtils.isEmpty(searchVo.model)) {
                    model.setCode(searchVo.model);
                    model.setName(searchVo.modelName);
                    models.add(model);
                    series.setItems(models);
                }
                brand.setItems(brandSeriesList);
            }
            brands.add(brand);
        }
        params.setBrand_code(brands);

        params.setKeyword(keyword);

        if (selectedFilterItem != null) {
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_gearbox())) {
                NewStoreMgParams.CarGearBox carGearBox = new NewStoreMgParams.CarGearBox();
                carGearBox.setCode(selectedFilterItem.getCar_gearbox());
                carGearBox.setValue(selectedFilterItem.getCar_gearbox_name());
                params.setCar_gearbox(carGearBox);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_color())) {
                NewStoreMgParams.CarColor carColor = new NewStoreMgParams.CarColor();
                carColor.setCode(selectedFilterItem.getCar_color());
                carColor.setValue(selectedFilterItem.getCar_color_name());
                params.setCar_color(carColor);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_type())) {
                NewStoreMgParams.CarType carType = new NewStoreMgParams.CarType();
                carType.setCode(selectedFilterItem.getCar_type());
                carType.setValue(selectedFilterItem.getCar_type_name());
                params.setCar_type(carType);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_price())) {
                NewStoreMgParams.CarPrice carPrice = new NewStoreMgParams.CarPrice();
                carPrice.setCode(selectedFilterItem.getCar_price());
                carPrice.setValue(selectedFilterItem.getCar_price_name());
                params.setCar_price(carPrice);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_age())) {
                NewStoreMgParams.CarAge carAge = new NewStoreMgParams.CarAge();
                carAge.setCode(selectedFilterItem.getCar_age());
                carAge.setValue(selectedFilterItem.getCar_age_name());
                params.setCar_age(carAge);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_emission())) {
                NewStoreMgParams.CarEmission emission = new NewStoreMgParams.CarEmission();
                emission.setCode(selectedFilterItem.getCar_emission());
                emission.setValue(selectedFilterItem.getCar_emission_name());
                params.setCar_emission(emission);
            }

            if (!TextUtils.isEmpty(selectedFilterItem.getCar_mileage())) {
                NewStoreMgParams.CarMileage mileage = new NewStoreMgParams.CarMileage();
                mileage.setCode(selectedFilterItem.getCar_mileage());
                mileage.setValue(selectedFilterItem.getCar_mileage_name());
                params.setCar_mileage(mileage);
            }
            if (!TextUtils.isEmpty(selectedFilterItem.getCar_order())) {
                NewStoreMgParams.CarOrder carorder = new NewStoreMgParams.CarOrder();
                carorder.setCode(selectedFilterItem.getCar_order());
                carorder.setName(selectedFilterItem.getCar_order_name());
                params.setCar_order(carorder);
            }
        }
        // Both serialization and Router.start sit inside a catch-all, so any failure is printed
        // and the navigation silently does not happen.
        try {
            Router.start(context, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8"));
            Log.i("NewStoreMgParams", URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void chooseBrand(Activity activity, CarSearch searchVo) {
        Intent intent = new Intent(activity, CarBrandSelectActivity.class);
        // Only the status "zaishou" records the inventory brand bury event; the extras below
        // depend on a separate check.
        if (TextUtils.equals(searchVo.status, "zaishou")) {
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_BRAND");
        }
        // 当状态有值就把筛选条件传进去，没值就不带筛选的条件
        if (!TextUtils.equals(searchVo.status, "")) {
            // TextUtils.equals is false for null compared with "", so a null status also takes
            // this branch. Only an exact empty string selects entry type 0 with no extras. Store,
            // city, status and assess are put as they are, null included.
            intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 3);
            intent.putExtra("store_id", searchVo.store);
            intent.putExtra("city_code", searchVo.city);
            intent.putExtra("car_status", searchVo.status);
            intent.putExtra("assess_id", searchVo.assess);
        } else {
            intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        }
        // The chosen brand comes back through the caller's onActivityResult under request code
        // 170, so the calling activity must match that code.
        activity.startActivityForResult(intent, 170);
    }

}
