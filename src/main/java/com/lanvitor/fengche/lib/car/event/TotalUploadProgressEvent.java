package com.lanvitor.fengche.lib.car.event;

public class TotalUploadProgressEvent {
    public String exeAll;
    public String failTaskCount;
    public int successProgress;
}
