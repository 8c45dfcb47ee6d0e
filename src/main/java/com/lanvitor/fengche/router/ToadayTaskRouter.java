package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityGrabActivity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;

/**
 * 今日任务的路由: 机会库抢单, 新增商机, 待分配
 */
public class ToadayTaskRouter {

    /**
     * 机会库抢单
     */
    public static class ChanceOrderRob {
        public static void toChanceOrderRob(Context context, int requestCode) {
            context.startActivity(new Intent(context, OpportunityGrabActivity.class));
        }
    }

    /**
     * 新增商机: the tab from the message type.
     */
    public static class NewBusiness {
        public static void toNewBusiness(Context context, int requestCode, String msgType) {
            ProtocolJumpUtil.toNewBusiness(context, tabIndex(msgType));
        }
    }

    /**
     * 待分配: the tab from the message type.
     */
    public static class Waitassign {
        public static void toWaitassign(Context context, int requestCode, String msgType) {
            ProtocolJumpUtil.toWaitAssign(context, tabIndex(msgType));
        }
    }

    /**
     * As the protocol jump reads "msgType": none, "-1" and "0" give the first tab, any other the
     * second.
     */
    static int tabIndex(String msgType) {
        if (msgType == null || "-1".equals(msgType) || "0".equals(msgType)) {
            return 0;
        }
        return 1;
    }
}
