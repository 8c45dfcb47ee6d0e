package com.lanvitor.fengche.router;

import android.content.Context;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;

/**
 * The libraries' message toast (route "wirelessToast"), e.g. the wallet's network errors.
 */
public class WirelessToastRouter {

    /**
     * duration is in milliseconds: above 2000 the toast stays long. The "qrcode" icon is not drawn:
     * the text is shown alone.
     */
    public static void toast(Context context, String icon, String text, Integer duration, Boolean qrcodeText) {
        int length = duration != null && duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        FCToast.toast(context, text, length, FCToast.TYPE_NORMAL);
    }
}
