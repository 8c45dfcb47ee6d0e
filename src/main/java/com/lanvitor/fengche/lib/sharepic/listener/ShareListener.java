package com.lanvitor.fengche.lib.sharepic.listener;

import android.net.Uri;
import com.lanvitor.fengche.lib.multipic.contract.PreviewTemplateContract;
import java.util.ArrayList;

public interface ShareListener {
    void onDestroy();
    void onFailure(String p0);
    void onStart(ArrayList<Uri> p0);
    void onSuccess(ArrayList<Uri> p0);
    void setView(PreviewTemplateContract.View p0);
    void shareContent();
}
