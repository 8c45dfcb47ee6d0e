/*
 * Static entry points that build explicit Intents for marketing screens and start them from the
 * given Context; the nested classes hold no state and share nothing but preference keys. The theme
 * car home route sends a list of car ids to the special car home screen. The two car choice routes
 * both open the used car choice screen with a cached store id and city code, and differ only in
 * the list type, selection limit, jump destination and button style values they attach.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *     营销模块供框架层调用的路由
 */
@Deprecated
public class MarketingRouter {

    /**
     *  车主圈车源主题列表页路由
     */
    public static class ThemeCartHomeRouter {
        /**
         * The method returns without starting anything when ids is null or empty. hideBtn is a
         * Boolean, so both null and false select subject "1" with the choice button shown, and
         * only TRUE selects subject "2" plus the hide flag.
         */
        public static void openThemeCartHome(Context mContext,
                                       List<String> ids, Boolean hideBtn) {
            if(ids == null || ids.isEmpty()) {
                return;
            }

            Intent intent = new Intent(mContext, SpecialCarHomeActivity.class);

            // The null check must come first because unboxing a null Boolean in the condition
            // would throw a NullPointerException.
            if(hideBtn != null && hideBtn) {
                intent.putExtra("param_special_car_subject", "2");
                intent.putExtra("param_special_car_hide_car_choice_btn", true);
            } else {
                intent.putExtra("param_special_car_subject", "1");
            }

            // ArrayList是Serializable的
            intent.putExtra("param_carids", new ArrayList(ids));
            mContext.startActivity(intent);
        }

    }

    /**
     * 车主圈选车页面
     */
    public static class ThemeCartCarChoiceRouter {
        /**
         * The extras combine the caller's request code, the fixed list type "zaishou" and location
         * values read from cached preferences.
         */
        public static void openThemeCartCarChoice(Context mContext,
                                       int mRequestCode, String selectMode, String marketingEntry) {
            Intent intent = new Intent(mContext, SCUsedCarChoiceActivity.class);

            // The logged-in account's store is passed as the fallback for the cached "store_id"
            // value, and this account lookup runs on every call even when a cached value exists.
            String storeId = CacheDataUtil.getPrefData("store_id",
                    AccountInfoManager.getLoginInfoWithExitAction().getStore());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");
            intent.putExtra("route_request_code", mRequestCode);
            intent.putExtra("list_type",
                    "zaishou");
            intent.putExtra("store_id",
                    storeId);
            intent.putExtra("city_code",
                    cityCode);

            // Only the exact string "1" selects the moments-publishing setup (limit 9, no
            // select-all, wechat flag, destination 19). Null or any other value gets limit 100,
            // select-all shown and destination 18.
            if (marketingEntry != null && marketingEntry.equals("1")) {
                intent.putExtra("param_max_selected_count", 9);//最多选择车辆数目
                intent.putExtra("param_is_display_all_choice", false);//是否显示全选
                intent.putExtra("param_wechat_custom", true);//发布朋友圈的业务
                intent.putExtra("param_jump_destination", 19);

            } else {
                intent.putExtra("param_max_selected_count", 100);
                intent.putExtra("param_is_display_all_choice", true);//是否显示全选
                intent.putExtra("param_jump_destination", 18);
            }

            // Style 33 is set for both branches; the multi-image route below uses 34.
            intent.putExtra("param_bottom_btn_style", 33);




            mContext.startActivity(intent);

        }

    }

    public static class DuotuCarChoiceRouter {

        /**
         * 打开多图车源选车页面
         * @param context
         * @param rnRequestCode 路由发起的请求码
         * @param listType 车源列表类型，2：在售车源，3：已售车源
         * @param maxSelect 1：最多可选8辆，2：单选
         */
        public static void openDuotuCarChoice(Context context, int rnRequestCode,String listType, String maxSelect){
            Intent intent = new Intent();
            intent.setClass(context, SCUsedCarChoiceActivity.class);
            String storeId = CacheDataUtil.getPrefData("store_id",
                    AccountInfoManager.getLoginInfoWithExitAction().getStore());
            // The city code falls back to an empty string, as in the theme car choice router.
            String cityCode = CacheDataUtil.getPrefData("city_code", "");
            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);
            intent.putExtra("param_bottom_btn_style", 34);
            intent.putExtra("param_jump_destination", 17);
            // Only "2" and "3" map to a list type. Any other value, null included, starts the
            // screen with no "list_type" extra.
            if (TextUtils.equals(listType, "2")){
                intent.putExtra("list_type","zaishou");
            } else if (TextUtils.equals(listType, "3")){
                intent.putExtra("list_type","yishou");
            }

            // maxSelect "1" gives a limit of 8 with a header text, and "2" gives a limit of 1 with
            // no header. Other values set neither extra.
            if(TextUtils.equals(maxSelect,"1")){
                intent.putExtra("param_header_text", "最多可选8辆，每辆车取首图分享至朋友圈");
                intent.putExtra("param_max_selected_count", 8);
            }else if(TextUtils.equals(maxSelect,"2")){
                intent.putExtra("param_max_selected_count", 1);
            }
            context.startActivity(intent);
        }

    }

}
