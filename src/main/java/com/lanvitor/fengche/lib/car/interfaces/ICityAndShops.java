package com.lanvitor.fengche.lib.car.interfaces;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.adapter.CityAndShopsAdapter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;

public interface ICityAndShops {

    public interface Presenter extends IBasePresenter<View> {
        void onClick(View p0);
        void start();
    }

    public interface View extends IBaseView<Presenter> {
        CityAndShopsAdapter getAdapterCityAndShops();
        EmptyLayout getEmptyView();
        void onChanged();
        void onScrolled(RecyclerView p0, int p1, int p2);
        void onStart();
        void onStop();
        void setPresenter(Object p0);
    }
}
