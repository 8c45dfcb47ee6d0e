/*
 * Picture-selection implementation that hides the picker icon and, when invoked, reports a fixed
 * list instead of opening any screen.
 */
package com.lanvitor.fengche.lib.pic.ext.picselect;

import android.content.Context;

import com.lanvitor.fengche.lib.pic.ext.picselect.model.PicPathModel;

import java.util.Arrays;

/**
 * FC 关于选择图片的实现
 */
public class FCPicSelectExtendImp implements IPicSelectExtend {

    @Override
    public boolean isShowPicSelectIcon() {
        return false;
    }

    @Override
    public void onGo2PicSelected(Context context, OnPicSelectResult onPicSelectResult) {
        // Calls back synchronously on the caller's thread with one local and one online path. The
        // context is not used.
        onPicSelectResult.onSelectLocalSuccess(Arrays.asList(PicPathModel.getLocolInstance("path/file"), PicPathModel.getOnlineInstance("https://img.example/res")));
    }
}
