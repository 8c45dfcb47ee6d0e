package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import java.util.List;

public interface IDictData {
    List<DictModel> getDictList(DictType p0);
}
