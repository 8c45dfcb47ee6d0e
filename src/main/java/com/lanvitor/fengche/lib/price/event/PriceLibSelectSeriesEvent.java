package com.lanvitor.fengche.lib.price.event;

//选择车系
public class PriceLibSelectSeriesEvent {
}
