package com.lanvitor.watchdog.service.helper;

import android.content.Context;
import android.view.View;

/**
 * A debug tool shown in the watchdog's menu under its name; the menu opens it by a click.
 */
public interface Plugin {

    void onCreate(Context context, PluginManager pluginManager);

    void onPluginClick(View view);

    String getPluginName();
}
