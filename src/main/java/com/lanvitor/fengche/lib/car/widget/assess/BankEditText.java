package com.lanvitor.fengche.lib.car.widget.assess;

public class BankEditText {
    private AfterTextChangeListener changeListener;
    private Object text;
    public Object getText() {
        return text;
    }
    public void setChangeListener(AfterTextChangeListener p0) {
        this.changeListener = p0;
    }
    public void setText(String p0) {
    }

    public interface AfterTextChangeListener {
        void afterTextChange(int p0);
    }
}
