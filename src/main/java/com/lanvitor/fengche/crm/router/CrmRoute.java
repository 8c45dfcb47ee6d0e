/*
 * Static helpers that let outside callers open CRM screens by packing their arguments into intent
 * extras under fixed keys read by the target activities.
 */
package com.lanvitor.fengche.crm.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.crm.page.msg.SendMessageActivity;
import com.lanvitor.fengche.crm.page.taskremind.TaskRemindActivity;

/**
 * 功能描述：所有session供外部调用
 *
 */

public class CrmRoute {

    public static class MsgTemplatePage {
        public static void openSendMsgPage(Context context, int reqCode, String crmId, String customerPhone, String storeCode) {
            Intent intent = new Intent(context, SendMessageActivity.class);
            intent.putExtra("extra_phone", customerPhone);
            intent.putExtra("extra_crm_id", crmId);
            intent.putExtra("extra_store", storeCode);
            // The request code travels only as an extra, because startActivity returns no result
            // to the caller.
            intent.putExtra("DFC_ROUTER_REQ_CODE", reqCode);
            context.startActivity(intent);
        }
    }

    public static class ShowCustomerTask {

        public static void openModifyBuyCarDemand(Context context, int reqCode,String other,String buyDemand,String sellDemand,String customer) {
            Intent intent = new Intent(context,TaskRemindActivity.class);
            // Each string goes in under a key equal to its parameter name.
            intent.putExtra("other",other);
            intent.putExtra("buyDemand",buyDemand);
            intent.putExtra("sellDemand",sellDemand);
            intent.putExtra("customer",customer);
            context.startActivity(intent);
        }
    }
}
