package com.lanvitor.android.sdk.shareaction.rxprocess;

import android.text.TextUtils;

import com.lanvitor.android.sdk.shareaction.model.ShareModel;

import io.reactivex.functions.Predicate;

/**
 * 检查title、描述内容: a link share goes on only with a link and a title or description.
 */
public class CheckTitleField implements Predicate<String> {
    private final ShareModel mShareModel;

    public CheckTitleField(ShareModel shareModel) {
        mShareModel = shareModel;
    }

    @Override
    public boolean test(String iconUrl) {
        return !TextUtils.isEmpty(mShareModel.getLinkUrl())
                && (!TextUtils.isEmpty(mShareModel.getTitle()) || !TextUtils.isEmpty(mShareModel.getSummary()));
    }
}
