/*
 * Loads the rejected photos of a car for two lists and sends the edited photo list back. accept
 * must run first, because fetch and save use the carId it reads. fetch fills defectPicDtoList and
 * defectTxtDtoList with the same rejected objects and notifies both adapters, and the pic list can
 * carry an extra OTHER_ADD entry. isComplete and save read only the pic list.
 */
package com.lanvitor.fengche.lib.car.detect.model;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.ApiDetection;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectPhotoEnum;
import com.lanvitor.fengche.lib.car.detect.pojo.RejectInfoDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectInfoModel {

    public String carId;
    /**
     * Rejected photos, plus a blank OTHER_ADD entry when the response has no item with that code;
     * this is the list that save sends.
     */
    public ArrayList<DefectPicDto> defectPicDtoList;
    /**
     * Same rejected objects as defectPicDtoList, without the added OTHER_ADD entry, so an edit to
     * an item shows in both lists.
     */
    public ArrayList<DefectPicDto> defectTxtDtoList;

    public RejectInfoModel() {
        defectPicDtoList = new ArrayList<>();
        defectTxtDtoList = new ArrayList<>();
    }


    public void accept(Intent intent) {
        carId = intent.getStringExtra("carId");
    }


    /**
     * Both lists are cleared on success only, so a failed call leaves the earlier data. An error
     * response leaves it as well.
     */
    public void fetch(final RecyclerView.Adapter picAdapter, final RecyclerView.Adapter txtAdapter) {
        CarRetrofitFactory.getDetection().create(ApiDetection.class).getRejectedInfo(carId)
                .enqueue(new Callback<StandRespS<List<DefectPicDto>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<DefectPicDto>>> call,
                                           retrofit2.Response<StandRespS<List<DefectPicDto>>> response) {
                        if (StandRespS.parseResponse(response) != null) {
                            return;
                        }
                        defectPicDtoList.clear();
                        defectTxtDtoList.clear();

                        boolean findOtherPhoto = false;

                        for (DefectPicDto item : response.body().getData()) {
                            // The OTHER_ADD check looks at every item, rejected or not, so a
                            // non-rejected OTHER_ADD item stops the blank entry from being added
                            // even though that item is left out of both lists.
                            if (item.photoCode != null && item.photoCode.equals(DetectPhotoEnum.OTHER_ADD.photoCode)) {
                                findOtherPhoto = true;
                            }
                            if (item.reject) {
                                // Each rejected item takes its display name from DetectPhotoEnum
                                // by its photoCode, and its originPhotoPath is cleared.
                                item.photoName = DetectPhotoEnum.find(item.photoCode).photoName;
                                item.originPhotoPath = null;
                                defectPicDtoList.add(item);
                                defectTxtDtoList.add(item);
                            }
                        }

                        // 没有说明图片，则默认添加说明图片
                        if (!findOtherPhoto) {
                            // The added entry gets only its name, code and type from the enum and
                            // goes into the pic list alone; isComplete exempts its code, so it
                            // never blocks completion.
                            DefectPicDto other = new DefectPicDto();
                            other.photoName = DetectPhotoEnum.OTHER_ADD.photoName;
                            other.photoCode = DetectPhotoEnum.OTHER_ADD.photoCode;
                            other.photoType = DetectPhotoEnum.OTHER_ADD.photoType;
                            defectPicDtoList.add(other);
                        }

                        picAdapter.notifyDataSetChanged();
                        txtAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<DefectPicDto>>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends carId and the pic list, including any added OTHER_ADD entry. The consumer gets true
     * only when parseResponse returns null, and false on any other response or on a transport
     * failure; Flowable.just without a scheduler calls it synchronously on the callback's thread.
     */
    public void save(final Consumer<Boolean> consumer) {
        RejectInfoDto rejectInfoDto = new RejectInfoDto();
        rejectInfoDto.carId = carId;
        rejectInfoDto.reportPhotoList = defectPicDtoList;
        CarRetrofitFactory.getDetection().create(ApiDetection.class).
                saveRejectedInfo(rejectInfoDto).
                enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call,
                                           retrofit2.Response<StandRespS<Object>> response) {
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
     * True when every entry other than OTHER_ADD has a non-empty remoteUri; an empty list returns
     * true.
     */
    public boolean isComplete(){
        for(DefectPicDto item : defectPicDtoList) {
            if(!TextUtils.equals(item.photoCode, DetectPhotoEnum.OTHER_ADD.photoCode)
                    && TextUtils.isEmpty(item.remoteUri)){
                return false;
            }
        }

        return true;
    }
}
