/*
 * Holds a car id and a list of report photos.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;

import java.util.List;

public class RejectInfoDto {
    public String carId;

    public List<DefectPicDto> reportPhotoList;
}
