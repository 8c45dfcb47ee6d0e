/*
 * Sends a tracking event through the router's IntellijCall to the DataEmbedding target's open
 * action, with the type id and an optional value map.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvitor.android.router.core.IntellijCall;

import java.util.Map;

public final class BuryUtil {

    public static void addBury(@NonNull String typeId, @Nullable Map<String, String> vals) {
        // A null or empty id is dropped silently, so no call is made.
        if (TextUtils.isEmpty(typeId)) return;

        // Any Exception from building or making the call is printed and caught here, so a tracking
        // problem does not reach the caller.
        try {
            IntellijCall buryInInterldj = IntellijCall.create("DataEmbedding", "open")
                    .put("typeId", typeId);

            if (vals != null)
                buryInInterldj.put("vals", vals);

            buryInInterldj.call();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void addBury(String typeId) {
        addBury(typeId, null);
    }

}
