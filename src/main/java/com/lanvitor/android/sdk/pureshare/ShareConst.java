/*
 * Groups the constants used by the share panel: share content kinds, bury event keys passed to
 * ShareSocial.onBury, and two sets of channel query fragments built from a prefix and a short
 * code.
 */
package com.lanvitor.android.sdk.pureshare;

public interface ShareConst {
    interface ShareType {
        int IMG_TEXT = 0;
        int SINGLE_IMG = 1;
        int MULTI_IMG = 2;
    }

    interface Bury {
        String FXZJ_QX = "FXZJ_QX";
        String FXZJ_HYH = "FXZJ_HYH";
        String FXZJ_ZDY = "FXZJ_ZDY";
        String FXZJ_ICON = "FXZJ_ICON";
    }

    interface SyncChannel {
        /**
         * Each channel value is PRE plus its code; for example, QQ becomes "syncChannel=qq".
         */
        String PRE = "syncChannel=";
        String QQ = PRE + "qq";
        String QQKJ = PRE + "qqkj";
        String PY = PRE + "wxpy";
        String PYQ = PRE + "pyq";
        String MT = PRE + "mt";
        String DT = PRE + "dt";
        String FZLJ = PRE + "fzlj";
        String DD = PRE + "dd";
    }

    interface Channel {
        /**
         * Same codes as SyncChannel under a different prefix; for example, DD becomes
         * "sharechannel=dd".
         */
        String PRE = "sharechannel=";
        String QQ = PRE + "qq";
        String QQKJ = PRE + "qqkj";
        String PY = PRE + "wxpy";
        String PYQ = PRE + "pyq";
        String MT = PRE + "mt";
        String DT = PRE + "dt";
        String FZLJ = PRE + "fzlj";
        String DD = PRE + "dd";
    }
}
