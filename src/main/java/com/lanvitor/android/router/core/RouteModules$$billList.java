/*
 * Registers two entries on OpenBillList, open and open.present, each taking billType and
 * accountCode. Each invoke reads both values from the map and passes them, with the Context, to
 * open or openPresent respectively.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.OpenBillList;

import java.util.List;
import java.util.Map;

class RouteModules$$billList extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // In this entry, billType and accountCode are both flagged true.
        methods.add(new MethodInfo(this, OpenBillList.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("billType", Integer.class, true),
                new MethodInfo.ParamInfo("accountCode", String.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                // billType is cast to Integer, so a Long or String stored under that key throws
                // ClassCastException here.
                OpenBillList.open(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("billType"),
                    (java.lang.String) params.get("accountCode")
                );
                return void.class;
            }
        });
        // This entry differs from the one above only in its name, its false flags on both
        // parameters and its target method, openPresent.
        methods.add(new MethodInfo(this, OpenBillList.class,
            false, void.class, "open.present",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("billType", Integer.class, false),
                new MethodInfo.ParamInfo("accountCode", String.class, false)}) {
            @Override public Object invoke(Map<String, Object> params) {
                OpenBillList.openPresent(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("billType"),
                    (java.lang.String) params.get("accountCode")
                );
                return void.class;
            }
        });
    }
}
