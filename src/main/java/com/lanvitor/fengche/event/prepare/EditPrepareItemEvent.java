package com.lanvitor.fengche.event.prepare;

/**
 * 编辑一个整备项目 (its id and name), posted by the item list to open the edit page.
 */
public class EditPrepareItemEvent {

    private String id;
    private String itemName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
