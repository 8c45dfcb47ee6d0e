package com.lanvitor.sass.themecart.model;

/**
 * One action of an action bar (a filter such as brand or price): its function type, name, icon
 * text and whether it is selected.
 */
public class ActionItem {

    private int type;
    private String name;
    private String icon;
    private boolean selected;

    public ActionItem(int type, String name, String icon, boolean selected) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
