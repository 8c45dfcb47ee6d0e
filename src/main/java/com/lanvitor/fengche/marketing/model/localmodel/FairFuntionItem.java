/*
 * Builds the fixed list of four function entries, each pairing a drawable resource id with a
 * Chinese title. productData picks one of two parallel icon arrays and zips it with the titles
 * array by index.
 */
package com.lanvitor.fengche.marketing.model.localmodel;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

public class FairFuntionItem {
    private int mIcon;
    private String mTitle;

    public static List<FairFuntionItem> productData(boolean isTouTiao) {
        int [] defaultIcons = new int[]{R.drawable.marketing_send_msg_to_all_icon_default,
                R.drawable.marketing_data_analysis_icon_default,R.drawable.marketing_material_library_icon_default,
                R.drawable.marketing_explosive_article_icon_default};
        int [] icons = new int[]{R.drawable.marketing_send_msg_to_all_icon,
                R.drawable.marketing_data_analysis_icon,R.drawable.marketing_material_library_icon
                ,R.drawable.marketing_explosive_article_icon};

        String  [] titles =new String[]{"图文群发","数据分析","素材库","爆款文章"};

        // When isTouTiao is false, the _default drawables replace the other set; the titles are
        // the same either way.
        if (!isTouTiao){
            icons =defaultIcons;
        }
        ArrayList<FairFuntionItem> fairFuntionItemArrayList = new ArrayList<>();
        // The loop runs to icons.length but also indexes titles, so both arrays must keep the same
        // length and order, or a title lands on the wrong icon or the index runs past the end.
        for (int loopIndex =0 ; loopIndex< icons.length;loopIndex++){
            FairFuntionItem fairFuntionItem = new FairFuntionItem();
            fairFuntionItem.setmIcon(icons[loopIndex]);
            fairFuntionItem.setmTitle(titles[loopIndex]);
            fairFuntionItemArrayList.add(fairFuntionItem);
        }
        return fairFuntionItemArrayList;
    }

    public int getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
