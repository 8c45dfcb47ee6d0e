package com.lanvitor.fengche.lib.car.interfaces.base;

import java.util.List;

/**
 * What the host app gives the car library at start (CarLibAppProxy.init): the logged-in user,
 * its shop and permissions, and the listener that does the host's requests and screen jumps.
 */
public interface CarLibInit {

    /** The host's request / navigation listener (the screens cast it to their own listener). */
    BaseHttpLoadListener getHttpLoadListener();

    String getId();

    String getLoginName();

    String getNickName();

    String getToken();

    String getStoreId();

    int getStoreType();

    /** The permission codes of the user, such as "ACCREDIT-CAR-BASIC". */
    List<String> getPermissions();
}
