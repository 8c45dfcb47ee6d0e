package com.lanvitor.fengche.lib.car.interfaces;

import android.view.View;
import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;

public interface IProcedureInfo {

    public interface Presenter extends IBasePresenter<View> {
        void onDatePickFailed();
        void onDatePicked(long p0, String p1);
        void start();
    }

    public interface View extends IBaseView<Presenter> {
        View getParentView();
        void onSelectAction(int p0, View p1, String p2);
        void refreshView(int p0, String p1);
        void setPresenter(IRecordCar.IPresenter p0);
    }
}
