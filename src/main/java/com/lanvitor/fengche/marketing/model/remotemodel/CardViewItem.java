/*
 * Wraps Graphic objects with a selection flag for display as cards. The two convertToItem
 * overloads differ only in the starting flag: false for each item built from a list, and true for
 * a single item.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CardViewItem {

    private boolean isSelected;
    private Graphic graphic;

    public static List<CardViewItem> convertToItem(@Nullable List<Graphic> graphics) {
        List<CardViewItem> cardViewItems;
        // A null list yields an empty, mutable list rather than null, so callers can iterate over
        // it or add to it without checks.
        if (graphics == null) {
            cardViewItems = new ArrayList<>();
        } else {
            // The list is presized to the input size. Items keep the input order and hold the same
            // Graphic references as the input.
            cardViewItems = new ArrayList<>(graphics.size());
            for (int i = 0; i < graphics.size(); i++) {
                CardViewItem item = new CardViewItem();
                item.setSelected(false);
                item.setGraphic(graphics.get(i));
                cardViewItems.add(item);
            }
        }

        return cardViewItems;
    }


    public static CardViewItem convertToItem(Graphic graphic) {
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
