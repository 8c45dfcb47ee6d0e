package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * The add-customer library's name for the app's customer (model.customer.UserInfo), as its
 * follow-ups make it.
 */
public class UserInfo extends com.lanvitor.fengche.model.customer.UserInfo {
}
