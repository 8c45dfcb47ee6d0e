package com.lanvitor.fengche.lib.car.interfaces;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import java.util.List;

public interface ICarInfo {
    void connect(IBinder p0);
    CarInforModel getCarInfoModel();
    List<DictModel> getDictList(DictType p0);
    void onButtonClick();
    void onCardInfoModelChanged(CarInforModel p0);
    void onGotCarInfo(CarInforModel p0);
    void onReceive(Context p0, Intent p1);
    void run();
    void showVinCode(Intent p0);
}
