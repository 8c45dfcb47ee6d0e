package com.lanvitor.android.sdk.pureshare.open.tool;

import android.text.TextUtils;

import com.lanvitor.android.sdk.library.carbrandselect.util.GsonSingleton;
import com.lanvitor.android.sdk.pureshare.open.model.MiniProgramData;

/**
 * Reads the mini-program props JSON of the web and React Native callers.
 */
public class MiniProgramPropsParser {

    /**
     * Never null: empty or malformed JSON gives an empty MiniProgramData (entrance closed, not
     * bound).
     */
    public static MiniProgramData safeParse(String json) {
        MiniProgramData data = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                data = GsonSingleton.getGsonInstance().fromJson(json, MiniProgramData.class);
            } catch (RuntimeException e) {
                data = null;
            }
        }
        return data != null ? data : new MiniProgramData();
    }
}
