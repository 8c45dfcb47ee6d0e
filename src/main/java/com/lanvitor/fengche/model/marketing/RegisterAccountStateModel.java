package com.lanvitor.fengche.model.marketing;

/**
 * Answer of opening the spread account wallet: whether it was opened.
 */
public class RegisterAccountStateModel {
    private boolean openSuccess;

    public boolean isOpenSuccess() {
        return openSuccess;
    }
}
