package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class CarLibPopupVO implements Serializable {
    private String message;
    private boolean popup;
    public String getMessage() {
        return message;
    }
    public boolean isPopup() {
        return popup;
    }
}
