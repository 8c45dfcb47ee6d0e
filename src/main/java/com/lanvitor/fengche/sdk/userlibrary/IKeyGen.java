package com.lanvitor.fengche.sdk.userlibrary;

/**
 * Names a holder in the user context; by default its class's simple name (IKeyGen$$CC).
 */
public interface IKeyGen {

    String keyOfIMP();
}
