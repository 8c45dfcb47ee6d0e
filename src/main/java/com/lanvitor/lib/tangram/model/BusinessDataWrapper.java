/*
 * Holds the results of the two requests made in LokiClient.loadData in one object. These are a
 * SplicingPicInfo and a MultiSingleShareModel, and the object is handed to the caller's success
 * callback.
 */
package com.lanvitor.lib.tangram.model;

/**
 * 处理后的数据，包装多个网络请求得到的数据
 */

public class BusinessDataWrapper {

    private SplicingPicInfo splicingPicInfo;
    private MultiSingleShareModel singleShareModel;

    /**
     * Both arguments are stored as given through the setters, and null is accepted for either.
     */
    public BusinessDataWrapper(SplicingPicInfo info, MultiSingleShareModel model) {
        setSplicingPicInfo(info);
        setSingleShareModel(model);
    }

    public SplicingPicInfo getSplicingPicInfo() {
        return splicingPicInfo;
    }

    public void setSplicingPicInfo(SplicingPicInfo splicingPicInfo) {
        this.splicingPicInfo = splicingPicInfo;
    }

    public MultiSingleShareModel getSingleShareModel() {
        return singleShareModel;
    }

    public void setSingleShareModel(MultiSingleShareModel singleShareModel) {
        this.singleShareModel = singleShareModel;
    }
}
