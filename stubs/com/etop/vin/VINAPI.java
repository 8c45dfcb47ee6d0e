// Stand-in for the eTop VIN OCR engine (com.etop.vin.VINAPI, a licensed native library that reads
// a VIN from camera frames). Under Robolectric there is no engine: init reports a licence error
// (non-zero), and recognition finds nothing, so a VIN is only ever typed in on the confirm screen.
package com.etop.vin;

import android.content.Context;
import android.telephony.TelephonyManager;

public class VINAPI {

    /** The engine's "not initialised / no licence" status. */
    public static final int NO_ENGINE = -1;

    private int[] roi;
    private String result = "";

    public int VinKernalInit(String devcode, String licPath, String userId, int a, int b, TelephonyManager telephonyManager, Context context) {
        return NO_ENGINE;
    }

    public void VinKernalUnInit() {
        roi = null;
    }

    public void VinSetROI(int[] borders, int width, int height) {
        roi = borders == null ? null : borders.clone();
    }

    public int VinRecognizeNV21Ex(byte[] data, int width, int height, char[] retval, int length, int[] borders) {
        result = "";
        return NO_ENGINE;
    }

    public int VinRecognizeNV21Android(byte[] data, int width, int height, char[] retval, int length, int[] borders, int mode) {
        result = "";
        return NO_ENGINE;
    }

    public String VinGetResult() {
        return result;
    }
}
