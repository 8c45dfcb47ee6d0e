/*
 * Wraps a single copywriting string behind one getter and one setter.
 */
package com.lanvitor.fengche.model.carlib;

public class ShareCopyWrite {
    private String copywriting;

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }
}
