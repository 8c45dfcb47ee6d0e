/*
 * Loads a car's report, made of body items seeded from a template, the saved report data and
 * per-body finish states, then sends the report and its conclusion back. accept must run before
 * fetch, because it sets carId and seeds jxReportBodyInfoDtoList. fetch starts two independent
 * requests that share reportInfoDto and detectStateList. Whichever succeeds calls
 * applyFinishStates and, when that returns true, passes reportInfoDto to the consumer, so the
 * consumer can run twice and the states are applied fully only once the state request has
 * succeeded.
 */
package com.lanvitor.fengche.lib.car.detect.model;

import android.content.Intent;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.ApiDetection;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.ReportInfoDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportInfoModel {
    public String carId;
    public int smallBusiness;
    public ReportInfoDto reportInfoDto;
    /**
     * Rows from the verify request, each read by its reportBodyCode and finish keys; fetch appends
     * to it and nothing clears it.
     */
    public List<Map<String, Object>> detectStateList;

    public ReportInfoModel() {
        reportInfoDto = new ReportInfoDto();
        detectStateList = new ArrayList<>();
    }

    public void accept(Intent intent) {
        carId = intent.getStringExtra("carId");
        smallBusiness = intent.getIntExtra("smallBusiness", 0);

        // Appends the template rows rather than replacing the list, so calling accept twice adds
        // them twice.
        reportInfoDto.jxReportBodyInfoDtoList.addAll(DetectDto.genTemplateData(carId));

    }

    public void fetch(final Consumer<ReportInfoDto> consumer) {
        CarRetrofitFactory.getDetection().create(ApiDetection.class).jxReportInfo(carId).
                enqueue(new Callback<StandRespS<ReportInfoDto>>() {
                    @Override
                    public void onResponse(Call<StandRespS<ReportInfoDto>> call, retrofit2.Response<StandRespS<ReportInfoDto>> response) {
                        // Only a null result from parseResponse counts as success here; otherwise
                        // nothing is updated or emitted.
                        if (StandRespS.parseResponse(response) == null) {
                            // 先存一下保存过后的结果
                            reportInfoDto.proto(response.body().getData());

                            if (applyFinishStates(detectStateList, reportInfoDto.jxReportBodyInfoDtoList)) {
                                Flowable.just(reportInfoDto).subscribe(consumer);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<ReportInfoDto>> call, Throwable t) {

                    }
                });
        CarRetrofitFactory.getDetection().create(ApiDetection.class).verifyReportParam(carId).
                enqueue(new Callback<StandRespS<List<Map<String, Object>>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<Map<String, Object>>>> call,
                                           retrofit2.Response<StandRespS<List<Map<String, Object>>>> response) {
                        if (StandRespS.parseResponse(response) == null) {
                            detectStateList.addAll(response.body().getData());
                            if (applyFinishStates(detectStateList, reportInfoDto.jxReportBodyInfoDtoList)) {
                                Flowable.just(reportInfoDto).subscribe(consumer);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<Map<String, Object>>>> call, Throwable t) {

                    }
                });
    }

    /**
     * Copies each state row's finish flag onto every body whose bodyCode equals the row's
     * reportBodyCode. With several matching rows the last one wins, and bodies without a row keep
     * their pass value. For example, a row {reportBodyCode: X, finish: true} sets pass on body X
     * to true. It returns false and changes nothing when the state list is null or the body list
     * is empty; an empty state list still returns true.
     */
    private boolean applyFinishStates(List<Map<String, Object>> detectStateList, List<DetectDto> jxReportBodyInfoList) {

        if (detectStateList == null || jxReportBodyInfoList.size() <= 0) {
            return false;
        }

        if (jxReportBodyInfoList == null || jxReportBodyInfoList.size() <= 0) {
            return false;
        }

        for (DetectDto a : jxReportBodyInfoList) {
            for (Map<String, Object> b : detectStateList) {
                if (a.bodyCode.equals(b.get("reportBodyCode"))) {
                    a.pass = (Boolean) b.get("finish");
                }
            }
        }
        return true;
    }

    /**
     * The consumer is called with true on success and with false on failure.
     */
    public void save(String outward, String inner, String electr, final Consumer<Boolean> consumer) {
        // The three texts overwrite fields of the shared reportInfoDto, so they stay there even if
        // the request fails.
        this.reportInfoDto.carId = carId;
        this.reportInfoDto.outward = outward;
        this.reportInfoDto.inner = inner;
        this.reportInfoDto.electr = electr;

        CarRetrofitFactory.getDetection().create(ApiDetection.class).saveJxReportInfo(reportInfoDto).
                enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, retrofit2.Response<StandRespS<Object>> response) {
                        if (StandRespS.parseResponse(response) == null) {
                            Flowable.just(true).subscribe(consumer);
                        } else {
                            Flowable.just(false).subscribe(consumer);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        Flowable.just(false).subscribe(consumer);
                    }
                });
    }

    /**
     * 保存结论信息
     *
     * @param findings
     * @param headline
     * @param suggest
     */
    public void saveCheckResultMsg(String findings, String headline, String suggest, final Consumer<Boolean> consumer) {
        // Sends the three conclusion texts with carId; the consumer gets true only when
        // parseResponse returns null, and false on any other response or on a transport failure.
        CarRetrofitFactory.getDetection().create(ApiDetection.class).
                saveCheckResultMsg(carId, findings, headline, suggest).
                enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, retrofit2.Response<StandRespS<Object>> response) {
                        if (StandRespS.parseResponse(response) == null) {
                            Flowable.just(true).subscribe(consumer);
                        } else {
                            Flowable.just(false).subscribe(consumer);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        Flowable.just(false).subscribe(consumer);
                    }
                });
    }

    /**
     * True only when every body item has pass set; an empty body list returns true.
     */
    public boolean isComplete(){
        for(DetectDto item: reportInfoDto.jxReportBodyInfoDtoList){
            if(!item.pass){
                return false;
            }
        }

        return true;
    }
}
