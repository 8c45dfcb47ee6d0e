/*
 * Loads the city-and-shop list from the default API and shows it in the adapter that the hosting
 * view supplies. The view's empty layout shows the loading, empty and error states. The
 * constructor casts the context to ICityAndShops.View and binds the adapter and empty layout right
 * away, so the context must implement that interface and return non-null widgets. A tap on the
 * empty layout reruns doloadCitys. enterCode is read only when the response arrives, so
 * setEnterCode must be called before then.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;
import android.view.View;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.adapter.CityAndShopsAdapter;
import com.lanvitor.fengche.lib.car.api.ApiDefault;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.interfaces.ICityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

import java.util.List;

public class CityAndShopsPresenter implements ICityAndShops.Presenter{

    private ICityAndShops.View view;

    private CityAndShopsAdapter adapter;

    private EmptyLayout emptyLayout;

    private Context context;

    /**
     * Stays 0 until setEnterCode is called, and is compared with ENTER_COMMON only when results
     * arrive.
     */
    private int enterCode;

    public CityAndShopsPresenter(Context ctx){
        this.view = (ICityAndShops.View)ctx;
        this.context = ctx;

        bindViews();
    }

    public void setEnterCode(int enterCode) {
        this.enterCode = enterCode;
    }

    private void bindViews() {
        adapter = view.getAdapterCityAndShops();
        emptyLayout = view.getEmptyView();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doloadCitys();
            }
        });
    }

    /**
     * The layout switches to its loading state first, and the callback later replaces that with
     * the empty state, the error state or hide.
     */
    public void doloadCitys(){
        emptyLayout.showLoading();
        loadCitys();

    }

    private void loadCitys(){
        CarRetrofitFactory.getDefaultInstance()
                .create(ApiDefault.class).loadCityAndShops()
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // This is an unchecked cast, and the same list object is passed on and may
                        // be modified below.
                        handleCityList((List<CarLibCityAndShops>) data);
                    }

                    protected void handleCityList(List<CarLibCityAndShops> cityItems) {
                        if (cityItems == null || cityItems.isEmpty()) {
                            emptyLayout.showEmpty();
                            return;
                        }

                        // In common entry mode an extra entry with an empty city code is inserted
                        // at index 0, ahead of the server's cities. Three cities become four rows.
                        // In any other mode the list is shown unchanged.
                        if(enterCode == CarLibCityAndShopsActivity.ENTER_COMMON){
                            CarLibCityAndShops car = new CarLibCityAndShops();
                            car.setCity("不限门店");
                            car.setCityCode("");
                            cityItems.add(0,car);
                        }

                        emptyLayout.hide();
                        adapter.setItems(cityItems);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        emptyLayout.showError();
                        // The error state is shown first, and then the same error goes to the
                        // shared error action.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(context,error);
                    }
                });
    }

    @Override
    public void start() {

    }

}
