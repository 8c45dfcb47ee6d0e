/*
 * Report header fields plus the list of body-area entries. proto merges another report into this
 * one.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoDto {

    public String orderTime;
    public String carId;
    public String reportCarCode;
    public String reportCode;
    public String reportId;
    public String orderTimeStr;
    public String outward; //  string外观检测评估
    public String inner; // string内饰检测评估
    public String electr; // string电子配置评估

    /**
     * A null dto leaves this object unchanged. Otherwise it overwrites every header field.
     */
    public void proto (ReportInfoDto dto){

        if (dto == null){
            return;
        }

        this.orderTime = dto.orderTime;
        this.carId = dto.carId;
        this.reportCarCode = dto.reportCarCode;
        this.reportCode = dto.reportCode;
        this.reportId = dto.reportId;
        this.orderTimeStr = dto.orderTimeStr;
        this.outward = dto.outward;
        this.inner = dto.inner;
        this.electr = dto.electr;

        // For each local entry, the first entry in dto with an equal bodyCode is merged through
        // DetectDto.proto. Local entries without a match stay unchanged, and entries that exist
        // only in dto are not added, so the local list keeps its order and membership. Each local
        // bodyCode must be non-null.
        for (int i = 0; i < jxReportBodyInfoDtoList.size(); ++i){
            DetectDto current = jxReportBodyInfoDtoList.get(i);
            for (int j = 0; j < dto.jxReportBodyInfoDtoList.size(); ++j){
                DetectDto other = dto.jxReportBodyInfoDtoList.get(j);
                if (current.bodyCode.equals(other.bodyCode)){
                    current.proto(other);
                    break;
                }
            }
        }


    }

    /**
     * The list starts empty, so proto on a freshly created report copies only the header fields.
     */
    public List<DetectDto> jxReportBodyInfoDtoList = new ArrayList<>();

}
