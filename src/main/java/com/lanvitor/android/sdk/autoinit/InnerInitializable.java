package com.lanvitor.android.sdk.autoinit;

import java.util.Collections;
import java.util.Map;

/**
 * Base of the Initializables generated for @AutoInit methods (the classes named
 * "&lt;class name with _&gt;$$AutoInit" that CollectedInitializable creates): no dependencies and no
 * parameters unless they say so.
 */
abstract class InnerInitializable implements Initializable {

    @Override
    public String[] getDependsOn() {
        return new String[0];
    }

    @Override
    public Map<String, Class> getParamsInfo() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return getSdkName();
    }
}
