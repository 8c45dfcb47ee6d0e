/*
 * Registers an "open" entry for ReminderRouter.ReminderToCarSource. Its handler forwards the
 * Context under the null key and the Fragment under "fragment" to toCarSource.
 */
package com.lanvitor.android.router.core;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lanvitor.fengche.router.ReminderRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$reminder_toCarSource extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, ReminderRouter.ReminderToCarSource.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("fragment", Fragment.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The value is cast to the support-library android.support.v4.app.Fragment. A platform
        // android.app.Fragment stored in the map would therefore fail here with
        // ClassCastException.
        ReminderRouter.ReminderToCarSource.toCarSource(
          (Context) params.get(null),
          (Fragment) params.get("fragment")
        );
        return void.class;
      }
    });
  }
}
