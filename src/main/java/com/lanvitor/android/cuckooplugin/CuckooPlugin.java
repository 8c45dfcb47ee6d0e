/*
 * Plugin that keeps the Context handed to onCreate and, on each click, builds a route intent from
 * the strings "cuckooShakeMotion" and "open" with an empty parameter map and calls it through
 * Router.
 */
package com.lanvitor.android.cuckooplugin;

import android.content.Context;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.PluginManager;

import java.util.HashMap;

public class CuckooPlugin implements Plugin {

    private Context context;

    @Override
    public void onCreate(Context context, PluginManager pluginManager) {
        this.context=context;
    }

    @Override
    public void onPluginClick(View view) {
        // onCreate must have run first, because the call uses the stored context; exceptions from
        // building or calling the route are printed and not rethrown.
        try {
            RouteIntent intent = RouteIntent.createWithParams("cuckooShakeMotion","open",new HashMap<>());
            Router.parse(intent).call(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPluginName() {
        return "日志反馈摇一摇";
    }

}
