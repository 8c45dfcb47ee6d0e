/*
 * Registers an "open" entry for SellerSelectRouter.ReminderToSellerSelect. Its handler forwards
 * the Context under the null key, an ArrayList under "selectedUsers" and an integer under
 * "requestCode" to toSellerSelect.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SellerSelectRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteModules$$reminder_toSellerSelect extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, SellerSelectRouter.ReminderToSellerSelect.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("selectedUsers", ArrayList.class, false),
        new MethodInfo.ParamInfo("requestCode", int.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The list is cast to the raw ArrayList type, so its element type is not checked here.
        // Another List implementation, such as a LinkedList, would throw ClassCastException.
        SellerSelectRouter.ReminderToSellerSelect.toSellerSelect(
          (Context) params.get(null),
          (ArrayList) params.get("selectedUsers"),
          (Integer) params.get("requestCode")
        );
        return void.class;
      }
    });
  }
}
