/*
 * One collected photo, with upload progress state inherited from UploadProgressDto, its identity,
 * a local file path and its defect bindings. The two factories build blank photo slots from
 * DetectPhotoEnum and use the code prefix to pick the group.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.fengche.lib.car.upload.UploadProgressDto;

import java.util.ArrayList;
import java.util.List;

public class DetectGatherPhotoDto extends UploadProgressDto {

    public String photoId;
    public String photoName;
    /**
     * 本地原照片的地址
     */
    public String originPhotoPath;

    public int    photoType;
    public String photoCode;

    public String reportItemId;

    /**
     * 是否绑定了缺陷
     */
    public boolean hasBindDefect;

    public List<DefectPicLabelDto> jxPhotoBinDefectList;

    /**
     * Clears the local path first and then lets the base class reset its own upload state.
     */
    @Override
    public void reset() {
        originPhotoPath = null;
        super.reset();
    }

    /**
     * Skips the CB, OT and OA codes. With the current enum this leaves only DP22, so it returns a
     * single slot. Only photoName and photoCode are set, and photoType stays 0.
     */
    public static List<DetectGatherPhotoDto> genCertPhotoTemplateData(){
        List<DetectGatherPhotoDto> res = new ArrayList<>();
        for (DetectPhotoEnum item : DetectPhotoEnum.values()){
            if (item.photoCode.startsWith("CB") || item.photoCode.startsWith("OT") || item.photoCode.startsWith("OA")){
                continue;
            }
            DetectGatherPhotoDto dto = new DetectGatherPhotoDto();
            dto.photoName = item.photoName;
            dto.photoCode = item.photoCode;
            res.add(dto);
        }
        return res;
    }

    /**
     * Skips the DP, OT and OA codes, which leaves the nineteen CB slots in declaration order, CB1
     * through CB19.
     */
    public static List<DetectGatherPhotoDto> genCarPhotoTemplateData(){
        List<DetectGatherPhotoDto> res = new ArrayList<>();
        for (DetectPhotoEnum item : DetectPhotoEnum.values()){
            if (item.photoCode.startsWith("DP") || item.photoCode.startsWith("OT") || item.photoCode.startsWith("OA")){
                continue;
            }
            DetectGatherPhotoDto dto = new DetectGatherPhotoDto();
            dto.photoName = item.photoName;
            dto.photoCode = item.photoCode;
            res.add(dto);
        }
        return res;
    }
}
