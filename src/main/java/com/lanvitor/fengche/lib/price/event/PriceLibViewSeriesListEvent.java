package com.lanvitor.fengche.lib.price.event;

//查看车系列表
public class PriceLibViewSeriesListEvent {
}
