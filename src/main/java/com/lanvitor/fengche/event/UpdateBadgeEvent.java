package com.lanvitor.fengche.event;

/**
 * 用来通知刷新badge
 */

public class UpdateBadgeEvent {

}
