package com.lanvitor.baselib.logger;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The user log manager
 */
public final class UserLogManager {

    private RegisterInterface<String, UserLogCallback> callbackRegister;
    private UserLogConverter<String, String> converter;

    /**
     * Raw type accepted; newInstance narrows it to String to String.
     */
    private UserLogManager(@NonNull UserLogConverter converter) {
        this.converter = converter;
        callbackRegister = new UserLogRegister<>();
    }

    /**
     * New UserLogManager instance
     * @param converter converter from raw log string to the string write to data central
     * @return  the new instance
     */
    public static UserLogManager newInstance(@NonNull UserLogConverter<String, String> converter) {
        return new UserLogManager(converter);
    }

    /**
     * register a keyDefiner with userLogCallback
     * @param kdi   keyDefiner
     * @param callback  userLogCallback
     */
    public void register(@NonNull KeyDefineInterface kdi, @NonNull UserLogCallback callback) {
        callbackRegister.register(kdi.getKey(), callback);
    }

    /**
     * register all the keyDefiners with userLogCallbacks
     * @param kdis  keyDefiners array
     * @param callbacks userLogCallbacks array
     */
    public void register(@NonNull KeyDefineInterface[] kdis, @NonNull UserLogCallback[] callbacks) {
        // Lengths are checked by the list overload.
        register(Arrays.asList(kdis), Arrays.asList(callbacks));
    }

    /**
     * register one userLogCallback for all the keyDefiners
     * @param kdis  keyDefiners array
     * @param callback  userLogCallback
     */
    public void register(@NonNull KeyDefineInterface[] kdis, @NonNull UserLogCallback callback) {
        register(Arrays.asList(kdis), callback);
    }

    /**
     * register user log callback for all the keys
     * @param keyDefinersList   key definers list
     * @param callback user log callback
     */
    public void register(@NonNull List<? extends KeyDefineInterface> keyDefinersList, @NonNull UserLogCallback callback) {
        // An empty list registers nothing here, with no exception.
        for (int i = 0; i < keyDefinersList.size(); i++) {
            callbackRegister.register(keyDefinersList.get(i).getKey(), callback);
        }
    }

    /**
     * register all the keyDefiners with userLogCallbacks
     * @param keyDefinersList   key definers list
     * @param callbacksList user log callbacks
     */
    public void register(@NonNull List<? extends KeyDefineInterface> keyDefinersList, @NonNull List<UserLogCallback> callbacksList) {
        // Callbacks are paired with definers by index.
        if (keyDefinersList.size() != callbacksList.size()) {
            throw new IllegalArgumentException("The size of keyDefinersList should be equal with callbacksList!");
        }
        for (int i = 0; i < keyDefinersList.size(); i++) {
            callbackRegister.register(keyDefinersList.get(i).getKey(), callbacksList.get(i));
        }
    }

    /**
     * Get the user log callback of keyDefiner
     * @param kdi   kdi
     * @return  userLogCallback
     */
    private UserLogCallback getCallback(@NonNull KeyDefineInterface kdi) {
        return callbackRegister.getValue(kdi.getKey());
    }

    /**
     * trigger the logger
     * @param context Context
     * @param kdi   the keyDefiner
     * @param params    params need record
     */
    public void triggerLogger(@NonNull Context context, @NonNull KeyDefineInterface kdi, @Nullable Map<String, String> params) {
        UserLogCallback callback = getCallback(kdi);
        // Unregistered keys are silently dropped.
        if (callback != null && converter != null) {
            // The logged id is the converted key, not the raw key itself.
            callback.onLog(context, converter.convert(kdi.getKey()), params);
        }
    }

    /**
     * trigger the logger
     * @param context Context
     * @param kdi   the keyDefiner
     */
    public void triggerLogger(@NonNull Context context, @NonNull KeyDefineInterface kdi) {
        triggerLogger(context, kdi, null);
    }

}
