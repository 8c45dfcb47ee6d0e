package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;

public interface IProcedureInfo {

    public interface Presenter extends IBasePresenter<View> {
        void start();
    }

    public interface View extends IBaseView<Presenter> {
        void refreshView(int p0, String p1);

        android.view.View getParentView();
    }
}
