package com.lanvitor.fengche.model.findcar;

/**
 * 高过户确认: whether a confirmation must pop up before the car's order changes, and its text.
 */
public class TangecheConfirm {

    private boolean pop;
    private String text;

    public boolean isPop() {
        return pop;
    }

    public String getText() {
        return text;
    }
}
