/*
 * Registers one entry that forwards the router id and nine string fields, from posterPageType to
 * attr, to NewPosterShareImage.onOpenNewShareImageNative. Unlike most route modules here, it
 * imports no Context and never reads the argument map's null key. The target therefore receives no
 * Context from this entry.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.android.sdk.library.poster.suportposter.router.NewPosterShareImage;

import java.util.List;
import java.util.Map;

class RouteModules$$newPosterShareImage extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, NewPosterShareImage.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("posterPageType", String.class, true), new ParamInfo("channel", String.class, true), new ParamInfo("imageUrl", String.class, true), new ParamInfo("posterId", String.class, true), new ParamInfo("content", String.class, true), new ParamInfo("qrCodeUrl", String.class, true), new ParamInfo("qrCodeType", String.class, true), new ParamInfo("shareUrl", String.class, true), new ParamInfo("attr", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // The nine strings are passed in the same order as the ParamInfo array, and each
                // absent key becomes null.
                NewPosterShareImage.onOpenNewShareImageNative((Integer) args.get("__RouterId__"), (String) args.get("posterPageType"), (String) args.get("channel"), (String) args.get("imageUrl"), (String) args.get("posterId"), (String) args.get("content"), (String) args.get("qrCodeUrl"), (String) args.get("qrCodeType"), (String) args.get("shareUrl"), (String) args.get("attr"));
                return Void.TYPE;
            }
        });
    }
}
