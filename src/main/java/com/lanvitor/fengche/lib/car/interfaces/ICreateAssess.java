/*
 * Declares the contract for the create-assessment screen. Its View offers refresh callbacks for
 * parameters, price and selection count, a tips prompt, the current CarInforModel and its parent
 * layout. Its Presenter adds no methods beyond IBasePresenter.
 */
package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public interface ICreateAssess {

    /**
     * Pairs this view with the Presenter declared below through IBaseView's type parameter.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 获取车辆参数
         */
        void refreshView(int type, String values, String positionModell);

        /**
         * 刷新评估车辆款型价格的模块
         */
        void changeNewPrice(String values);

        /**
         * 显示提示框
         */
        void showTips();

        /**
         * 刷新车辆参数选择的数量
         */
        void refreshParamCount();

        /**
         * 获取车辆信息bean
         */
        CarInforModel getCarInfo();

        /**
         * 获取父布局
         */
        android.view.View getParentView();
    }


    interface Presenter extends IBasePresenter {

    }
}
