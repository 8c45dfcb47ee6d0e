/*
 * Builds the app's executors. newBackgroundExecutor returns a new thread pool sized from the CPU
 * count on each call. getMainExecutor returns one shared executor, created when the class loads,
 * that posts work to the main looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * APP线程执行器工具
 */
public final class AppExecutors {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Core size is the CPU count plus one and the maximum is twice the count plus one, so 4 cores
     * give 5 and 9.
     */
    static final int corePoolSize = cpuCount + 1;
    static final int maxPoolSize = cpuCount * 2 + 1;
    private static final AppExecutors instance = new AppExecutors();
    private final Executor mainExecutor;

    private AppExecutors() {
        mainExecutor = new MainThreadExecutor();
    }

    /**
     * 返回按CPU核数配置、核心线程可超时回收的线程池
     */
    public static ExecutorService newBackgroundExecutor() {
        // The queue is unbounded, so once the core threads are busy, extra tasks wait in the queue
        // rather than adding threads past corePoolSize.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Core threads may expire after the 1-second keep-alive, so an idle pool shrinks to zero
        // threads.
        allowCoreTimeout(executor, true);
        return executor;
    }

    @SuppressLint("NewApi")
    public static void allowCoreTimeout(ThreadPoolExecutor executor, boolean enable) {
        // allowCoreThreadTimeOut exists only from API level 9, so older platforms skip the call
        // and keep their core threads.
        if (Build.VERSION.SDK_INT >= 9) {
            executor.allowCoreThreadTimeOut(enable);
        }
    }

    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }

    static class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // Each call makes a new Handler on the main looper and posts to it, so commands always
            // run later on the main thread, even when execute is called from the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
