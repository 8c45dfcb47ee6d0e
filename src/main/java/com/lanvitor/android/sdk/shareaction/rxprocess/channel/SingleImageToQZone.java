package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

import java.util.ArrayList;

/**
 * One picture posted to QZone.
 */
public class SingleImageToQZone extends QQChannel<String> {
    private final MutiImageToQZone mPost;

    public SingleImageToQZone(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
        mPost = new MutiImageToQZone(actionCallBack);
    }

    @Override
    protected void share(String imagePath) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(imagePath);
        mPost.share(paths);
    }
}
