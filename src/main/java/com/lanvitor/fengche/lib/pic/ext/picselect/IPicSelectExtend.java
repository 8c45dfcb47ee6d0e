package com.lanvitor.fengche.lib.pic.ext.picselect;

import android.content.Context;
import android.support.annotation.UiThread;

import com.lanvitor.fengche.lib.pic.ext.picselect.model.PicPathModel;

import java.util.List;

/**
 * 选择图片 的实现接口
 */
public interface IPicSelectExtend {

    /**
     * 是否显示 图片选择按钮
     *
     * @return true 显示按钮 false 不显示按钮显示
     */
    boolean isShowPicSelectIcon();

    /**
     * 跳转到图片选择界面，选择结果通过 onPicSelectResult 返回
     */
    void onGo2PicSelected(Context context, OnPicSelectResult onPicSelectResult);


    /**
     * 图片选择完成的 结果信息
     */
    interface OnPicSelectResult {
        /**
         * 本地图片选择成功
         */
        @UiThread
        void onSelectLocalSuccess(List<PicPathModel> picPathModelList);

    }
}
