package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import java.util.List;

public interface AddExtPicsListener {
    String OnAddPics(Context p0, List<String> p1, Object p2);
    boolean isSupportAddPics();
}
