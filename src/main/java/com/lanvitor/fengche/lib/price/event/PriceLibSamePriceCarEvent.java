package com.lanvitor.fengche.lib.price.event;

//查看同款车型
public class PriceLibSamePriceCarEvent {
}
