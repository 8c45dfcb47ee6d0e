/*
 * Helpers for the filter drop-down that save a filter model as JSON, throttle repeated clicks,
 * check a typed lower/upper range and turn that range into an Option. The Option code has the form
 * "low,high", where an empty side means open and an empty code means no limit.
 * connectUserInputString does no order check of its own, so a caller that needs one calls
 * valideParameter first. Both read the bounds as integer text. Click throttling keeps its state in
 * static fields shared by every view.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;

import java.util.Calendar;

public class CommonUtils {
    /**
     * Time and view id of the last click that isFastDoubleClick let through; refused clicks leave
     * both unchanged.
     */
    private static long lastClickTime;
    private static int lastClickViewId;


    /**
     * A null model writes nothing, so any earlier saved value under that key stays.
     */
    public static void saveData(Context context, SingleFilterModel singleFilterModel, String name) {
        if (singleFilterModel != null) {
            String result = new Gson().toJson(singleFilterModel);
            SharedPreferencesUtils.setCarSourceFilter(context, result, name);
        }
    }


    /**
     * 根据类型获取对应提示文字
     */

    public static String getTypeString(@TypeConstant.RequestType String type) {
        // Any type other than year, price or mileage gives null.
        if (type.equals(TypeConstant.TYPE_YEAR)) {
            return "车龄";
        } else if (type.equals(TypeConstant.TYPE_PRICE)) {
            return "价格";
        } else if (type.equals(TypeConstant.TYPE_MILEAGE)) {
            return "里程";
        }
        return null;
    }


    /**
     * Null for types other than year, price and mileage, in which case valideParameter refuses
     * without showing a message.
     */
    public static String getEndExceedStartTipsString(String type) {
        if (type.equals(TypeConstant.TYPE_YEAR)) {
            return "车龄下限不能高于车龄上限";
        } else if (type.equals(TypeConstant.TYPE_PRICE)) {
            return "价格下限不能高于价格上限";
        } else if (type.equals(TypeConstant.TYPE_MILEAGE)) {
            return "公里数下限不能高于公里数上限";
        }
        return null;
    }

    public static boolean isFastDoubleClick(View v) {
        long time = System.currentTimeMillis();
        // A Long stored under tag key -20000 acts as a per-view deadline: until that time passes,
        // every click on the view is refused before the timing windows are checked.
        if (v.getTag(-20000) != null && v.getTag(-20000) instanceof Long) {
            long prevDeadline = (long) v.getTag(-20000);
            if (prevDeadline > time) {
                Log.d(ImageLoader.TAG, "Click prevented before " + v.getTag(-20000));
                return true;
            }
        }

        // Two windows from the last accepted click: 500 ms for the same view id, 300 ms for any
        // view. Example: A accepted at t=0, then B at t=350 passes, but A at t=350 is refused.
        long timeD = time - lastClickTime;
        if ((lastClickViewId == v.getId() && timeD < 500)) {
            Log.d(ImageLoader.TAG, "isFastDoubleClick:same view");
            return true;
        } else if (timeD < 300) {
            Log.d(ImageLoader.TAG, "isFastDoubleClick:not same view");
            return true;
        }
        // Only an accepted click advances the state, so a burst of clicks is measured from the
        // first one let through.
        lastClickViewId = v.getId();
        lastClickTime = time;
        return false;
    }

    /**
     * 验证参数是否合理
     */
    public static boolean valideParameter(Context context, String floorString, String lidString, String type) {
        // Empty text counts as 0; a non-empty bound must be integer text or parseInt throws.
        int floor = 0;
        int lid = 0;
        if (!TextUtils.isEmpty(floorString)) {
            floor = Integer.parseInt(floorString);
        }

        if (!TextUtils.isEmpty(lidString)) {
            lid = Integer.parseInt(lidString);
        }

        // Both checks need a non-empty upper bound, so an open upper end always passes. Example:
        // lower empty and upper "0" gives 0 == 0 and fails as equal bounds; lower "5" and upper
        // "3" fails with the type's order message.
        if (floor == lid && !TextUtils.isEmpty(lidString)) {
            Toast.makeText(context, "上限不能等于下限", Toast.LENGTH_SHORT).show();
            return false;
        }

        //上限不能低于下限
        if (lid < floor && !TextUtils.isEmpty(lidString)) {//可以只做一端的过滤
            String tipsString = getEndExceedStartTipsString(type);
            if (tipsString != null) {
                Toast.makeText(context, tipsString, Toast.LENGTH_SHORT).show();
            }
            return false;

        }
        return true;
    }

    /**
     * connectUserInputString uses this to turn ages in years into calendar-year bounds.
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 将用户输入的区间合成为筛选项
     */
    public static Option connectUserInputString(String edit2, String edit, String type) {
        // edit2 is read as the lower bound and edit as the upper. Both empty gives an empty code
        // with the "unlimited" label whatever the type.
        Option option = new Option();
        if (TextUtils.isEmpty(edit2) && TextUtils.isEmpty(edit)) {
            option.setCode("");
            option.setName("不限" + getTypeString(type));
            return option;
        }


        // Mileage codes keep the typed numbers: "2" and "8" give code "2,8" named "2-8万公里". A
        // lower bound of 0 becomes an open lower end, so "0" and "8" give ",8", and "0" alone
        // means no limit.
        if (type.equals(TypeConstant.TYPE_MILEAGE)) {
            if (TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                option.setCode("," + edit);
                option.setName(edit + "万" + "公里以内");

            } else if (!TextUtils.isEmpty(edit2) && TextUtils.isEmpty(edit)) {
                if (Integer.parseInt(edit2) == 0) {
                    option.setCode("");
                    option.setName("不限" + getTypeString(type));
                } else {
                    option.setCode(edit2 + ",");
                    option.setName(edit2 + "万" + "公里以上");
                }
            } else if (!TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                if (Integer.parseInt(edit2) == 0) {
                    option.setCode("," + edit);
                    option.setName("0" + "-" + edit + "万公里");
                } else {
                    option.setCode(edit2 + "," + edit);
                    option.setName(edit2 + "-" + edit + "万"+"公里");
                }
            }
        } else if (type.equals(TypeConstant.TYPE_YEAR)) {
            // Ages are inverted into years. With current year Y, an upper age N alone gives
            // "(Y-N+1),Y". Lower "3" and upper "5" give the code range Y-4 to Y-3.
            if (TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                option.setCode((getYear() - Integer.parseInt(edit) + 1) + "," + getYear());
                option.setName(edit + "年以内");
            } else if (!TextUtils.isEmpty(edit2) && TextUtils.isEmpty(edit)) {
                // A lower age alone becomes an open lower end with upper year Y minus that age, so
                // "2" gives ",Y-2". lid is computed before the zero check but used only when edit2
                // is non-zero.
                int lid = getYear() - Integer.parseInt(edit2);
                if (Integer.parseInt(edit2) == 0) {
                    option.setCode("");
                    option.setName("不限" + getTypeString(type));
                } else {
                    option.setCode("," + lid);
                    option.setName(edit2 + "年以上");
                }


            } else if (!TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                if (Integer.parseInt(edit2) == 0) {
                    option.setCode((getYear() + 1 - Integer.parseInt(edit)) + "," + getYear());
                    option.setName("0-" + edit + "年");
                } else {
                    option.setName(edit2 + "-" + edit + "年");
                    option.setCode((getYear() - Integer.parseInt(edit) + 1) + "," + (getYear() - Integer.parseInt(edit2)));
                }
            }
        } else if (type.equals(TypeConstant.TYPE_PRICE)) {
            // Price mirrors mileage in 万 units: upper "10" alone gives ",10" named "10万以内", and
            // lower "0" with upper "10" gives ",10" named "0-10万" through unit.
            if (TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                option.setCode("," + edit);
                option.setName(edit + "万以内");
            } else if (!TextUtils.isEmpty(edit2) && TextUtils.isEmpty(edit)) {
                if (Integer.parseInt(edit2) == 0) {
                    option.setName("不限" + getTypeString(type));
                    option.setCode("");
                } else {
                    option.setCode(edit2 + ",");
                    option.setName(edit2 + "万以上");
                }

            } else if (!TextUtils.isEmpty(edit2) && !TextUtils.isEmpty(edit)) {
                if (Integer.parseInt(edit2) == 0) {
                    option.setCode("," + edit);
                    option.setName("0" + "-" + edit + unit(type));
                } else {
                    option.setName(edit2 + "-" + edit + "万");
                    option.setCode(edit2 + "," + edit);
                }
            }

        } else {
            // Once any bound is typed, types other than mileage, year and price produce no option.
            return null;
        }
        return option;
    }

    public static String unit(@TypeConstant.RequestType String type) {
        if (type.equals(TypeConstant.TYPE_MILEAGE)) {
            return "万公里";
        } else if (type.equals(TypeConstant.TYPE_PRICE)) {
            return "万";
        } else {
            return "";
        }
    }
}
