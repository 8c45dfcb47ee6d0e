/*
 * Asks the order service whether the logged-in user's store is a consignment shop and passes the
 * decoded state to the view. The constructor uses one Context both as the Android context and as
 * the IFlipCar view. The request runs asynchronously, and replies reach the view only until
 * detachView clears it; later replies are dropped.
 */
package com.lanvitor.fengche.flipcar.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.flipcar.FlipCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.flipcar.interfaces.IFlipCar;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;

/**
 * 翻新车类型判断。presenter
 *
 */
public class FlipCarPresenter {

    private Context context;

    public FlipCarPresenter(Context context) {
        this.context = context;
        // The context must implement IFlipCar, otherwise this cast throws ClassCastException at
        // construction.
        this.flipCarView = (IFlipCar) context;
        this.flipCarApi = RetrofitFactory.getOrderInstance().create(FlipCarApi.class);
    }

    private IFlipCar flipCarView;
    private FlipCarApi flipCarApi;

    public void getIsConsignmentShop() {
        String storeCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();

        flipCarApi.getIsConsignmentShop(storeCode).enqueue(new StandCallback() {
            @Override
            protected void onFailed(ResponseError error) {
                if(flipCarView!=null){
                    flipCarView.onFailed();
                    // The shared error handling runs only while a view is attached, right after
                    // the view is told of the failure.
                    ErrorHandler.commonError(context, error);
                }

            }

            @Override
            protected void onSuccess(Object obj) {
                // The response object is cast to LeasingReplaceState, so a body of another type
                // throws here.
                notifySuccess((LeasingReplaceState) obj);
            }

            protected void notifySuccess(LeasingReplaceState replaceState) {
                if(flipCarView!=null){
                    flipCarView.onSuccessed(replaceState);
                }

            }
        });
    }

    /**
     * Call this when the view goes away so that late replies neither reach it nor trigger error
     * handling.
     */
    public void detachView() {
        this.flipCarView = null;
    }
}
