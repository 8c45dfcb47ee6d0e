/*
 * Loads one page of car search results for a VIN and hands them to the Activity that created the
 * presenter. The constructor takes a context that must also implement ICbCarList. loadDatas
 * enqueues an asynchronous search, and its callback forwards success or failure to that same
 * object unless the Activity is finishing.
 */
package com.lanvitor.fengche.clipboard.presener;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.clipboard.interfaces.ICbCarList;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.findcar.CarAndCount;

public class CbCarListPresener {

    private Context context;
    private ICbCarList carListView;
    private AppCarApi carApi;

    public CbCarListPresener(Context context) {
        this.context = context;
        // This cast throws ClassCastException unless the context implements ICbCarList, and the
        // callbacks later also cast the same context to Activity.
        this.carListView = (ICbCarList) context;
        carApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
    }


    public void loadDatas(String vin, int page) {
        // Searches with the VIN and the logged-in store, leaves every other string argument empty,
        // and asks for the given page with a page size of 10.
        carApi.searchCar(false, vin, AccountInfoManager.getLoginInfoWithExitAction().getStore(), "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", page, 10)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        deliverSuccess((CarAndCount) data);
                    }

                    protected void deliverSuccess(CarAndCount result) {
                        // A result that arrives after the Activity began finishing is dropped, so
                        // the view is not touched while it closes.
                        if (!((Activity) context).isFinishing())
                            carListView.onSuccess(result);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (!((Activity) context).isFinishing())
                            carListView.onFailed(error);
                    }
                });
    }

}
