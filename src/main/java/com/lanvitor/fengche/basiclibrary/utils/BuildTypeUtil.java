/*
 * Maps the host's H5 setting string to a BuildType constant, using a selector whose callbacks each
 * return the matching constant.
 */
package com.lanvitor.fengche.basiclibrary.utils;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;

public class BuildTypeUtil {

    public static BuildType getCurBuildType() {
        String h5Setting = Host.INSTANCE.getH5Setting();

        BuildTypeSelector selector = new BuildTypeSelector();
        // "test" and any unrecognised value both yield DEV, so TEST is never returned here. A null
        // setting would make the string switch throw NullPointerException.
        switch (h5Setting) {
            case "test":
                return selector.getDevBuildType();
            case "prepub":
                return selector.getPreBuildType();
            case "online":
                return selector.getProdBuildType();
            default:
                return selector.getDevBuildType();
        }
    }

    /**
     * Implements BuildType.Selector so each onBuildType callback returns its own constant, TEST
     * included. The private constructor still lets the outer class create it.
     */
    static class BuildTypeSelector implements BuildType.Selector {

        private BuildTypeSelector() {
        }

        @Override
        public Object onBuildTypeDev() {
            return getDevBuildType();
        }

        @Override
        public Object onBuildTypePre() {
            return getPreBuildType();
        }

        @Override
        public Object onBuildTypeProd() {
            return getProdBuildType();
        }

        @Override
        public Object onBuildTypeTest() {
            return getTestBuildType();
        }

        public BuildType getDevBuildType() {
            return BuildType.DEV;
        }

        public BuildType getTestBuildType() {
            return BuildType.TEST;
        }

        public BuildType getPreBuildType() {
            return BuildType.PRE;
        }

        public BuildType getProdBuildType() {
            return BuildType.PROD;
        }

    }
}
