package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import android.view.View;
import com.lanvitor.fengche.lib.multipic.entity.ExternalPic;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.takephoto.imagepicker.ImageItem;
import java.util.List;

public interface AddExtPicsListener {
    void OnAddPics(Context p0, List<String> p1, DataCallback<List<ExternalPic>> p2);
    boolean isSupportAddPics();
    void onClick(View p0);
    void onFailure(String p0);
    void onStart(List<ImageItem> p0);
    void onSuccess(List<ImageItem> p0);
    void run();
}
