/*
 * Wraps a FileDownloader task so receivers of this event can read its state.
 */
package com.lanvitor.fengche.lib.pic.event;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class ThemeEvent {

	private BaseDownloadTask task;

	public BaseDownloadTask getTask() {
		return task;
	}

	public void setTask(BaseDownloadTask task) {
		this.task = task;
	}
}
