package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * TODO
 */
public class CustomerBaseInfo {
}
