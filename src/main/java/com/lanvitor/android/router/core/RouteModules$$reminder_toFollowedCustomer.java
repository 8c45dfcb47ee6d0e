/*
 * Registers an "open" entry for ReminderRouter.ReminderToFollowedCustomer. Its handler passes the
 * Context from the map's null key and the "saleId" string to toFollowedCustomer.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ReminderRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$reminder_toFollowedCustomer extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, ReminderRouter.ReminderToFollowedCustomer.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("saleId", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // saleId is cast to String, so a number stored under that key throws ClassCastException
        // rather than being converted.
        ReminderRouter.ReminderToFollowedCustomer.toFollowedCustomer(
          (Context) params.get(null),
          (String) params.get("saleId")
        );
        return void.class;
      }
    });
  }
}
