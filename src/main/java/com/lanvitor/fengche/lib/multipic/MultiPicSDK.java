/*
 * Holds the library-wide Context and MultiPicConfig in one lazily created instance. init stores
 * the context and installs a config, a DefaultMultiPicConfig when none is given, and setConfig
 * calls the config's init at once. getHostProvider and getBaseInfoProvider read the config, so
 * init or setConfig must run before them.
 */
package com.lanvitor.fengche.lib.multipic;

import android.content.Context;

import com.lanvitor.fengche.lib.multipic.config.DefaultMultiPicConfig;
import com.lanvitor.fengche.lib.multipic.config.MultiPicConfig;

public class MultiPicSDK {

    private Context context;
    private MultiPicConfig config;

    // singleton MultiPicSDK
    private static MultiPicSDK instance;

    private MultiPicSDK() {
    }

    public static MultiPicSDK getInstance() {
        if (instance == null) {
            instance = new MultiPicSDK();
        }
        return instance;
    }

    public MultiPicSDK init(Context context) {
        return init(context, new DefaultMultiPicConfig());
    }

    public MultiPicSDK init(Context context, MultiPicConfig config) {
        this.context = context;
        return setConfig(config);
    }

    public MultiPicConfig getConfig(){
        return config;
    }

    public MultiPicSDK setConfig(MultiPicConfig config){
        this.config = config;
        // A null config fails here, since init is called on it immediately.
        this.config.init();
        return this;
    }

    public MultiPicConfig.HostProvider getHostProvider(){
        return config.getHostProvider();
    }

    public MultiPicConfig.BaseInfoProvider getBaseInfoProvider(){
        return config.getBaseInfoProvider();
    }

}
