package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;

import java.util.ArrayList;

/**
 * 选择业务员 for the opportunity and reminder libraries; the choice comes back to the caller's
 * onActivityResult under its request code.
 */
public class SellerSelectRouter {

    /**
     * 机会分配给业务员: singleList holds the customers to give away; the fragment gets the result.
     */
    public static class OpportunityToSellerSelect {
        @SuppressWarnings("unchecked")
        public static void toSellerSelect(Context context, ArrayList singleList, int requestCode, Fragment fragment) {
            SellerSingleSelectActivity.startForResult(singleList, null,
                    SellerSingleSelectType.TYPE_OPPORTUNITY_DISTRIBUTE_SELLER, requestCode, fragment);
        }
    }

    /**
     * 回访重新分配: selectedUsers holds the visits to give away; the activity gets the result.
     */
    public static class ReminderToSellerSelect {
        @SuppressWarnings("unchecked")
        public static void toSellerSelect(Context context, ArrayList selectedUsers, int requestCode) {
            if (context instanceof Activity) {
                SellerSingleSelectActivity.startForResult(selectedUsers, null, null,
                        SellerSingleSelectType.TYPE_VISITED_DISTRIBUTE, null, requestCode, (Activity) context);
            }
        }
    }
}
