// Stand-in for the desugar runtime's ThrowableExtension (Android build tooling, not served): the
// given code was desugared and calls it in place of Throwable.printStackTrace().
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void printStackTrace(Throwable throwable, java.io.PrintWriter writer) {
        throwable.printStackTrace(writer);
    }

    public static void printStackTrace(Throwable throwable, java.io.PrintStream stream) {
        throwable.printStackTrace(stream);
    }
}
