package com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of the new-car list's drop-down filters: the title shown and the value sent as the
 * search's vehicleType or priceRange ("" for no limit).
 */
public class ConditionItem {

    private String title;
    private String value;

    public ConditionItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /** 车型: the body types. */
    public static List<ConditionItem> productCarModelData() {
        List<ConditionItem> items = new ArrayList<>();
        items.add(new ConditionItem("不限", ""));
        for (String type : new String[]{"轿车", "SUV", "MPV", "跑车", "皮卡", "面包车"}) {
            items.add(new ConditionItem(type, type));
        }
        return items;
    }

    /** 指导价: the guidance price ranges in 10,000 yuan, as "from-to" ("from-" for no upper end). */
    public static List<ConditionItem> productGuidancePricingData() {
        List<ConditionItem> items = new ArrayList<>();
        items.add(new ConditionItem("不限", ""));
        int[] bounds = {0, 5, 10, 15, 20, 30, 50};
        for (int i = 0; i < bounds.length - 1; i++) {
            items.add(new ConditionItem(i == 0 ? bounds[1] + "万以下" : bounds[i] + "-" + bounds[i + 1] + "万",
                    bounds[i] + "-" + bounds[i + 1]));
        }
        int last = bounds[bounds.length - 1];
        items.add(new ConditionItem(last + "万以上", last + "-"));
        return items;
    }
}
