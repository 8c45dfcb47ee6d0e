package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.adapter.CityAndShopsAdapter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;

public interface ICityAndShops {

    public interface Presenter extends IBasePresenter<View> {
    }

    public interface View extends IBaseView<Presenter> {
        CityAndShopsAdapter getAdapterCityAndShops();
        EmptyLayout getEmptyView();
    }
}
