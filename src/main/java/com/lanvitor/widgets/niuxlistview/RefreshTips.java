package com.lanvitor.widgets.niuxlistview;

/**
 * The hints a pull-to-refresh header shows while it is pulled.
 */
public interface RefreshTips {
    /** One of the hints, picked at random. */
    String getRandomTip();
}
