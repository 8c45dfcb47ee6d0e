/*
 * Gives out three process-wide executors from one instance created at class load: a background
 * pool, a single-thread scheduler and a direct executor. On Android the background pool comes from
 * AppExecutors, elsewhere it is a cached thread pool. The direct executor runs tasks inline until
 * calls nest too deeply, then hands them to that same background pool.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class GlobalExecutors {
    private static final GlobalExecutors instance = new GlobalExecutors();
    private final ExecutorService cachedExecutor;
    private final ScheduledExecutorService scheduledExecutor; // 延迟任务执行器
    private final Executor directExecutor;

    private static boolean isAndroidRuntime() {
        String property = System.getProperty("java.runtime.name");
        if (property == null) {
            return false;
        } else {
            // A missing property counts as not Android; the match ignores case.
            return property.toLowerCase(Locale.US).contains("android");
        }
    }

    private GlobalExecutors() {
        this.cachedExecutor = !isAndroidRuntime()
                ? Executors.newCachedThreadPool() : AppExecutors.newBackgroundExecutor();
        // One thread serves every scheduled task, so a long task delays the ones behind it.
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.directExecutor = new DepthLimitedExecutor();
    }

    public static ExecutorService getBackgroundExecutor() {
        return instance.cachedExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return instance.scheduledExecutor;
    }

    public static Executor getDirectExecutor() {
        return instance.directExecutor;
    }

    static class DepthLimitedExecutor implements Executor {
        /**
         * Counts nested execute calls separately for each thread.
         */
        private ThreadLocal<Integer> depth;

        private DepthLimitedExecutor() {
            this.depth = new ThreadLocal<>();
        }

        private int incrementDepth() {
            Integer oldDepth = this.depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }

            Integer newDepth = oldDepth + 1;
            this.depth.set(newDepth);
            return newDepth;
        }

        private int decrementDepth() {
            Integer oldDepth = this.depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }

            Integer newDepth = oldDepth - 1;
            // Reaching zero removes the thread-local entry instead of storing 0.
            if (newDepth == 0) {
                this.depth.remove();
            } else {
                this.depth.set(newDepth);
            }

            return newDepth;
        }

        @Override
        public void execute(Runnable command) {
            int depth = this.incrementDepth();

            try {
                // Calls nested up to 15 deep run inline on the caller's thread; deeper ones go to
                // the background pool. A task that re-submits itself runs 15 levels on the stack,
                // then continues on a pool thread where the depth starts again at 1.
                if (depth <= 15) {
                    command.run();
                } else {
                    GlobalExecutors.getBackgroundExecutor().execute(command);
                }
            } finally {
                // Runs even when the command throws, so a failed task does not leave this thread's
                // depth raised.
                this.decrementDepth();
            }

        }
    }
}
