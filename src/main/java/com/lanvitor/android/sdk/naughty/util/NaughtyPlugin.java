/*
 * Plugin for the watchdog plugin manager that opens the menu screen when clicked. Constructing it
 * puts the FloatBuilder singleton into plugin mode. On click it gets the float window for the
 * view's context and starts MenuActivity only if that window exists and is not showing.
 */
package com.lanvitor.android.sdk.naughty.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvitor.android.sdk.naughty.activity.MenuActivity;
import com.lanvitor.android.sdk.naughty.widget.menu.FloatBuilder;
import com.lanvitor.android.sdk.naughty.widget.menu.FloatWindow;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.PluginManager;

public class NaughtyPlugin implements Plugin {

    public NaughtyPlugin() {
        FloatBuilder.getInstance().setPlugin(true);
    }

    @Override
    public void onCreate(Context context, PluginManager pluginManager) {

    }

    @Override
    public void onPluginClick(View view) {
        FloatWindow floatWindow = FloatBuilder.getInstance().getFloatWindow(view.getContext());
        // A null window or one already showing means the click does nothing.
        if (floatWindow != null && !floatWindow.isShowing()) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, MenuActivity.class));
        }
    }

    @Override
    public String getPluginName() {
        return "Naughty 功能项";
    }
}
