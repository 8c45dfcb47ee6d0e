package com.lanvitor.fengche.lib.base.dataaction;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.List;

/**
 * A page that reads the number dictionaries.
 */
public interface IViewDictAction {

    List<DictModel> getDict(DictType dictType);
}
