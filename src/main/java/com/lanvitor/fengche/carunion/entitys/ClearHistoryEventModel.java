package com.lanvitor.fengche.carunion.entitys;

/**
 * 清除历史记录事件
 */
public class ClearHistoryEventModel {

}
