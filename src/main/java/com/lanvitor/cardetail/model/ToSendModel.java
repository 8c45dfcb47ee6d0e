/*
 * Holds the single int flag that chatContextInit returns.
 */
package com.lanvitor.cardetail.model;

public class ToSendModel {
    public int sendMsg;   // 是否需要发预约单
}
