/*
 * Empty event type; posting it after a reason is saved or deleted makes the reason list reload.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

public class CustomerFollowConfigMessage {
    //事件总线消息，类里面留空即可
}
