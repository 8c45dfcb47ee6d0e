// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco:FlycoTabLayout, not served): one tab's
// title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
