package com.lanvitor.android.sdk.pureshare;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the extra share-window entries a host adds by name (their label, icon and what a
 * tap does).
 */
public class PureShareSDK {
    private static final PureShareSDK INSTANCE = new PureShareSDK();

    private final Map<String, ExtraAction> mExtraActions = new HashMap<>();

    public static PureShareSDK getInstance() {
        return INSTANCE;
    }

    public void registerExtraAction(String name, ExtraAction action) {
        mExtraActions.put(name, action);
    }

    public ExtraAction getExtraAction(String name) {
        return mExtraActions.get(name);
    }

    public interface ExtraAction {
        int getNameResId();

        int getImageResId();

        /** Returns true to close the share window. */
        boolean onClick(ShareCarViewContainer container);
    }
}
