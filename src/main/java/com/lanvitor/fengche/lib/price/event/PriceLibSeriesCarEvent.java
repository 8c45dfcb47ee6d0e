package com.lanvitor.fengche.lib.price.event;

//车系下查重
public class PriceLibSeriesCarEvent {
}
