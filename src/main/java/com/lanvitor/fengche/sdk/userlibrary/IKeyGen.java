package com.lanvitor.fengche.sdk.userlibrary;

/**
 * Names a holder in the user context; by default its class's simple name.
 */
public interface IKeyGen {

    /**
     * The holder's class simple name, the key callers look holders up by (e.g.
     * UserHolderIMP.class.getSimpleName()).
     */
    default String keyOfIMP() {
        return getClass().getSimpleName();
    }
}
