package com.lanvitor.fengche.lib.car.detect.model;

import android.content.Intent;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.ApiDetection;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectSubDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One body of a car's detection report (DetectDto): which report item it is, its loads and its
 * save. The report screen hands the body over as DetectDto.EXTRA, or only its report item id
 * under DetectDto.CODE_REPORT_ITEM_ID; without a report item id nothing was saved yet.
 */
public class DetectModel {
    public String carId;
    public String reportItemId;
    public String bodyCode;
    /** The report is certified: changes then need confirming. */
    public boolean pass;
    public DetectDto detectDto = new DetectDto();

    public void accept(Intent intent) {
        if (intent == null) return;
        DetectDto dto = intent.getParcelableExtra(DetectDto.EXTRA);
        if (dto != null) {
            detectDto = dto;
        } else {
            detectDto.carId = intent.getStringExtra("carId");
            detectDto.reportItemId = intent.getStringExtra(DetectDto.CODE_REPORT_ITEM_ID);
            detectDto.bodyCode = intent.getStringExtra("bodyCode");
        }
        carId = detectDto.carId;
        reportItemId = detectDto.reportItemId;
        bodyCode = detectDto.bodyCode;
        pass = detectDto.pass;
    }

    protected ApiDetection api() {
        return CarRetrofitFactory.getDetection().create(ApiDetection.class);
    }

    /** The saved body with its check items and photos. */
    protected void fetchDetect(Callback<StandRespS<DetectDto>> callback) {
        api().getCarbodyInfoByItemId(reportItemId).enqueue(callback);
    }

    /** The check items of the body, for a body not saved yet. */
    protected void fetchDetectSub(Callback<StandRespS<List<DetectSubDto>>> callback) {
        api().getCheckItem(bodyCode).enqueue(callback);
    }

    /**
     * Saves the body; the consumer gets true when the server took it, false on an error answer or
     * a failed call.
     */
    public void save(final Consumer<Boolean> consumer) {
        detectDto.carId = carId;
        detectDto.reportItemId = reportItemId;
        detectDto.bodyCode = bodyCode;
        api().saveCarbodyConfig(detectDto).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                Flowable.just(StandRespS.parseResponse(response) == null).subscribe(consumer);
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                Flowable.just(false).subscribe(consumer);
            }
        });
    }
}
