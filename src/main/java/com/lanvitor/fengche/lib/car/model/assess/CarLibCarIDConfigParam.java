package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class CarLibCarIDConfigParam {
    private boolean editable;
    public List<ConfigInfoModel> constructDataAsRequire() {
        return null;
    }
    public boolean isEditable() {
        return editable;
    }
}
