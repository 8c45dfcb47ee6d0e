/*
 * Opens the pending-business screen, either through the protocol jump helper when no tab is given
 * or directly with tab, task type and position extras.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class BusinessUndoRouter {

    /**
     * Without tabType only taskFlag matters, reduced by parseFlag. With tabType, "all" keeps
     * taskTypeName as the position, and any other tab forces position 0. For example, tabType
     * "sale" gives tab_type 1 and position 0.
     */
    public static void toBusinessUndone(Context context, int startPosition, String taskFlag, String taskType, String taskTypeName, String tabType) {
        if (TextUtils.isEmpty(tabType)) {
            ProtocolJumpUtil.toBusinessUndone(context, parseFlag(taskFlag));
            return;
        }
        Intent intent = new Intent(context, UntreatedActivity.class);
        if (TextUtils.equals("all", tabType)) {
            intent.putExtra("tab_type", 0);
        } else if (TextUtils.equals("sale", tabType)) {
            intent.putExtra("tab_type", 1);
            taskTypeName = "0";
        } else {
            intent.putExtra("tab_type", 2);
            taskTypeName = "0";
        }
        intent.putExtra("task_type", taskType);
        intent.putExtra("position", Integer.parseInt(taskTypeName));
        context.startActivity(intent);
    }

    /**
     * Maps null, "0" and "-1" to 0, and "1" or any other text to 1; for example "2" gives 1.
     */
    private static int parseFlag(String flag) {
        if (flag == null) {
            return 0;
        }
        switch (flag) {
            case "0":
                return 0;
            case "1":
                return 1;
            case "-1":
                return 0;
            default:
                return 1;
        }
    }
}
