/*
 * Process-wide single-thread executor: runnables passed to run execute one at a time, in
 * submission order, on one background thread that this class never shuts down.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkQueue {

	public static WorkQueue getInstance() {
		return SingletonHelper.INSTANCE;
	}

	static class SingletonHelper {
		private static final WorkQueue INSTANCE = new WorkQueue();
	}

	private ExecutorService mExecutorService;

	private WorkQueue() {
		mExecutorService = Executors.newSingleThreadExecutor();
	}

	public void run(Runnable runnable) {
		mExecutorService.execute(runnable);
	}
}
