package com.lanvitor.fengche.lib.base;

import android.support.v4.app.Fragment;

import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.dataaction.IViewDictAction;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.List;

/**
 * Base of the modules' fragments, as FCBaseActivity is of their activities: they read the number
 * dictionaries through it.
 */
public class FCBaseFragment extends Fragment implements IViewDictAction {

    @Override
    public List<DictModel> getDict(DictType dictType) {
        return FCViewDataActionIMP.getINSTANCE().getDictDataByType(dictType);
    }
}
