/*
 * Opens the store picker and the color picker for React Native purchase forms, passing current
 * values and the RN request code as extras. Both use plain startActivity, so no result comes back
 * through this caller's onActivityResult.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.base.view.ColorStatusActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.ShopSelectActivity;

/**
 * 适用于采购端页面的rn填写页面，带actionResult等其他的Router 引用的 Activity
 */
public class RouterPurchasePayRev {

    public static class ChooseShop {
        public static void chooseShop(Context mContext,int requestCode,String purStoreCell,boolean isEditable){

            Intent intent = new Intent(mContext, ShopSelectActivity.class);
            intent.putExtra("store_id", purStoreCell);
            // isEditable is sent under the key "alwaysNeedStore".
            intent.putExtra("alwaysNeedStore", isEditable);
            intent.putExtra("rnRequestCode", requestCode );

            mContext.startActivity(intent);
        }
    }

    public static class ColorRouter {
        public static void openColor(Context mContext,int requestCode,String colorCode,String colorName,String userInputText,int insideColor){

            Intent intent = new Intent(mContext, ColorStatusActivity.class);
            // insideColor 1001 selects ENTER_TYPE_RN_COLOR; any other value, including 0, selects
            // ENTER_TYPE_RN_INTERIOR_COLOR.
            if (insideColor == 1001) {
                intent.putExtra("activity_enter_type", "ENTER_TYPE_RN_COLOR");
            }else{
                intent.putExtra("activity_enter_type", "ENTER_TYPE_RN_INTERIOR_COLOR");
            }
            intent.putExtra("dict_code", colorCode);
            intent.putExtra("dict_name", colorName);
            intent.putExtra("user_input_text", userInputText);
            // The request code goes under "request_code" here, unlike the "rnRequestCode" key used
            // by ChooseShop.
            intent.putExtra("request_code", requestCode);

            mContext.startActivity(intent);
        }
    }
}
