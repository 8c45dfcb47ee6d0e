package com.lanvitor.fengche.sdk.userlibrary;

/**
 * The default of {@link IKeyGen#keyOfIMP()}: the holder's class simple name, the key callers look
 * holders up by (e.g. UserHolderIMP.class.getSimpleName()).
 */
public final class IKeyGen$$CC {

    private IKeyGen$$CC() {
    }

    public static String keyOfIMP(IKeyGen keyGen) {
        return keyGen.getClass().getSimpleName();
    }
}
