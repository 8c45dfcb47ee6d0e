package com.lanvitor.android.sdk.sdkbase;

/**
 * The host app's build: which server set and how much debugging it uses.
 */
public enum BuildType {
    DEV, TEST, PRE, PROD;

    /** Picks a value per build type. */
    public interface Selector<T> {
        T onBuildTypeDev();

        T onBuildTypeTest();

        T onBuildTypePre();

        T onBuildTypeProd();
    }

    public <T> T select(Selector<T> selector) {
        switch (this) {
            case DEV:
                return selector.onBuildTypeDev();
            case TEST:
                return selector.onBuildTypeTest();
            case PRE:
                return selector.onBuildTypePre();
            default:
                return selector.onBuildTypeProd();
        }
    }
}
