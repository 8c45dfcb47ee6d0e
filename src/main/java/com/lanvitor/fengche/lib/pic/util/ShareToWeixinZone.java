package com.lanvitor.fengche.lib.pic.util;

import android.net.Uri;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import java.util.ArrayList;

public class ShareToWeixinZone {
    public static void share(NinePhotoActivity p0, String p1, ArrayList<Uri> p2) {
    }
}
