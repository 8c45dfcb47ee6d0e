/*
 * Enumerates customer task types, each with a code string and a display name.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums;

/**
 * 客户任务类型枚举。
 */
public enum CustomerTaskType {
    /**
     * 回访
     */
    TASK("0", "回访任务"),
    /**
     * 预约到店
     */
    BOOK("1", "预约到店"),
    /**
     * 预计交车
     */
    PREDICT("2", "预计交车"),
    /**
     * 售后回访
     */
    CALLBACK("3", "售后回访"),
    /**
     * 默认
     */
    NONE("-1", "");

    private final String mCode;
    private final String mTaskName;

    CustomerTaskType(String code, String taskName){
        mCode = code;
        mTaskName = taskName;
    }

    /**
     * 按序号获取任务类型，越界时返回 NONE
     * @param order 序号
     */
    public static CustomerTaskType valueOf(int order) {
        // Indexes by declaration order and not by code. For example, valueOf(3) gives CALLBACK,
        // while valueOf(4) and valueOf(-1) both give NONE.
        if (order >= 0 && order < values().length) {
            return values()[order];
        }
        return NONE;
    }

    public String getCode() {
        return mCode;
    }

    public String getTaskName() {
        return mTaskName;
    }

    /**
     * Returns the code and not the name, so concatenating TASK yields "0".
     */
    @Override
    public String toString() {
        return mCode;
    }
}
