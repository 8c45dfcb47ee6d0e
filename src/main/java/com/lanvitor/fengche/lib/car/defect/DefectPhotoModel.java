/*
 * Holds the state of one detect item's defect photos. accept fills the item fields and photo list
 * from an Intent, fetch appends the item's available defect labels from the server, and the other
 * methods inspect or prune the photo list. Both public lists are filled by appending, so repeated
 * accept or fetch calls add entries rather than replace them. A photo counts as uploading when it
 * has a localUri but no remoteUri. Photos that arrive through accept get remoteUri copied from
 * originPhotoPath, so they count as uploaded wherever that path is non-empty.
 */
package com.lanvitor.fengche.lib.car.defect;

import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.ApiDetection;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefectPhotoModel {
    public String detectItemName;
    public String detectItemId;
    public String detectItemUrl;

    public List<DefectPicDto> defectPicDtoList = new ArrayList<>();
    public List<DefectPicLabelDto> defectPicLabelDtoList = new ArrayList<>();

    public void accept(Intent data) {
        if (data == null) return;

        detectItemName = data.getStringExtra("detect_item_name");
        detectItemId = data.getStringExtra("detect_item_id");
        detectItemUrl = data.getStringExtra("detect_item_url");

        // Photos from the Intent are appended to the list. When this extra is missing, the list is
        // left as it was, but the three item fields have already been set.
        ArrayList<DefectPicDto> pics = data.getParcelableArrayListExtra("extra_defect_pic_dto");

        if (pics == null) return;
        defectPicDtoList.addAll(pics);
        // The loop runs over the whole list, including entries added before this call.
        for (DefectPicDto defectPicDto : defectPicDtoList) {
            defectPicDto.remoteUri = defectPicDto.originPhotoPath;
        }
    }

    public void fetch(final Consumer<Boolean> consumer) {
        CarRetrofitFactory.getDetection().create(ApiDetection.class)
                .getBinDefect(detectItemId).enqueue(new Callback<StandRespS<List<DefectPicLabelDto>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<DefectPicLabelDto>>> call, Response<StandRespS<List<DefectPicLabelDto>>> response) {
                // A null from parseResponse is the success branch: the body's data is appended and
                // the consumer then gets true. Any other result, or a transport failure, gives
                // false.
                if (StandRespS.parseResponse(response) == null) {
                    defectPicLabelDtoList.addAll(response.body().getData());
                    // Flowable.just emits synchronously, so the consumer runs inside this Retrofit
                    // callback.
                    Flowable.just(true).subscribe(consumer);
                } else {
                    Flowable.just(false).subscribe(consumer);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<DefectPicLabelDto>>> call, Throwable t) {
                Flowable.just(false).subscribe(consumer);
            }
        });
    }

    public boolean isUploading() {
        for (DefectPicDto dto : defectPicDtoList) {
            if (!TextUtils.isEmpty(dto.localUri) && TextUtils.isEmpty(dto.remoteUri)) return true;
        }
        return false;
    }

    public void deleteUploading() {
        // The iterator's remove is used because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        for (Iterator<DefectPicDto> iterator = defectPicDtoList.iterator(); iterator.hasNext(); ) {
            DefectPicDto defectPicDto = iterator.next();
            if (!TextUtils.isEmpty(defectPicDto.localUri) && TextUtils.isEmpty(defectPicDto.remoteUri)) {
                iterator.remove();
            }
        }
    }

    public boolean isEveryPhotoHasLabel() {
        // The loop updates every photo's hasBindDefect instead of stopping at the first unlabeled
        // one. An empty list yields true.
        boolean flag = true;
        for (DefectPicDto detectPicDto : defectPicDtoList) {
            if (detectPicDto.jxPhotoBinDefectList != null && detectPicDto.jxPhotoBinDefectList.size() > 0) {
                detectPicDto.hasBindDefect = true;
            } else {
                detectPicDto.hasBindDefect = false;
                flag = false;
            }
        }
        return flag;
    }
}
