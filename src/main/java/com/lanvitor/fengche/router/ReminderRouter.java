/*
 * Routes from reminders to the car source list or to a customer's follow-up screen. The car source
 * route checks the permissions in order: an assessment manager gets the full assess list, and an
 * appraiser gets the list limited to their own login name. A user with neither permission gets no
 * screen. The account used here is the one from the reminder library's AccountInfoManager.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lanvitor.fengche.crm.customer.FollowedCustomerActivity;
import com.lanvitor.fengche.reminderlibrary.ReminderRegister;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

public class ReminderRouter {

    public static class ReminderToCarSource {
        /**
         * The Intent is built from fragment.getContext() and started through the fragment, so the
         * context parameter plays no part.
         */
        public static void toCarSource(Context context, Fragment fragment) {
            if (ReminderRegister.hasPermission("APP-TABLE-ASSESS_MGR")) {
                Intent intent = new Intent(fragment.getContext(), CarSourceTypeActivity.class);
                intent.putExtra("list_type", "assess" );
                intent.putExtra("store_id", "");
                intent.putExtra("city_code", "");
                intent.putExtra("isFromCarSourceType", false);
                fragment.startActivity(intent);
            } else if (ReminderRegister.hasPermission("SHIELD-APPRAISER")) {
                Intent intent = new Intent(fragment.getContext(), CarSourceTypeActivity.class);
                intent.putExtra("list_type", "assess" );
                intent.putExtra("store_id", "");
                intent.putExtra("city_code", "");
                intent.putExtra("assess_id", AccountInfoManager.getLoginInfoWithExitAction().getLoginName());
                intent.putExtra("isFromCarSourceType", false);
                intent.putExtra("has_appraisal", true);
                fragment.startActivity(intent);
            }
        }
    }

    public static class ReminderToFollowedCustomer {
        public static void toFollowedCustomer(Context context, String customerId) {
            // The customerId argument is sent under the "sale_id" key.
            Intent intent = new Intent(context, FollowedCustomerActivity.class);
            intent.putExtra("sale_id", customerId);
            context.startActivity(intent);
        }
    }
}
