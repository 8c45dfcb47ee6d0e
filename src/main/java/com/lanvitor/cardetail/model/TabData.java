package com.lanvitor.cardetail.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab of the car detail's tab strips. */
public class TabData implements CustomTabEntity {

    private final String title;

    public TabData(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
