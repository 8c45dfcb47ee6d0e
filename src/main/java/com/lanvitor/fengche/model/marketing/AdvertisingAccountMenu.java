package com.lanvitor.fengche.model.marketing;

/**
 * One entry of the spread account's menu: its icon, its name and the protocol link it opens.
 */
public class AdvertisingAccountMenu {
    private String menuIcon;
    private String menuName;
    private String menuUrl;

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }
}
