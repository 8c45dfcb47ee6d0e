/*
 * Holds one body area of a detection report: its ids, display data copied from DetectDtoEnum, a
 * pass flag, and its check items and collected photos. genTemplateData builds one blank entry per
 * body area for a car, and proto later fills such a template from a server copy. The Parcel path
 * carries only the scalar fields, and it writes and reads them in the same fixed order.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import java.util.LinkedList;
import java.util.List;

/**
 * 检测的详情
 */
public class DetectDto implements Parcelable {

    public String            reportItemId;
    public String            carId;

    public String reportId;

    public String bodyCode;
    public String bodyName;
    @DrawableRes
    public int    bodyTitleUrl;
    public int    number;
    public boolean pass;

    /**
     * Copies the report-side ids, the pass flag and both list references from dto, so the lists
     * are shared rather than duplicated. bodyCode, bodyName, bodyTitleUrl and number are left as
     * they are, so a template keeps its display data.
     */
    public void proto(DetectDto dto) {
        reportId = dto.reportId;
        reportItemId = dto.reportItemId;
        pass = dto.pass;
        carId = dto.carId;
        checkItemDtos = dto.checkItemDtos;
        photoInfoDtoList = dto.photoInfoDtoList;
    }

    public List<DetectSubDto> checkItemDtos;
    public List<DetectGatherPhotoDto>   photoInfoDtoList; //采集的照片


    /**
     * Builds one entry per DetectDtoEnum constant in declaration order, which gives seven entries.
     * Each entry has its display fields and carId set, its report ids and lists left null, and
     * pass left false.
     */
    public static List<DetectDto> genTemplateData(String carId) {

        List<DetectDto> res = new LinkedList<>();

        for (DetectDtoEnum item : DetectDtoEnum.values()) {
            DetectDto dto = new DetectDto();
            dto.number = item.number;
            dto.bodyName = item.bodyName;
            dto.bodyCode = item.bodyCode;
            dto.bodyTitleUrl = item.titleUrl;
            dto.carId = carId;
            res.add(dto);
        }

        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reportItemId);
        dest.writeString(this.carId);
        dest.writeString(this.reportId);
        dest.writeString(this.bodyCode);
        dest.writeString(this.bodyName);
        dest.writeInt(this.bodyTitleUrl);
        dest.writeInt(this.number);
        // The boolean is written as a byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
    }

    public DetectDto() {
    }

    protected DetectDto(Parcel in) {
        this.reportItemId = in.readString();
        this.carId = in.readString();
        this.reportId = in.readString();
        this.bodyCode = in.readString();
        this.bodyName = in.readString();
        this.bodyTitleUrl = in.readInt();
        this.number = in.readInt();
        this.pass = in.readByte() != 0;
    }

    public static final Creator<DetectDto> CREATOR = new Creator<DetectDto>() {
        @Override
        public DetectDto createFromParcel(Parcel source) {
            return new DetectDto(source);
        }

        @Override
        public DetectDto[] newArray(int size) {
            return new DetectDto[size];
        }
    };

    /**
     * Key strings that callers share for passing a report item id and a DetectDto between
     * components.
     */
    public static final String CODE_REPORT_ITEM_ID = "code_report_item_id";
    public static final String EXTRA               = "extra_detect_dto";
}
