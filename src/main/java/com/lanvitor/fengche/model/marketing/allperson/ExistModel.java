package com.lanvitor.fengche.model.marketing.allperson;

/**
 * Answer of operation/exists: whether an operation of the asked type exists. No caller reads it yet.
 */
public class ExistModel {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
