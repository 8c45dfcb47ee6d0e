package com.lanvitor.fengche.lib.sharepic.listener;

import android.net.Uri;
import java.util.ArrayList;

public interface PictureCompressedListener {
    void onFailure(String p0, Throwable p1);
    void onStart(ArrayList<Uri> p0);
    void onSuccess(ArrayList<Uri> p0);
}
