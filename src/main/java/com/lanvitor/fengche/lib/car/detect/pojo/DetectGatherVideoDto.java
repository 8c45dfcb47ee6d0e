/*
 * Describes a video entry with upload progress. genTemplateData returns two entries for a car: a
 * sample with preset media URLs first, then an empty slot named for the car's own video.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import com.lanvitor.fengche.lib.car.upload.UploadProgressDto;

import java.util.ArrayList;
import java.util.List;

public class DetectGatherVideoDto extends UploadProgressDto {

    public String id;

    public String videoUrl;

    public String carId;

    public String videoName;
    public String videoFirstPicture;
    public String reportId;
    public int videoTime;

    /**
     * Unlike the photo entry, this calls the base reset first and then clears the video URL and
     * the cover picture.
     */
    @Override
    public void reset() {
        super.reset();
        videoUrl = null;
        videoFirstPicture = null;
    }

    public static List<DetectGatherVideoDto> genTemplateData(String carId){
        List<DetectGatherVideoDto> res = new ArrayList<>();

        DetectGatherVideoDto dto = new DetectGatherVideoDto();
        dto.videoUrl = "http://img.media.example/f2e/1e948b9ca6bb27159a16796a62152d6b.mp4";
        dto.videoFirstPicture = "http://img.media.example/f2e/286371bcfe2c8480658e779297f3635a.png";
        dto.videoName = "示例视频";
        dto.carId = carId;

        // The second slot starts with no media, so its URL and cover stay null until they are
        // filled in.
        DetectGatherVideoDto self = new DetectGatherVideoDto();
        self.videoUrl = null;
        self.videoFirstPicture = null;
        self.videoName = "车辆视频";
        self.carId = carId;

        res.add(dto);
        res.add(self);
        return res;
    }

}
