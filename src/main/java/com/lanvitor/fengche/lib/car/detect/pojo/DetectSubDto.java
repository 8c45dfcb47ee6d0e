/*
 * One check item under a body area. Items sort by number, hold a chosen value that starts at -1,
 * and carry their allowed options and attached photos.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;

import java.io.Serializable;
import java.util.List;

/**
 * 检测的具体条目
 */
public class DetectSubDto implements Serializable, Comparable<DetectSubDto> {

    /**
     * 按 number 排序
     */
    @Override
    public int compareTo(@NonNull DetectSubDto o) {
        // Subtracts the two numbers, so number 3 against number 5 gives -2 and the item sorts
        // earlier.
        return  this.number - o.number;
    }

    public static final String DETECT_ITEM_ID   = "detect_item_id";
    public static final String DETECT_ITEM_NAME = "detect_item_name";
    public static final String DETECT_ITEM_URL  = "detect_item_url";


    public String checkItemId;
    public String checkItemCode;
    public String checkItemName;
    public String checkItemUrl;
    public String reportItemId;
    public String bodyCode;
    public int    number;
    public int value = -1;
    public boolean pass;

    /**
     * One allowed option for a check item, pairing a value with its name and code.
     */
    public static class CheckValueEnumInfoDto implements Serializable{
        public int value;
        public String checkValueName;
        public String checkValueCode;
    }

    /**
     * Copies only the chosen value and leaves all other fields untouched.
     */
    public void proto(DetectSubDto dto){
        this.value = dto.value;
    }

    public List<DetectSubDto.CheckValueEnumInfoDto> checkValueEnumList;

    public List<DefectPicDto> photoInfoDtoList;
}
