package com.lanvitor.fengche.lib.car.event;

public class TotalUploadProgressEvent {
    public boolean exeAll;
    public int failTaskCount;
    public int successProgress;
}
