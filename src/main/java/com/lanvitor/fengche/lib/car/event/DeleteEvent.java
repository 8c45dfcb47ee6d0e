package com.lanvitor.fengche.lib.car.event;

public class DeleteEvent {
    public String type;
}
