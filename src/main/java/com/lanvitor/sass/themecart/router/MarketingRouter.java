/*
 * Static entry points that each build an explicit Intent for SpecialCarHomeActivity or
 * SCUsedCarChoiceActivity, load it with string-keyed extras and start it from the given context.
 * The extra keys and values form the contract with the target screen, so renaming a key here
 * breaks what that screen reads. Both car-choice routers take the store id and city code from
 * cached preferences, falling back to the account's shop number and an empty string. No new-task
 * flag is added, so the context should be an Activity.
 */
package com.lanvitor.sass.themecart.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.sass.themecart.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.sass.themecart.home.SpecialCarHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销中心路由
 */
public class MarketingRouter {

    /**
     * 主题车单 SDK
     */
    public static class ThemeCartHomeRouter {
        public static void openThemeCartHome(Context context, List<String> carIds, Boolean hideCarChoiceBtn) {
            // A null or empty list returns without opening anything.
            if (carIds == null || carIds.isEmpty()) {
                return;
            }

            Intent intent = new Intent(context, SpecialCarHomeActivity.class);
            // A null Boolean counts as false, giving subject "1" and no hide extra; only true
            // gives subject "2" plus the hide flag.
            if (hideCarChoiceBtn != null && hideCarChoiceBtn) {
                intent.putExtra("param_special_car_subject", "2");
                intent.putExtra("param_special_car_hide_car_choice_btn", true);
            } else {
                intent.putExtra("param_special_car_subject", "1");
            }
            // A List is not an accepted extra type but ArrayList is, and the copy also keeps later
            // changes to the caller's list out of the Intent.
            intent.putExtra("param_carids", new ArrayList<>(carIds));

            context.startActivity(intent);
        }
    }

    public static class ThemeCartCarChoiceRouter {

        public static void openThemeCartCarChoice(Context context, int requestCode, String type, String multiSelect) {
            Intent intent = new Intent(context, SCUsedCarChoiceActivity.class);
            String storeId = CacheDataUtil.getPrefData("store_id", Sdk.getLazyPattern().getAccountInfo().getShopNo());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");

            // 路由标志
            intent.putExtra("route_request_code", requestCode);

            intent.putExtra("list_type", "zaishou");
            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);

            // The null check comes first, so a null multiSelect falls to the else branch. "1"
            // gives up to 9 picks, no select-all, the param_wechat_custom flag and destination 19;
            // anything else gives up to 100 picks with select-all and destination 18.
            if (multiSelect != null && multiSelect.equals("1")) {
                intent.putExtra("param_max_selected_count", 9);
                intent.putExtra("param_is_display_all_choice", false);
                intent.putExtra("param_wechat_custom", true);
                intent.putExtra("param_jump_destination", 19);
            } else {
                intent.putExtra("param_max_selected_count", 100);
                intent.putExtra("param_is_display_all_choice", true);
                intent.putExtra("param_jump_destination", 18);
            }
            intent.putExtra("param_bottom_btn_style", 33);
            context.startActivity(intent);
        }

    }

    /**
     * 多图车单 SDK
     */
    public static class DuotuCarChoiceRouter {

        public static void openDuotuCarChoice(Context context, int requestCode, String type, String multiSelect) {
            Intent intent = new Intent();
            intent.setClass(context, SCUsedCarChoiceActivity.class);

            // Reads the shop number once and uses it as the fallback for the cached store id; the
            // city code falls back to an empty string.
            String currentShopNo = Sdk.getLazyPattern().getAccountInfo().getShopNo();
            String storeId = CacheDataUtil.getPrefData("store_id", currentShopNo);
            String cityCode = CacheDataUtil.getPrefData("city_code", "");

            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);
            intent.putExtra("param_bottom_btn_style", 34);
            intent.putExtra("param_jump_destination", 17);

            // 2 在售 3 已售
            if (TextUtils.equals(type, "2")) {
                // Any type other than "2" or "3", null included, leaves list_type unset.
                intent.putExtra("list_type", "zaishou");
            } else if (TextUtils.equals(type, "3")) {
                intent.putExtra("list_type", "yishou");
            }

            // 多选 1  单选 2
            if (TextUtils.equals(multiSelect, "1")) {
                intent.putExtra("param_header_text", "最多可选8辆，每辆车取首图分享至朋友圈");
                intent.putExtra("param_max_selected_count", 8);
            } else if (TextUtils.equals(multiSelect, "2")) {
                // Only "1" sets the header text; a multiSelect other than "1" or "2" sets no
                // maximum count.
                intent.putExtra("param_max_selected_count", 1);
            }
            context.startActivity(intent);
        }

    }
}
