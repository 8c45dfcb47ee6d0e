package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import com.lanvitor.fengche.lib.multipic.entity.ExternalPic;
import com.lanvitor.lib.tangram.base.DataCallback;
import java.util.List;

public interface AddExtPicsListener {
    void OnAddPics(Context p0, List<String> p1, DataCallback<List<ExternalPic>> p2);
    boolean isSupportAddPics();
}
