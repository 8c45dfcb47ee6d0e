/*
 * Holds everything needed to show one tip: the view to point at, the text, the direction, a key
 * that identifies the tip, and a horizontal pixel offset. All five values are fixed in the
 * constructor and exposed only through getters, so an instance cannot change after it is built.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

import android.view.View;

import com.lanvitor.android.sdk.widget.tip.SCTip;

/**
 * 请求显示tips提示
 */
public class ShowTipsEvent {

    private View targetView;
    private String content;
    private SCTip.Gravity gravity;
    private String localKey;
    private int horizontalShift;

    /**
     * @param targetView  需要进行tips提示的控件view
     * @param content  tips显示内容
     * @param gravity  控件提示方向，控件上下左右对应不同方向。
     * @param localKey  用以判断是否进行控件高亮提示的identifier值，请确保同个tips有唯一对应的值
     * @param horizontalShift 控件中心到气泡中心的偏移量(单位px)摆正气泡最佳显示位置
     */
    public ShowTipsEvent(View targetView, String content, SCTip.Gravity gravity, String localKey, int horizontalShift) {
        // Each argument is stored as given, with no null or range checks, so a null view or
        // gravity reaches whoever reads this event.
        this.targetView = targetView;
        this.content = content;
        this.gravity = gravity;
        this.localKey = localKey;
        this.horizontalShift = horizontalShift;
    }

    public View getTargetView() {
        return targetView;
    }

    public String getContent() {
        return content;
    }

    public SCTip.Gravity getGravity() {
        return gravity;
    }

    public String getLocalKey() {
        return localKey;
    }

    public int getHorzontalShift() {
        return horizontalShift;
    }
}
