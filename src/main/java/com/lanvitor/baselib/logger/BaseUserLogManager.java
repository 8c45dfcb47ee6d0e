package com.lanvitor.baselib.logger;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.baselib.Sdk;

import java.util.Map;

/**
 * Ties the fixed raw keys to their type ids and sends every registered key to the SDK user logger.
 */
public class BaseUserLogManager {
    private UserLogManager userLogManager;
    private BaseRawKeyTypeIdInfo rawKeyTypeIdInfo;
    private static volatile BaseUserLogManager instance;
    private UserLogConverter<String, String> converter;

    private BaseUserLogManager(){
        rawKeyTypeIdInfo = BaseRawKeyTypeIdInfo.getInstance();
        // Builds the raw key to type id map from the two matching arrays.
        converter = new TypeIdConverter(rawKeyTypeIdInfo.getRawKeys(), rawKeyTypeIdInfo.getTypeIds()); //rawKey -> typeId map
        userLogManager = UserLogManager.newInstance(converter); //create userLogManager with the converter
    }

    public static BaseUserLogManager getInstance(){
        if(instance == null){
            synchronized (BaseUserLogManager.class) {
                if(instance == null) {
                    instance = new BaseUserLogManager();
                }
            }
        }
        // Lazily created once; init must still be called before logging does anything.
        return instance;
    }

    /**
     * init, use it in application create
     */
    public void init(){
        //register the key definers for userLogManager work
        userLogManager.register(rawKeyTypeIdInfo.getKeyDefiners(), Sdk.getUserLogger());
    }

    /**
     * trigger the logger, use it on the points you need
     * @param context Context
     * @param kdi   keyDefiner, rawKey
     * @param params    params need to record
     */
    public void triggerLogger(@NonNull Context context, @NonNull KeyDefineInterface kdi, @Nullable Map<String, String> params) {
        // Does nothing if init has not registered a callback for this key.
        userLogManager.triggerLogger(context, kdi, params);
    }

    /**
     * trigger the logger, use it on the points you need
     * @param context   Context
     * @param kdi   keyDefiner, rawKey
     */
    public void triggerLogger(@NonNull Context context, @NonNull KeyDefineInterface kdi) {
        // Same as the call above, with no params.
        userLogManager.triggerLogger(context, kdi);
    }
}
