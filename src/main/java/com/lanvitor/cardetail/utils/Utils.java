/*
 * Groups stateless helpers for the car detail screens: date and price text, share content, color
 * alpha, screen and system bar sizes, a host-app check, route and image-URL parameters, and
 * default tab titles. makeUpPhotoNeedEntity calls formatContent, which calls toDate.
 * getNavigationBarHeight depends on isNavigationBarShow, and the other methods stand alone.
 */
package com.lanvitor.cardetail.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.cardetail.entity.CarEntity;
import com.lanvitor.cardetail.entity.PhotoNeedEntity;
import com.lanvitor.cardetail.model.TabData;
import com.lanvitor.cheniubaselib.util.DensityUtils;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public static final String  CHINESE_MOUTH_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String parseFristInitialTIme(String time) {

        if (TextUtils.isEmpty(time)) {
            return "暂无";
        }
        // Expects at least one hyphen: "2019-05-20" gives "2019年05月", while text without a hyphen
        // makes temps[1] throw ArrayIndexOutOfBoundsException.
        String[] temps = time.split("\\-");
        return new StringBuffer().append(temps[0]).append("年").append(temps[1]).append("月").toString();

    }

    /**
     * @语义 类似一个透明的过度色
     */
    public static int changeAlpha(int color, float fraction) {

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Only alpha is scaled and truncated; alpha 255 with fraction 0.5 gives 127, and the RGB
        // channels are copied, so a fraction in 0..1 keeps alpha between 0 and the original.
        int value = (int) (Color.alpha(color) * fraction);

        return Color.argb(value, red, green, blue);
    }

    public static PhotoNeedEntity makeUpPhotoNeedEntity(CarEntity carEntity, String contactName) {

        PhotoNeedEntity entity = new PhotoNeedEntity();

        entity.setCarId(carEntity.getId());
        entity.setHasCollection(carEntity.is_collection());
        entity.setContactName(contactName);
        entity.setPhone(carEntity.getPhone());
        entity.setEmissions(carEntity.getEmissions());
        entity.setCrawl_source(carEntity.getCrawl_source());
        // The car must have at least one image, since get(0) throws on an empty list.
        entity.setFirstImg(carEntity.getImgs().get(0));
        entity.setLoaction(carEntity.getPlate_city());
        entity.setWholePrice(carEntity.getWholesale_price());
        entity.setRetailPrice(carEntity.getSale_price());
        entity.setSalerId(carEntity.getSaler_id());
        entity.setModelName(carEntity.getModel_name());
        entity.setShareUrl(carEntity.getShare_url());
        entity.setShareContent(formatContent(carEntity));

        return entity;
    }

    public static boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity
                    .getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // On API 17 and up the usable display height is compared with the full physical
            // height, and any difference counts as a shown navigation bar; width is not compared.
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // Older devices lack getRealSize, so a device with a permanent menu key or a back key
            // is taken to have no software bar.
            if (menu || back) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static String getDetailString(String str) {
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }

    public static int getStatusBarHeight(Activity activity) {

        // Looks up the platform dimension by name; getDimensionPixelOffset truncates the pixel
        // value.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelOffset(resourceId);
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (!isNavigationBarShow(activity)) {
            return 0;
        }
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        // getDimensionPixelSize rounds, giving at least one pixel for a non-zero size.
        return resources.getDimensionPixelSize(resourceId);

    }

    /**
     * 获取屏幕的高度
     *
     * @param context
     * @return
     */
    public static int getScreeHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String toDate(String dateStr, String format) {
        String time = "";
        if (TextUtils.isEmpty(dateStr)) {
            return time;
        }
        // Only a leading yyyy-MM-dd is parsed and trailing text is ignored, so "2018-03-15
        // 10:00:00" with format "yyyy" yields "2018"; unparseable or empty input returns "".
        SimpleDateFormat formatSrc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;
        try {
            date = formatSrc.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return time;
        }

        SimpleDateFormat formatDest = new SimpleDateFormat(format);

        return formatDest.format(date);
    }

    /**
     * 是否用于车牛
     * @return
     */
    public static boolean isUseByCheNiu() {
        HostInfo hostInfo = Sdk.getHostInfo();
        // With no host info the code counts as running in the cheniu app; otherwise the app name
        // must equal "cheniu" exactly.
        return hostInfo != null ? TextUtils.equals("cheniu", hostInfo.getAppName()) : true;
    }

    /**
     * 格式化车源的批发价（对重构与非重构的车进行区隔）,
     * @param retailPrice 车源的零售价
     * @param wholePrice 车源的包管批发价
     * @param isExistRemolding 1代表有重构标签
     * @return
     */
    public static String formatWholePrice(String retailPrice, String wholePrice, int isExistRemolding) {

        //如果车源有重构标签，并且有车源零售价，那么显示零售价
        if (isExistRemolding == 1 && !TextUtils.isEmpty(retailPrice)) {
            // Retail "12.5", wholesale "11.8" and isExistRemolding 1 return "12.5"; with 0, or an
            // empty retail price, "11.8" is returned, and a null wholesale price gives "".
            return retailPrice;
        } else { //显示包管
            if (TextUtils.isEmpty(wholePrice)) {
                return "";
            }
            return wholePrice;
        }

    }

    /**
     * 获取全网市场行情的rn路由参数
     * @param carId
     * @return
     */
    public static String getRnAllNetRnParams(String carId) throws JSONException{
        // Produces {"route":"/Index","carId":...,"index":1,"hideWholesaleEntrance":1}; a null
        // carId makes put remove that key, so the field is absent.
        JSONObject object = new JSONObject();
        object.put("route", "/Index");
        object.put("carId", carId);
        object.put("index", 1);
        object.put("hideWholesaleEntrance", 1);

        return object.toString();

    }

    /**
     * 格式化较为显示的方式
     * @param price
     * @return
     */
    public static String formatPrice(Double price) {
        // Unboxes price, so it must not be null; zero or negative gives "0.0", and 12.5 gives
        // "12.5".
        if (price > 0.0 ) {
            return String.valueOf(price);
        } else {
            return "0.0";
        }
    }

    /**
     * 格式化分享内容,上牌时间为空就不加
     * @param carEntity
     */
    public static String formatContent(CarEntity carEntity) {

        //售价
        String price = "0.0";
        double origin =0.0d;
        Double salePrice = carEntity.getSale_price();
        // The sale price is shown in units of ten thousand, so 128000 gives "12.8", while null or
        // 0 keeps "0.0".
        if (salePrice != null && salePrice != 0.0) {
            origin = salePrice;
            double temp = origin / 10000; //转换为万元
            price = String.valueOf(temp);
        }

        //上牌
        String year = Utils.toDate(carEntity.getFirst_license_plate_date(), "yyyy");
        String licenseTime = "售价: " + price + "万\n上牌: ";
        if (!TextUtils.isEmpty(year)) {
            // The "\n里程: " label is appended only with a year, so without a plate date the text
            // runs straight from "上牌: " to the mileage.
            licenseTime = licenseTime.concat(year).concat("年上牌").concat("\n里程: ");
        }

        StringUtils.isNULL(String.valueOf(carEntity.getMileage()));
        // The mileage is divided by 10000 before String.valueOf, then formatted to one decimal
        // with the 万公里 suffix.
        String mileageUtil = String.format(Locale.CHINA, "%.1f万公里", Double.parseDouble(String.valueOf(carEntity.getMileage() / 10000)));
        return licenseTime + mileageUtil;

    }

    /**
     * 获取适配屏幕宽度的七牛图片参数
     */
    public static String getQiniuParamFitScreen(Context context) {

        StringBuilder params = new StringBuilder();
        // The screen width fills both the width and height bounds, so 1080 gives
        // "?imageView/2/w/1080/h/1080&", and the trailing & lets further query parameters follow.
        params.append("?imageView/2/w/")
                .append(DensityUtils.getScreenWidth(context))
                .append("/h/")
                .append(DensityUtils.getScreenWidth(context))
                .append("&");

        return params.toString();
    }

    public static ArrayList<CustomTabEntity> assebleDefaultList() {
        ArrayList<CustomTabEntity> result = new ArrayList<>();
        // The tab order is fixed: same-province on sale first, then same-province sold.
        String[] titles = {"同省在售", "同省已售"};
        for (String title : titles) {
            result.add(new TabData(title));
        }

        return result;
    }

}
