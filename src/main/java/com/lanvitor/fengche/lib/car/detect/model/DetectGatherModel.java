package com.lanvitor.fengche.lib.car.detect.model;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectGatherPhotoDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The photos of the gather body (查定采集): one fixed slot per certificate photo and per car photo
 * (DetectPhotoEnum), filled from the saved body, the camera (photo name to path) or the album.
 * A new photo keeps its local path as originPhotoPath until its upload gives the online one.
 */
public class DetectGatherModel extends DetectModel {
    public List<DetectGatherPhotoDto> certPhotoList = DetectGatherPhotoDto.genCertPhotoTemplateData();
    public List<DetectGatherPhotoDto> carPhotoList = DetectGatherPhotoDto.genCarPhotoTemplateData();
    /** A photo was taken, picked or deleted since the load. */
    public boolean isModified;

    @Override
    public void accept(Intent intent) {
        super.accept(intent);
    }

    /**
     * Loads the saved photos into their slots (matched by photo code); a body without a report
     * item has nothing saved yet. The consumer, when given, hears whether the load worked.
     */
    public void fetch(final RecyclerView.Adapter certAdapter, final RecyclerView.Adapter carAdapter,
                      final Consumer<Boolean> consumer) {
        if (TextUtils.isEmpty(reportItemId)) {
            return;
        }
        fetchDetect(new Callback<StandRespS<DetectDto>>() {
            @Override
            public void onResponse(Call<StandRespS<DetectDto>> call, Response<StandRespS<DetectDto>> response) {
                boolean ok = StandRespS.parseResponse(response) == null && response.body().getData() != null;
                if (ok) {
                    DetectDto data = response.body().getData();
                    detectDto.proto(data);
                    pass = data.pass;
                    if (data.photoInfoDtoList != null) {
                        for (DetectGatherPhotoDto saved : data.photoInfoDtoList) {
                            DetectGatherPhotoDto slot = findSlot(saved.photoCode);
                            if (slot != null) {
                                slot.photoId = saved.photoId;
                                slot.photoType = saved.photoType;
                                slot.reportItemId = saved.reportItemId;
                                slot.originPhotoPath = saved.originPhotoPath;
                                // Already on the server.
                                slot.remoteUri = saved.originPhotoPath;
                                slot.jxPhotoBinDefectList = saved.jxPhotoBinDefectList;
                                slot.hasBindDefect = saved.hasBindDefect;
                            }
                        }
                    }
                    if (certAdapter != null) certAdapter.notifyDataSetChanged();
                    if (carAdapter != null) carAdapter.notifyDataSetChanged();
                }
                if (consumer != null) {
                    Flowable.just(ok).subscribe(consumer);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<DetectDto>> call, Throwable t) {
                if (consumer != null) {
                    Flowable.just(false).subscribe(consumer);
                }
            }
        });
    }

    private DetectGatherPhotoDto findSlot(String photoCode) {
        if (photoCode == null) return null;
        for (DetectGatherPhotoDto dto : certPhotoList) {
            if (photoCode.equals(dto.photoCode)) return dto;
        }
        for (DetectGatherPhotoDto dto : carPhotoList) {
            if (photoCode.equals(dto.photoCode)) return dto;
        }
        return null;
    }

    public void fromCameraForCertPhoto(Map<String, String> namePaths) {
        fromCamera(certPhotoList, namePaths);
    }

    public void fromCameraForCarPhoto(Map<String, String> namePaths) {
        fromCamera(carPhotoList, namePaths);
    }

    /** The camera answers photo name to path; a slot whose path is new gets the photo to upload. */
    private void fromCamera(List<DetectGatherPhotoDto> list, Map<String, String> namePaths) {
        if (namePaths == null) return;
        for (DetectGatherPhotoDto dto : list) {
            String path = namePaths.get(dto.photoName);
            if (!TextUtils.isEmpty(path) && !path.equals(dto.originPhotoPath)) {
                setLocalPhoto(dto, path);
            }
        }
    }

    /** The album answers {"medias": [{"mediaType", "path"}...]}: they fill the empty certificate slots in order. */
    @SuppressWarnings("unchecked")
    public void fromAlbum(Map<String, Object> params) {
        if (params == null || !(params.get("medias") instanceof List)) return;
        List<Map<String, String>> medias = (List<Map<String, String>>) params.get("medias");
        int next = 0;
        for (DetectGatherPhotoDto dto : certPhotoList) {
            if (next >= medias.size()) break;
            if (TextUtils.isEmpty(dto.originPhotoPath)) {
                String path = medias.get(next++).get("path");
                if (!TextUtils.isEmpty(path)) {
                    setLocalPhoto(dto, path);
                }
            }
        }
    }

    private void setLocalPhoto(DetectGatherPhotoDto dto, String path) {
        dto.reset();
        dto.originPhotoPath = path;
        dto.localUri = path;
        // 0: waiting for the adapter to start its upload.
        dto.uploadState = 0;
        isModified = true;
    }

    private boolean uploading(DetectGatherPhotoDto dto) {
        return !TextUtils.isEmpty(dto.localUri) && TextUtils.isEmpty(dto.remoteUri);
    }

    /** A message while a photo has a local file but no online path yet, null otherwise. */
    public String isUploading() {
        for (DetectGatherPhotoDto dto : all()) {
            if (uploading(dto)) {
                return "图片正在上传，请稍候";
            }
        }
        return null;
    }

    /** Empties the slots whose photo has not reached the server. */
    public void deleteUploading() {
        for (DetectGatherPhotoDto dto : all()) {
            if (uploading(dto)) {
                dto.reset();
            }
        }
    }

    /** The names of the slots without a photo, one a line; empty when every slot has one. */
    public String isComplete() {
        StringBuilder builder = new StringBuilder();
        for (DetectGatherPhotoDto dto : all()) {
            if (TextUtils.isEmpty(dto.originPhotoPath)) {
                if (builder.length() > 0) builder.append("\n");
                builder.append(dto.photoName);
            }
        }
        return builder.toString();
    }

    /** Saves the slots that hold a photo as the body's photos. */
    @Override
    public void save(final Consumer<Boolean> consumer) {
        List<DetectGatherPhotoDto> photos = new ArrayList<>();
        for (DetectGatherPhotoDto dto : all()) {
            if (!TextUtils.isEmpty(dto.originPhotoPath)) {
                dto.reportItemId = reportItemId;
                photos.add(dto);
            }
        }
        detectDto.photoInfoDtoList = photos;
        super.save(aBoolean -> {
            if (aBoolean) {
                isModified = false;
            }
            consumer.accept(aBoolean);
        });
    }

    private List<DetectGatherPhotoDto> all() {
        List<DetectGatherPhotoDto> res = new ArrayList<>(certPhotoList);
        res.addAll(carPhotoList);
        return res;
    }
}
