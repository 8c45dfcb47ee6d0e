/*
 * Parses the JSON filter state passed in, picks a filter-page layout from its status string, and
 * opens the filter screen with both. The JSON becomes a CustomerListFilterData, and its status
 * decides which option groups a CustomerListFilterConfig.Builder fills. The built config then
 * receives the caller's request code, and CustomerListFilterActivity.start gets the config
 * together with the parsed data.
 */
package com.lanvitor.fengche.crm.filter.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.filter.view.CustomerListFilterActivity;

/**
 * 客户管理 - 筛选
 * <p>
 * 根据传入的筛选数据打开筛选页面。
 */
@Deprecated
public class CustomerListFilterBridge {

    /**
     * The context must be an Activity, because it is cast at the end; any other Context throws
     * ClassCastException there. Malformed JSON makes Gson throw before any screen is opened.
     */
    public static void openCustomerListFilter(Context context, int requestCode, String data) {
        CustomerListFilterData oldData = new Gson().fromJson(data, CustomerListFilterData.class);
        // Gson yields null for input such as the JSON literal null, and in that case nothing is
        // opened.
        if (oldData == null) {
            return;
        }

        // A switch on a null String throws NullPointerException, so a missing status is mapped to
        // the empty string. That empty status then gets the same full default layout as an unknown
        // status.
        if (oldData.getStatus() == null) {
            oldData.setStatus("");
        }

        // 按客户状态选择筛选项配置
        CustomerListFilterConfig config;
        switch (oldData.getStatus()) {
            case "":
                config = new CustomerListFilterConfig.Builder()
                        .setDefault()
                        .build();
                break;

            // Status "1" gets only the first six level options (all levels, then NONE, H, A, B, C)
            // and the default visit, sell-car and flip-car groups. It adds no arrive options and
            // sets the arrive-time hide flag.
            case "1":
                config = new CustomerListFilterConfig.Builder()
                        .addLevel(new CustomerListFilterConfig.Item("所有等级", "", true))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.NONE.getPlain(), LevelType.NONE.toString(), false, R.drawable.ic_level_none))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.H.getPlain(), LevelType.H.toString(), false, R.drawable.ic_level_h))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.A.getPlain(), LevelType.A.toString(), false, R.drawable.ic_level_a))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.B.getPlain(), LevelType.B.toString(), false, R.drawable.ic_level_b))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.C.getPlain(), LevelType.C.toString(), false, R.drawable.ic_level_c))
                        .setDefaultVisitItems()
                        .setDefaultSellCarItems()
                        .setDefaultFlipCarItems()
                        .hideArriveTime(true)
                        .build();
                break;

            // Status "2" is the only branch that adds arrive options itself. It uses the default
            // arrive set without the last "none" entry, four options in all, and leaves the
            // arrive-time flag false.
            case "2":
                config = new CustomerListFilterConfig.Builder()
                        .addLevel(new CustomerListFilterConfig.Item("所有等级", "", true))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.NONE.getPlain(), LevelType.NONE.toString(), false, R.drawable.ic_level_none))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.H.getPlain(), LevelType.H.toString(), false, R.drawable.ic_level_h))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.A.getPlain(), LevelType.A.toString(), false, R.drawable.ic_level_a))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.B.getPlain(), LevelType.B.toString(), false, R.drawable.ic_level_b))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.C.getPlain(), LevelType.C.toString(), false, R.drawable.ic_level_c))
                        .setDefaultVisitItems()
                        .addArrive(new CustomerListFilterConfig.Item("全部", "", true))
                        .addArrive(new CustomerListFilterConfig.Item("一次到店", "once", true))
                        .addArrive(new CustomerListFilterConfig.Item("二次到店", "twice", true))
                        .addArrive(new CustomerListFilterConfig.Item("多次到店", "many", true))
                        .setDefaultSellCarItems()
                        .setDefaultFlipCarItems()
                        .build();
                break;

            // Status "3" matches "1" except that the arrive-time flag stays false, while the
            // arrive option list is still empty.
            case "3":
                config = new CustomerListFilterConfig.Builder()
                        .addLevel(new CustomerListFilterConfig.Item("所有等级", "", true))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.NONE.getPlain(), LevelType.NONE.toString(), false, R.drawable.ic_level_none))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.H.getPlain(), LevelType.H.toString(), false, R.drawable.ic_level_h))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.A.getPlain(), LevelType.A.toString(), false, R.drawable.ic_level_a))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.B.getPlain(), LevelType.B.toString(), false, R.drawable.ic_level_b))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.C.getPlain(), LevelType.C.toString(), false, R.drawable.ic_level_c))
                        .setDefaultVisitItems()
                        .setDefaultSellCarItems()
                        .setDefaultFlipCarItems()
                        .build();
                break;

            // Status "4" adds no level options at all, so the level list in the built config is
            // empty.
            case "4":
                config = new CustomerListFilterConfig.Builder()
                        .setDefaultVisitItems()
                        .setDefaultSellCarItems()
                        .setDefaultFlipCarItems()
                        .hideArriveTime(true)
                        .build();
                break;

            // Status "5" offers only all levels, FAIL and INVALID. Calling the flip-car defaults
            // before the sell-car defaults changes nothing, since each fills its own list.
            case "5":
                config = new CustomerListFilterConfig.Builder()
                        .addLevel(new CustomerListFilterConfig.Item("所有等级", "", true))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.FAIL.getPlain(), LevelType.FAIL.toString(), false, R.drawable.ic_level_fail))
                        .addLevel(new CustomerListFilterConfig.Item(LevelType.INVALID.getPlain(), LevelType.INVALID.toString(), false, R.drawable.ic_level_invalid))
                        .setDefaultVisitItems()
                        .setDefaultFlipCarItems()
                        .setDefaultSellCarItems()
                        .hideArriveTime(true)
                        .build();
                break;

            default:
                config = new CustomerListFilterConfig.Builder()
                        .setDefault()
                        .build();
                break;
        }

        // The request code goes onto the built config rather than through the Builder. It is set
        // after the switch so that every branch gets it.
        config.setRequestCode(requestCode);
        CustomerListFilterActivity.start((Activity) context, config, oldData);
    }
}
