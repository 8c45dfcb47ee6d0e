package com.lanvitor.fengche.lib.price.event;

//车型错了
public class PriceLibChangeCondEvent {
}
