package com.lanvitor.fengche.lib.multipic.config;

import android.net.Uri;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import java.io.File;
import java.util.ArrayList;

public interface WeChatShareDelegate {
    void goWeChatShare(ShareContent p0);
    void onButtonClick();
    void onFail(String p0);
    void onFailure(String p0, Throwable p1);
    void onProgress(int p0, int p1);
    void onSuccess(ArrayList<Uri> p0);
    File processPicFile(String p0, File p1);
}
