package com.lanvitor.fengche.event.prepare;

/**
 * 选中了一个整备项目 (its id and name), posted by the item list to its page.
 */
public class PrepareSelectItemEvent {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
