package com.lanvitor.fengche.event.findcar;

/**
 * FileName: DismissOperationWindowEvent
 * Profile:关闭弹出的popwindow窗口
 */
public class DismissOperationWindowEvent {
}
