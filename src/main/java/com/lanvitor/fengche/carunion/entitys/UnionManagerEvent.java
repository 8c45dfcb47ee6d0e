package com.lanvitor.fengche.carunion.entitys;

/**
 * 刷新盟友管理
 */
public class UnionManagerEvent {

}
