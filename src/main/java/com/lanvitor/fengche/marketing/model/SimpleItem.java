/*
 * Builds the five icon-and-title entries of the product fair home screen and holds each one as a
 * mutable drawable resource id plus title.
 */
package com.lanvitor.fengche.marketing.model;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleItem {
    private int mIcon;
    private String mTitle;

    /**
     * isOpenFunction picks the full icon set, otherwise the *_default set; titles are the same
     * either way and match icons by position.
     */
    public static List<SimpleItem> productFairHomeData(boolean isOpenFunction) {
        int[] icons;
        int[] unOpenIcons = new int[]{R.drawable.marketing_send_msg_to_all_icon_default, R.drawable.marketing_data_analysis_icon_default,
                R.drawable.marketing_material_library_icon_default, R.drawable.marketing_explosive_article_icon_default,
                R.drawable.marketing_operation_book_icon_default};
        int[] openIcons = new int[]{R.drawable.marketing_send_msg_to_all_icon, R.drawable.marketing_data_analysis_icon,
                R.drawable.marketing_material_library_icon, R.drawable.marketing_explosive_article_icon,
                R.drawable.marketing_operation_book_icon};
        icons = (isOpenFunction ? openIcons : unOpenIcons);

        String[] titles = new String[]{"图文群发", "数据分析", "素材库", "爆款文章", "运营宝典"};

        return fillData(icons, titles);
    }

    /**
     * Pairs icons[i] with titles[i] in order; the loop runs over icons, so titles must be at least
     * as long or an ArrayIndexOutOfBoundsException follows; here both hold five entries, giving
     * five items.
     */
    private static List<SimpleItem> fillData(int[] icons, String[] titles) {
        List<SimpleItem> items = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            SimpleItem item = new SimpleItem();
            item.setIcon(icons[i]);
            item.setTitle(titles[i]);
            items.add(item);
        }
        return items;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
