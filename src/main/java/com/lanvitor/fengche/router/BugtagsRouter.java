/*
 * Forwards routed exception reports and log lines to the Bugtags library; the Context argument is
 * not used.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.bugtags.library.Bugtags;

public class BugtagsRouter {
    public static class BugtagsModule {
        public static void sendException(Context context, Exception exception) {
            Bugtags.sendException(exception);
        }

        public static void log(Context context, String log) {
            Bugtags.log(log);
        }
    }
}
