/*
 * Holds a list of SourceCar.DataBean.CarListBean entries under one field, storing and returning
 * the list reference itself without copying.
 */
package com.lanvitor.sourcecar.entity;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WholeSaleInfoModel {
    private List<SourceCar.DataBean.CarListBean> topCarList;

    public List<SourceCar.DataBean.CarListBean> getTopCarList() {
        return topCarList;
    }

    public void setTopCarList(List<SourceCar.DataBean.CarListBean> topCarList) {
        this.topCarList = topCarList;
    }
}
