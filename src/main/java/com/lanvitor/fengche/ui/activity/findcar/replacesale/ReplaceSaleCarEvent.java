/*
 * Carries a row click to the list activity through EventBus: the car's model code, its adapter
 * position, and whether it is already applied for, which decides between a cancel dialog and a
 * direct add request.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

public class ReplaceSaleCarEvent {

    public static final int REPLACE_STATE_HAS = 1;
    public static final int REPLACE_STATE_UN = 0;

    private int currentClickPosition;
    /**
     * Meant to hold REPLACE_STATE_HAS or REPLACE_STATE_UN; the activity's onEvent ignores any
     * other value.
     */
    private int currentSaleState;
    private String modelCode;

    public int getCurrentClickPosition() {
        return currentClickPosition;
    }

    public void setCurrentClickPosition(int currentClickPosition) {
        this.currentClickPosition = currentClickPosition;
    }

    public int getCurrentSaleState() {
        return currentSaleState;
    }

    public void setCurrentSaleState(int currentSaleState) {
        this.currentSaleState = currentSaleState;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
}
