package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.base.model.dict.DictType;

public interface IDictData {
    String getDictList(DictType p0);
}
