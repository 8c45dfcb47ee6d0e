/*
 * Registers two entries on OpportunityActivity.ReminderToOpportunity, "sale" and "assessor", each
 * taking an identifier plus a "title" string. Both handlers read the Context from the map's null
 * key. "sale" forwards "salePhone" to toSaleOpportunity, and "assessor" forwards "assessId" to
 * toAssessorOpportunity.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityActivity;

import java.util.List;
import java.util.Map;

class RouteModules$$reminder_toOpportunity extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    // "title" is declared in both entries, and each handler reads it from the map passed to its
    // own invoke call.
    methods.add(new MethodInfo(this, OpportunityActivity.ReminderToOpportunity.class, false, void.class, "sale", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("salePhone", String.class, false),
        new MethodInfo.ParamInfo("title", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        OpportunityActivity.ReminderToOpportunity.toSaleOpportunity(
          (Context) params.get(null),
          (String) params.get("salePhone"),
          (String) params.get("title")
        );
        return void.class;
      }
    });
    methods.add(new MethodInfo(this, OpportunityActivity.ReminderToOpportunity.class, false, void.class, "assessor", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("assessId", String.class, false),
        new MethodInfo.ParamInfo("title", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // This handler reads "assessId", not "salePhone". A map filled for the "sale" entry would
        // therefore pass null as the identifier here.
        OpportunityActivity.ReminderToOpportunity.toAssessorOpportunity(
          (Context) params.get(null),
          (String) params.get("assessId"),
          (String) params.get("title")
        );
        return void.class;
      }
    });
  }
}
