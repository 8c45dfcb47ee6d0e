/*
 * Base class for the car-list presenters. It keeps the Context and casts it to both ICarList and
 * IModelsBase, so the host must implement both. loadCarList and loadModels do nothing here, and
 * each subclass overrides what it needs.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;

import com.lanvitor.fengche.lib.price.interfaces.ICarList;
import com.lanvitor.fengche.lib.price.interfaces.IModelsBase;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;

public class CarListPresenter {

    protected Context mContext;
    protected ICarList mICarList;
    protected IModelsBase mIModels;

    public CarListPresenter(Context context) {
        mContext = context;
        mICarList = (ICarList) mContext;
        mIModels = (IModelsBase) mContext;
    }

    public void loadCarList(ChoiceParamsBean params, int curPage) {

    }

    public void loadModels(String seriesCode) {

    }
}
