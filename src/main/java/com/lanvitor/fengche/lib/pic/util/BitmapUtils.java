package com.lanvitor.fengche.lib.pic.util;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.CustomTemplateActivity;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import java.net.URL;

public class BitmapUtils {
    public BitmapUtils(CustomTemplateActivity p0) {
    }
    public BitmapUtils(OnlineTemplateActivity p0) {
    }
    public static String createQRImage(String p0, int p1, int p2) {
        return null;
    }
    public static String createQRImageWithLogo(String p0, Bitmap p1, int p2, int p3) {
        return null;
    }
    public static String createScaledBitmap(Bitmap p0, int p1, int p2) {
        return null;
    }
    public static String decodeSampledBitmapFromUrl(URL p0, int p1, int p2) {
        return null;
    }
    public static String getViewBitmap(LinearLayout p0, int p1, int p2) {
        return null;
    }
    public String savePicture(Bitmap p0) {
        return null;
    }
}
