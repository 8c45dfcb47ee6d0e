package com.lanvitor.fengche.lib.multipic.router;

import android.content.Context;

import com.lanvitor.fengche.lib.pic.open.DuotuOpenRouter;

import java.util.ArrayList;

/**
 * 多图的老流程 (route "duotuHandler"): the nine-photo page of the picture library, for cars that
 * still take the old flow (see MultiPicOpenRouter).
 */
public class OldPicOpenRouter {

    public static void openDuotuModule(Context context, int flags, String carId, ArrayList<String> carIds,
                                       Boolean isTangeche, String extraData) {
        DuotuOpenRouter.duotuHandler.openDuotuModule(context, flags, carId, carIds, isTangeche, null, extraData);
    }
}
