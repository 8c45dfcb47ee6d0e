package com.lanvitor.cardetail.utils;

/**
 * Shows the message of a failed request: the source-car library's (joined, one copy).
 */
public final class NetworkToastUtils {

    private NetworkToastUtils() {
    }

    public static String getMessage(Throwable t, String backupMsg) {
        return com.lanvitor.sourcecar.utils.NetworkToastUtils.getMessage(t, backupMsg);
    }

    public static void showMessage(Throwable t, String backupMsg) {
        com.lanvitor.sourcecar.utils.NetworkToastUtils.showMessage(t, backupMsg);
    }
}
