/*
 * Stores text values keyed by "${...}" placeholder strings and substitutes them into template
 * text. Callers fill the map by chaining add(), or through injectNetworkData() and
 * injectBlurInformation(), which turn the material model and the share model into display strings.
 * Then replacePlaceHolder() rewrites each template. The map is the only state, so a later add()
 * for the same key replaces the earlier value. Values need to be injected before replacement, or
 * the placeholders stay in the text unchanged.
 */
package com.lanvitor.lib.tangram.bridge;

import android.text.TextUtils;

import com.lanvitor.lib.tangram.model.BusinessDataWrapper;
import com.lanvitor.lib.tangram.model.MultiSingleShareModel;
import com.lanvitor.lib.tangram.model.SplicingPicMaterialModel;
import com.lanvitor.lib.tangram.utils.DataParseUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 占位符管理器
 * 统一管理"${}"占位符的替换
 */
public class PlaceholderManager {

    //标准的前缀
    public static final String PLACE_HOLDER_STANDRD_PRE = "${";

    //车源二维码
    public static final String PLACE_HOLDER_QR_CODE = "${CarQrCode}";

    //车辆价格
    public static final String PLACE_HOLDER_CAR_PRICE = "${CarPrice}";
    /**
     * Filled with the bare price number and no unit, or an empty string when there is no price, so
     * a template can add its own wording around it.
     */
    public static final String PLACE_HOLDER_CAR_PRICE_ORIGIN = "${CarPrice-1}";
    public static final String PLACE_HOLDER_CAR_PRICE_SUBTITLE = "${CarPrice-SubTitle}";//拼接文案
    public static final String PLACE_HOLDER_CAR_PRICE_SELL_2 = "${CarPrice-2}";//拼接文案
    public static final String PLACE_HOLDER_CAR_PRICE_SELL_3 = "${CarPrice-3}";
    public static final String PLACE_HOLDER_CAR_PRICE_SELL_4 = "${CarPrice-4}";
    /**
     * Its value has a line break before the price, so it only suits text views that show several
     * lines.
     */
    public static final String PLACE_HOLDER_CAR_PRICE_SELL_MULTI_LINE = "${CarPrice-sell-line}";
    public static final String PLACE_HOLDER_CAR_PRICE_DISCUSS = "${CarPrice-discuss}";

    //车辆品牌
    public static final String PLACE_HOLDER_CAR_BRAND_NAME = "${CarBrandName}";

    //车辆品牌&系列
    public static final String PLACE_HOLDER_CAR_BRAND_SERIES = "${CarBrandSeries}";
    /**
     * Same brand and series source as CarBrandSeries, but built with the multi-line flag set to
     * true in parseBrandSeries.
     */
    public static final String PLACE_HOLDER_CAR_BRAND_SERIES_MULTI_LINE = "${CarBrandSeries-line}";
    /**
     * Built by passing the single-line brand/series string through parseCarNameWithLimit with an
     * empty first argument.
     */
    public static final String PLACE_HOLDER_CAR_BRAND_SERIES_1 = "${CarBrandSeries-1}";

    //车辆型号
    public static final String PLACE_HOLDER_CAR_MODEL_NAME = "${CarModelName}";

    //车辆排量
    public static final String PLACE_HOLDER_CAR_ENGINE_VOLUME = "${CarEngineVolume}";
    //车辆上牌时间
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_1 = "${CarFirstLicensePlateDate-1}";
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_2 = "${CarFirstLicensePlateDate-2}";
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_3 = "${CarFirstLicensePlateDate-3}";
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_YEAR = "${CarFirstLicensePlateDate-Year}";//注意与"${CarYear}"区分,前者是上牌年份
    /**
     * When the plate date is empty, the value is a fixed "not registered" text instead of the
     * formatted date plus suffix.
     */
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_4 = "${CarFirstLicensePlateDate-Text1}";

    //车辆公里数
    public static final String PLACE_HOLDER_CAR_MILEAGE = "${CarMileage}";
    /**
     * Mileage with the 万 unit but without 公里, for example "3.5万", and "0万" when the mileage is
     * empty.
     */
    public static final String PLACE_HOLDER_CAR_MILEAGE_ORIGIN = "${CarMileage-origin}";

    //车辆年份(要与上面的'上牌年份'区分)
    public static final String PLACE_HOLDER_CAR_YEAR = "${CarYear}";

    /**
     * 下面为自定义的模板文案
     */
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_5 = "${CarFirstLicensePlateDate-5}";
    /**
     * Uses parseLicenseDate1 plus a suffix, or a fixed fallback sentence when the plate date is
     * empty.
     */
    public static final String PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_6 = "${CarFirstLicensePlateDate-6}";


    //模板拼接格式：我不贵，只需xxx万元
    public static final String PLACE_HOLDER_CAR_TEMPLE_8 = "${CarPrice-Temple-8}";

    //车系名称
    public static final String PLACE_HOLDER_CAR_SERIES_NAME = "${CarSeriesName}";

    //店名
    public static final String PLACE_HOLDER_SHOP_NAME = "${ShopName}";

    //销售名
    public static final String PLACE_HOLDER_SALE_NAME = "${SaleName}";

    //销售名称 限制10
    public static final String PLACE_HOLDER_SALE_NAME_LIMIT_10 = "${SaleName-Limit-10}";

    //销售电话
    public static final String PLACE_HOLDER_SALE_PHONE = "${SalePhone}";


    /**
     * eg:
     * <p>
     * ${CarBrandName} --> 品牌
     * </p>
     * ${CarPrice} --> 价格
     * <p>
     * ...
     * </p>
     */
    private final Map<String, String> placeholderValues;

    /**
     * HashMap keeps no order, so the order in which replacePlaceHolder visits keys is not defined.
     */
    public PlaceholderManager() {
        placeholderValues = new HashMap<>();
    }

    /**
     * Replaces any existing value for the same key and returns this, so calls can be chained as
     * injectNetworkData does.
     */
    public PlaceholderManager add(String placeholder, String value) {
        placeholderValues.put(placeholder, value);
        return this;
    }

    /**
     * Removing a key that is not present leaves the map unchanged; after removal that placeholder
     * is left untouched in replaced text.
     */
    public PlaceholderManager remove(String placeholder) {
        placeholderValues.remove(placeholder);
        return this;
    }

    /**
     * Returns null for a key that was never added; the map only holds Strings even though the
     * return type is Object.
     */
    public Object get(String placeholder) {
        return placeholderValues.get(placeholder);
    }

    /**
     * Returns the input with every stored placeholder found in it replaced by its value; null
     * comes back as null.
     */
    public String replacePlaceHolder(String data) {
        // The "${" check skips the key loop entirely for plain text that has no placeholder.
        if (data != null) {
            //只有在包含占位符的时候再去解析
            if (data.contains(PLACE_HOLDER_STANDRD_PRE)) {
                for (String placeholder : placeholderValues.keySet()) {
                    if (data.contains(placeholder)) {
                        // String.replace changes every occurrence, so "${CarPrice} ${CarPrice}"
                        // with value "12万" becomes "12万 12万". It throws NullPointerException if
                        // the stored value is null, so each key present in data needs a non-null
                        // value.
                        data = data.replace(placeholder, placeholderValues.get(placeholder));
                    }
                }
            }
        }
        // Text with "${" but no matching key, for example "${Unknown}", is returned unchanged.
        return data;
    }

    /**
     * dataSource itself is dereferenced at once and must not be null. Each of its two sections is
     * injected only when present, so missing sections leave earlier values in place.
     */
    public void injectNetworkData(BusinessDataWrapper dataSource) {
        //注入拼图素材的数据
        if (dataSource.getSplicingPicInfo() != null && dataSource.getSplicingPicInfo().getSplicingPicMaterial() != null) {
            SplicingPicMaterialModel splicingPicMaterialModel = dataSource.getSplicingPicInfo().getSplicingPicMaterial();
            // Empty inputs get fixed fallbacks so templates never show a blank. For example,
            // mileage "3.5" gives "3.5万公里" and "3.5万", while an empty mileage gives "0万公里" and
            // "0万". The three date-derived texts below use their fallback when the plate date is
            // empty.
            add(PlaceholderManager.PLACE_HOLDER_SHOP_NAME, splicingPicMaterialModel.getShopName())
                    .add(PlaceholderManager.PLACE_HOLDER_SALE_NAME, splicingPicMaterialModel.getUserName())
                    .add(PlaceholderManager.PLACE_HOLDER_SALE_NAME_LIMIT_10, DataParseUtil.parseSalerWithLimit(splicingPicMaterialModel.getUserName(), 10))
                    .add(PlaceholderManager.PLACE_HOLDER_SALE_PHONE, splicingPicMaterialModel.getPhone())
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_BRAND_NAME, splicingPicMaterialModel.getBrandName())
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_SERIES_NAME, splicingPicMaterialModel.getSeriesName())
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_BRAND_SERIES, DataParseUtil.parseBrandSeries(splicingPicMaterialModel.getBrandName(), splicingPicMaterialModel.getSeriesName(), false))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_BRAND_SERIES_MULTI_LINE, DataParseUtil.parseBrandSeries(splicingPicMaterialModel.getBrandName(), splicingPicMaterialModel.getSeriesName(), true))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_BRAND_SERIES_1, DataParseUtil.parseCarNameWithLimit("", DataParseUtil.parseBrandSeries(splicingPicMaterialModel.getBrandName(), splicingPicMaterialModel.getSeriesName(), false)))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_MODEL_NAME, splicingPicMaterialModel.getModelName())
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_ENGINE_VOLUME, splicingPicMaterialModel.getEngineVolume() + "L")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_1, DataParseUtil.parseLicenseDate1(splicingPicMaterialModel.getFirstLicensePlateDate()))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_2, DataParseUtil.parseLicenseDate2(splicingPicMaterialModel.getFirstLicensePlateDate()))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_3, DataParseUtil.parseLicenseDate3(splicingPicMaterialModel.getFirstLicensePlateDate()))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_4, TextUtils.isEmpty(splicingPicMaterialModel.getFirstLicensePlateDate()) ? "未上牌" : DataParseUtil.parseLicenseDate2(splicingPicMaterialModel.getFirstLicensePlateDate()) + "上牌")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_5, TextUtils.isEmpty(splicingPicMaterialModel.getFirstLicensePlateDate()) ? "未上牌" : DataParseUtil.parseLicenseDate3(splicingPicMaterialModel.getFirstLicensePlateDate()) + "年")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_DATE_6, TextUtils.isEmpty(splicingPicMaterialModel.getFirstLicensePlateDate()) ? "我还没有前任" : DataParseUtil.parseLicenseDate1(splicingPicMaterialModel.getFirstLicensePlateDate()) + "我遇到前主人")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_FIRST_LICENSE_YEAR, DataParseUtil.parseLicenseDate4(splicingPicMaterialModel.getFirstLicensePlateDate()))
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_MILEAGE, TextUtils.isEmpty(splicingPicMaterialModel.getMileage()) ? "0万公里" : splicingPicMaterialModel.getMileage() + "万公里")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_MILEAGE_ORIGIN, TextUtils.isEmpty(splicingPicMaterialModel.getMileage()) ? "0万" : splicingPicMaterialModel.getMileage() + "万")
                    .add(PlaceholderManager.PLACE_HOLDER_CAR_YEAR, splicingPicMaterialModel.getYear());
        }

        //注入分享模型的数据
        if (dataSource.getSingleShareModel() != null) {
            // Uses the non-blurred price and QR code. A later injectBlurInformation(model, true)
            // call overwrites the same keys with the blurred values.
            injectBlurInformation(dataSource.getSingleShareModel(), false);
        }
    }

    /**
     * 注入二维码与价格的数据, isBlur为true时使用模糊价格
     */
    public void injectBlurInformation(MultiSingleShareModel shareModel, boolean isBlur) {
        // Picks the blurry or the exact price once per key and builds every price variant from it;
        // shareModel must not be null. With price "12.8" the values are: CarPrice "12.8万",
        // CarPrice-1 "12.8", CarPrice-2 "售价12.8万", SubTitle "，才12.8万元", CarPrice-4 "万" and discuss
        // "". With an empty price, most keys fall back to "价格面议", while CarPrice-1, SubTitle and
        // CarPrice-4 become "" and discuss becomes "价格面议". CarPrice-4 and discuss are therefore
        // complementary: exactly one of them is non-empty.
        add(PlaceholderManager.PLACE_HOLDER_QR_CODE, isBlur ? shareModel.getOriginalBlurQrCodeUrl() : shareModel.getOriginalQrCodeUrl())
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "价格面议" : shareModel.getBlurryPrice() + "万") : (TextUtils.isEmpty(shareModel.getPrice()) ? "价格面议" : shareModel.getPrice() + "万"))
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_ORIGIN, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "" : shareModel.getBlurryPrice()) : (TextUtils.isEmpty(shareModel.getPrice()) ? "" : shareModel.getPrice()))//直接返回数字
                .add(PlaceholderManager.PLACE_HOLDER_CAR_TEMPLE_8, isBlur ?
                        (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "我不贵，价格好商量" : String.format(Locale.CHINA, "我不贵，只需%s万元", shareModel.getBlurryPrice()))
                        :
                        (TextUtils.isEmpty(shareModel.getPrice()) ? "我不贵，价格好商量" : String.format(Locale.CHINA, "我不贵，只需%s万元", shareModel.getPrice())))
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_SELL_2, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "价格面议" : "售价" + shareModel.getBlurryPrice() + "万") : (TextUtils.isEmpty(shareModel.getPrice()) ? "价格面议" : "售价" + shareModel.getPrice() + "万"))
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_SELL_3, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "价格面议" : "售价：" + shareModel.getBlurryPrice() + "万") : (TextUtils.isEmpty(shareModel.getPrice()) ? "价格面议" : "售价：" + shareModel.getPrice() + "万"))
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_SUBTITLE, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "" : "，才" + shareModel.getBlurryPrice() + "万元") : (TextUtils.isEmpty(shareModel.getPrice()) ? "" : "，才" + shareModel.getPrice() + "万元"))
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_SELL_4, TextUtils.isEmpty(isBlur ? shareModel.getBlurryPrice() : shareModel.getPrice()) ? "" : "万")
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_DISCUSS, TextUtils.isEmpty(isBlur ? shareModel.getBlurryPrice() : shareModel.getPrice()) ? "价格面议" : "")
                .add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE_SELL_MULTI_LINE, isBlur ? (TextUtils.isEmpty(shareModel.getBlurryPrice()) ? "价格面议" : "售价仅需\n" + shareModel.getBlurryPrice() + "万") : (TextUtils.isEmpty(shareModel.getPrice()) ? "价格面议" : "售价仅需\n" + shareModel.getPrice() + "万"));
    }
}
