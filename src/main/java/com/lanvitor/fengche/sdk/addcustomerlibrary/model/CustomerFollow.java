package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * TODO
 */
public class CustomerFollow {
}
