/*
 * Wraps a Graphic template with a selection flag for card selection lists. The list overload
 * builds unselected items for display, and the single overload builds one already selected item.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片选择控制
 */

public class CardViewItem {
    private boolean isSelected;
    private Graphic graphic;

    public CardViewItem() {
    }

    /**
     * 将卡片数据列表转换为卡片数据集合
     *
     * @param graphics 模板数据列表
     */
    public static List<CardViewItem> convertToItem(@Nullable List<Graphic> graphics) {
        // A null list yields a new empty list rather than null, so callers can iterate the result
        // directly.
        if (graphics == null) {
            return new ArrayList<>();
        }
        // Presizing to graphics.size() avoids regrowth; items keep the input order, one per
        // Graphic, even if an element is null.
        List<CardViewItem> items = new ArrayList<>(graphics.size());
        for (int i = 0; i < graphics.size(); ++i) {
            CardViewItem item = new CardViewItem();
            item.setSelected(false);
            item.setGraphic(graphics.get(i));
            items.add(item);
        }
        return items;
    }

    /**
     * 将单个模板数据转换为已选中的卡片数据
     *
     * @param graphic 模板数据
     */
    public static CardViewItem convertToItem(Graphic graphic) {
        // The item stores the given Graphic reference itself, so later changes to that Graphic
        // show through the item.
        CardViewItem item = new CardViewItem();
        item.setSelected(true);
        item.setGraphic(graphic);
        return item;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Graphic getGraphic() {
        return graphic;
    }

    public void setGraphic(Graphic graphic) {
        this.graphic = graphic;
    }
}
