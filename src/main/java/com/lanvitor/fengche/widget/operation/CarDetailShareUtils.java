/*
 * Turns a chosen car-detail Operation into a router callback. Most types put an RNCarShareEnum
 * value under "type" in a params map, and EDIT, UPDATE_APPRAISAL_INFO, CAR_DETECT and non-dealer
 * TUI_CHE also add "code". That map goes to Router.invokeCallback with the request code.
 * CANCEL_ORDER, and TUI_CHE in the "CHANNEL_DFC_DEALER" channel, instead call ShareOperationsUtils
 * and return without a callback.
 */
package com.lanvitor.fengche.widget.operation;

import android.content.Context;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.util.share.RNCarShareEnum;
import com.lanvitor.fengche.util.share.ShareOperationsUtils;

import java.util.HashMap;
import java.util.Map;

public class CarDetailShareUtils {

    /**
     * carId is read only by the cancel-order and dealer return-car branches. routerRequestCode
     * always keys the callback and is also copied into "code" for four types.
     */
    public static void doCarDetailOperation(Context context, String carId, int routerRequestCode, Operation operationItem) {
        // Left as a raw map because it holds both String "type" values and Integer "code" values.
        Map params = new HashMap();
        // A type outside the listed cases matches nothing and still reaches the callback with an
        // empty map. A null type makes the enum switch throw NullPointerException.
        switch (operationItem.getType()) {
            case TO_WHOLESALE_MARKET:
                params.put("type", getValue(RNCarShareEnum.CHANGE_AUCTION));
                break;
            case WHOLESALED_MARKET:
                params.put("type", getValue(RNCarShareEnum.HAVE_CHANGE_AUCTION));
                break;
            case EDIT:
                params.put("type", getValue(RNCarShareEnum.PUBLISH_CAR));
                params.put("code", routerRequestCode);
                break;
            case PRICE:
                params.put("type", getValue(RNCarShareEnum.MAKE_PRICE));
                break;
            case RESTOCK:
                params.put("type", getValue(RNCarShareEnum.RE_IN_STOCK));
                break;
            case UNSHELVE:
                params.put("type", getValue(RNCarShareEnum.OUT_STORE));
                break;
            case SHELVE:
                params.put("type", getValue(RNCarShareEnum.IN_STORE));
                break;
            case CANCEL_STOCK:
                params.put("type", getValue(RNCarShareEnum.CANCEL_STOCK));
                break;
            case CANCEL_ORDER:
                // The cancel flow is handed over entirely, and the early return skips the router
                // callback.
                ShareOperationsUtils.doCancel(context, carId, routerRequestCode, getValue(RNCarShareEnum.CANCEL_BOOK));
                return;
            case UNDO_AUDIT:
                params.put("type", getValue(RNCarShareEnum.CANCEL_AUDIT));
                break;
            case MODIFY_STOCK_STATUS: { // 修改库存的状态
                params.put("type", getValue(RNCarShareEnum.MODIFY_STATES));
                break;
            }
            case ORDER:
                params.put("type", getValue(RNCarShareEnum.BOOK_CAR));
                break;
            case CHANGE_APPRAISAL_BELONG:
                params.put("type", getValue(RNCarShareEnum.RE_DISTRIBUTION));
                break;
            case FLIP_CAR:
                params.put("type", getValue(RNCarShareEnum.TANGECHE));
                break;
            case TRANSLATION_SHOP:
                params.put("type", getValue(RNCarShareEnum.CAR_TRANSITION));
                break;
            case UPDATE_APPRAISAL_INFO:
                params.put("type", getValue(RNCarShareEnum.EDIT_ASSESS));
                params.put("code", routerRequestCode);
                break;
            case TUI_CHE: {
                // Only the "CHANNEL_DFC_DEALER" channel runs the return flow directly; like
                // cancel-order it returns, so no router callback is sent for it. Every other
                // channel gets a typed callback.
                if (ChannelFactory.getInstance(context).getChannel().equals("CHANNEL_DFC_DEALER")){
                    ShareOperationsUtils.doReturn(context, carId, routerRequestCode, getValue(RNCarShareEnum.RETURN_CAR));
                    return;
                }else{
                    params.put("type", getValue(RNCarShareEnum.RETURN_CAR));
                    params.put("code", routerRequestCode);
                }
                break;
            }
            case CAR_DETECT: {
                params.put("type", getValue(RNCarShareEnum.CAR_DETECTION));
                params.put("code", routerRequestCode);
                break;
            }
            case LOOK_CONTRACT: {
                params.put("type", getValue(RNCarShareEnum.LOOP_CONTRACT));
                break;
            }
            case SIGN_CONTRACT: {
                params.put("type", getValue(RNCarShareEnum.SIGN_CONTRACT));
                break;
            }
            case PURCHASE_APPROVAL: {
                params.put("type", getValue(RNCarShareEnum.PURCHASE_APPROVAL));
                break;
            }
            case CAR_IN_STOCK: {
                params.put("type", getValue(RNCarShareEnum.CAR_IN_STOCK));
                break;
            }
            case SELL: {
                params.put("type", getValue(RNCarShareEnum.SELL_CAR));
                // Also calls FengCheAppUtil.addBury with "ERP-APP-CAR-SELL" before the callback is
                // sent.
                FengCheAppUtil.addBury("ERP-APP-CAR-SELL");
                break;
            }
            case UPSHELF_JIAXUAN:{
                params.put("type", getValue(RNCarShareEnum.UPSHELF_JIAXUAN));
                break;
            }
            case UNUPSHELF_JIAXUAN:{
                params.put("type", getValue(RNCarShareEnum.UNUPSHELF_JIAXUAN));
                break;
            }
            case JIAXUAN_REFRESH:{
                params.put("type", getValue(RNCarShareEnum.JIAXUAN_REFRESH));
                break;
            }
            case JIAXUAN_REFRESHED:{
                params.put("type", getValue(RNCarShareEnum.JIAXUAN_REFRESHED));
                break;
            }
            case JIAXUAN_ORDER:{
                params.put("type", getValue(RNCarShareEnum.JIAXUAN_ORDER));
                break;
            }
        }
        // Reached by every case except the two early returns.
        Router.invokeCallback(routerRequestCode, params);
    }

    private static String getValue(RNCarShareEnum paramEnum) {
        return paramEnum.getValue();
    }
}
