/*
 * Stores a single static BasicAppInfoInjection: inject replaces it and getAppInfoInjection returns
 * it, null until inject has been called.
 */
package com.lanvitor.fengche.basiclibrary;

public class BasicModuleApplication {
    private static BasicAppInfoInjection appInfoInjection;

    public static void inject(BasicAppInfoInjection appInfoProvider) {
        BasicModuleApplication.appInfoInjection = appInfoProvider;
    }

    public static BasicAppInfoInjection getAppInfoInjection() {
        return appInfoInjection;
    }
}
