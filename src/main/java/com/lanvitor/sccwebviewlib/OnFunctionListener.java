package com.lanvitor.sccwebviewlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 以下是便捷功能
 */
public interface OnFunctionListener {

    /**
     * 加载图片的方法
     */
    void  loadImage(ImageView iv, String url);

    /**
     * 分享方法回调
     * @param icon 图标
     * @param title 标题
     * @param subTitle 子标题
     * @param jumpUrl 跳转链接
     * @param hasCollect 是否已经收藏过
     */
    void onCallShare(String icon, String title, String subTitle, String jumpUrl, boolean hasCollect);

    /**
     * 更多列表方法回调
     */
    void onCallMore();

    /**
     * 以下是各器件的样式
     * 1.返回按钮
     * 2.关闭按钮
     * 3.标题栏
     * 4.第二行的标题文字
     * 5.右边的按钮（分享）
     * 6.右边的按钮（更多)
     */
    void setCloseStyle(ImageView iv, TextView tv);
    void setBackStyle(ImageView iv, TextView tv);
    /**
     * This gets the whole title bar view rather than separate child widgets.
     */
    void setTitleBarStyle(View view);
    void setTitleStyle(TextView tv);
    /**
     * Right1 is the share button and Right2 the more button, as listed above.
     */
    void setRight1Style(ImageView iv, TextView tv);
    void setRight2Style(ImageView iv, TextView tv);

}
