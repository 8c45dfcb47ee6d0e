package com.lanvitor.fengche.lib.car.interfaces;

import android.view.View;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnect;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

public interface OnHttpCallbackListener {
    void onButtonClick();
    void onCancel();
    void onClick(View p0);
    void onConfirm();
    void onFaild(String p0, String p1);
    void onFailure(Call<StandRespS<Void>> p0, Throwable p1);
    void onFailure(Call<StandRespS<Object>> p0, Throwable p1);
    void onFailure(Call<StandRespS<String>> p0, Throwable p1);
    void onFailure(Call<StandRespS<CarInforModel>> p0, Throwable p1);
    void onFailure(Call<StandRespS<UpkeepCarConnect>> p0, Throwable p1);
    void onItemClick(Operation p0);
    void onResponse(Call<StandRespS<Void>> p0, Response<StandRespS<Void>> p1);
    void onResponse(Call<StandRespS<Object>> p0, Response<StandRespS<Object>> p1);
    void onResponse(Call<StandRespS<String>> p0, Response<StandRespS<String>> p1);
    void onResponse(Call<StandRespS<CarInforModel>> p0, Response<StandRespS<CarInforModel>> p1);
    void onResponse(Call<StandRespS<UpkeepCarConnect>> p0, Response<StandRespS<UpkeepCarConnect>> p1);
    void onResult(Map<String, Object> p0);
    void onSuccess(Object p0);
}
