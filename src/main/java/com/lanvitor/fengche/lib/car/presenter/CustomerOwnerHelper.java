/*
 * Fetches the car sources of a shop from the ERP service and passes the list to a
 * CustomerOwnerCallBack, showing a loading dialog while the request runs. On success a null list
 * becomes an empty list. The callback therefore receives a non-null list unless the activity has
 * been destroyed, in which case nothing happens. On failure the dialog closes and the error goes
 * to the shared error action without calling the callback. The context must be an Activity because
 * it is cast when the response arrives.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerOwnerHelper {

    private Context context;


    public CustomerOwnerHelper(Context context) {
        this.context = context;
    }

    public void getCarSourceByShopId(String shopId, final CustomerOwnerCallBack callBack) {
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        // The dialog is shown before the request is queued and is closed in both response
        // branches.
        loadingDialog.show();
        CarRetrofitFactory.getErpInstance()
                .create(ApiErp.class)
                .getCarSourceByShopId(shopId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // This is an unchecked cast of the response data.
                        List<CarSource> ownerList = (List<CarSource>) data;
                        handleOwnerList(ownerList);
                    }
                    protected void handleOwnerList(List<CarSource> dataList) {
                        // A null list is treated as an empty list, so the dialog is dismissed
                        // and the callback is still called.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        if (dataList == null) {
                            return;
                        }
                        // Dismisses only if the dialog is still showing, so a dialog that was
                        // already closed is left alone.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Runs after the dismiss, so the callback can open its own UI without the
                        // loading dialog on top.
                        callBack.onGotOwnerList(dataList);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Like CreateAssessHelper, this passes on the server's own error.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(context, error);
                    }
                });
    }
    /**
     * Gets an empty list rather than null when the server sends no data.
     */
    public interface CustomerOwnerCallBack{
        void onGotOwnerList(List<CarSource> ownerList);
    }
}
