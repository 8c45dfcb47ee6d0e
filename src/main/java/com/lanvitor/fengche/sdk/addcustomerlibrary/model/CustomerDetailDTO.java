package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * TODO
 */
public class CustomerDetailDTO {
    public static class IncreasedMatchCarBean {
    }
}
