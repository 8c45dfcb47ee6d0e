package com.lanvitor.android.sdk.autoinit;

import java.util.Map;

/**
 * One SDK to initialize: its unique name, the SDKs it must run after, the parameters it reads,
 * and its init.
 */
public interface Initializable {

    String getSdkName();

    String getDesc();

    /** Names of the SDKs that must be initialized first; null or empty for none. */
    String[] getDependsOn();

    /** The parameters init reads, by name and type. */
    Map<String, Class> getParamsInfo();

    void init(AutoInitContext autoInitContext);
}
