package com.lanvitor.fengche.lib.multipic.external;

import java.util.List;

public interface AddLabelsListener {
    void onAddLabels(List<String> p0, boolean p1, Object p2);
}
