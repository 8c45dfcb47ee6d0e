/*
 * Holds one work experience entry; getJobTime joins start, end and title into one label.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.io.Serializable;

public class WorkExpModel implements Serializable{
    public String company;
    public String dateEnd;                //	结束时间 ”2014-12-18“
    public String dateStart;              //	开始时间 ”2014-12-18“
    public String id;
    public String jobDesc;                //	职务描述
    public String personId;
    public String title;                  //	职务名称

    public String getJobTime() {

        // Builds "start-end, title"; for dateStart A, dateEnd B and title T the result is A-B, T.
        StringBuilder time = new StringBuilder(this.dateStart);
        time.append("-").append(this.dateEnd).append(", ").append(this.title);
        return time.toString();
    }
}
