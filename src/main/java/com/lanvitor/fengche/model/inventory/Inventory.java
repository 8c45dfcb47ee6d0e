package com.lanvitor.fengche.model.inventory;

import java.util.List;

/**
 * 库存预警: one page of the cars that have stood too long.
 */
public class Inventory {

    private List<InventoryItem> inventoryItems;

    public List<InventoryItem> getInventoryItems() {
        return inventoryItems;
    }
}
