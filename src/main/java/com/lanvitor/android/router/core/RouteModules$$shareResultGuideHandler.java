/*
 * Registers two entries on ShareResultGuideOpenRouter that take the same two keys. The first calls
 * openShareGuideWindowModule and the second calls openMiniProgramWindow, each with the null-key
 * context, the Integer __RouterId__ and the Boolean immediately.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.guidewindow.open.ShareResultGuideOpenRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$shareResultGuideHandler extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, ShareResultGuideOpenRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("immediately", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                ShareResultGuideOpenRouter.openShareGuideWindowModule((Context) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("immediately"));
                return void.class;
            }
        });
        // This entry's parameter list matches the "open" entry exactly, with __RouterId__ flagged
        // false and immediately flagged true. Only the name string "openMini" and the called
        // method differ.
        methodInfoList.add(new MethodInfo(this, ShareResultGuideOpenRouter.class, false, void.class, "openMini", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("immediately", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                ShareResultGuideOpenRouter.openMiniProgramWindow((Context) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("immediately"));
                return void.class;
            }
        });
    }
}
