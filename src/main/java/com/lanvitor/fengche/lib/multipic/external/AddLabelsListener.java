package com.lanvitor.fengche.lib.multipic.external;

import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.lib.tangram.base.DataCallback;
import java.util.List;

public interface AddLabelsListener {
    void onAddLabels(List<String> p0, boolean p1, DataCallback<List<Label>> p2);
}
