/*
 * Contract through which the app hands this library its runtime environment info.
 */
package com.lanvitor.fengche.basiclibrary;

import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

public interface BasicAppInfoInjection {

    FCAppRuntimeEnv getRuntimeAppInfo();
}
