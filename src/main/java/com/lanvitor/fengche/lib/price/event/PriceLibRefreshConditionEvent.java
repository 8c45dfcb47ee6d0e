package com.lanvitor.fengche.lib.price.event;

//只刷新条件数据
public class PriceLibRefreshConditionEvent {
}
