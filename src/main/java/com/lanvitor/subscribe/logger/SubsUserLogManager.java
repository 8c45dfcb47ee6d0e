/*
 * Entry point for event logging: a lazily built singleton that wraps one UserLogManager, whose
 * converter is built from RawKeyTypeIdInfo's raw keys and type ids. Field initializers run in
 * declaration order, so rawKeyInfo is set before converter reads it, and converter before
 * userLogManager receives it. init hands the definer list and Sdk.getUserLogger() to the manager's
 * register. Both triggerLogger overloads forward to that same manager, one with an optional
 * key-value map.
 */
package com.lanvitor.subscribe.logger;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.logger.KeyDefineInterface;
import com.lanvitor.baselib.logger.TypeIdConverter;
import com.lanvitor.baselib.logger.UserLogConverter;
import com.lanvitor.baselib.logger.UserLogManager;

import java.util.Map;

/**
 * @Describe  入口
 */
public class SubsUserLogManager {

    private static volatile SubsUserLogManager instance;

    public static SubsUserLogManager getInstance() {
        if (instance == null) {
            synchronized (SubsUserLogManager.class) {
                if (instance == null) {
                    instance = new SubsUserLogManager();
                }
            }
        }
        return instance;
    }

    private RawKeyTypeIdInfo rawKeyInfo = RawKeyTypeIdInfo.getInstance();

    /**
     * The raw keys and type ids come from arrays built index for index, so position i in one
     * matches position i in the other.
     */
    private UserLogConverter<String, String> converter = new TypeIdConverter(rawKeyInfo.getRawKeys(), rawKeyInfo.getTypeIds());
    private UserLogManager userLogManager = UserLogManager.newInstance(converter);

    private SubsUserLogManager() {

    }

    /**
     * 初始化方法
     */
    public void init() {
        userLogManager.register(rawKeyInfo.getKeyDefiners(), Sdk.getUserLogger());
    }

    /**
     * 打点方法
     *
     * @param context
     * @param kdi
     * @param keyValue
     */
    public void triggerLogger(@NonNull Context context, @NonNull KeyDefineInterface kdi, @Nullable Map<String, String> keyValue) {
        userLogManager.triggerLogger(context, kdi, keyValue);
    }

    /**
     * 打点方法
     * @param conetxt
     * @param kdi
     */
    public void triggerLogger(@NonNull Context conetxt, @NonNull KeyDefineInterface kdi) {
        userLogManager.triggerLogger(conetxt, kdi);
    }


}
