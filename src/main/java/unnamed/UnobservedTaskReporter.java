/*
 * When the garbage collector finalizes this object, it reports the held task's error to the
 * registered unobserved-exception handler, unless clearTask ran first.
 */
package unnamed;

import bolts.Task;
import bolts.UnobservedTaskException;

public class UnobservedTaskReporter {
    private Task<?> task;

    public UnobservedTaskReporter(Task<?> task) {
        this.task = task;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Task<?> task = this.task;
            if (task != null) {
                Task.UnobservedExceptionHandler ueh = Task.getUnobservedExceptionHandler();
                if (ueh != null) {
                    // A cleared task or a missing handler means nothing is reported;
                    // super.finalize still runs if the handler throws.
                    ueh.unobservedException(task, new UnobservedTaskException(task.getError()));
                }
            }
        } finally {
            super.finalize();
        }
    }

    public void clearTask() {
        // Call this once the task's error has been handled, so finalization reports nothing.
        this.task = null;
    }
}
