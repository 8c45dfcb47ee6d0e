package com.lanvitor.fengche.lib.pic.event;

/**
 * 显示弹窗事件。
 */
public class ShowPopevent {
}
