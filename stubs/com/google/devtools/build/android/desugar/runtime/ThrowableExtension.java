// Stand-in for the desugar runtime's ThrowableExtension (added by Android's desugaring step, not a
// served library): on this JVM, Throwable already has what it back-ports.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void addSuppressed(Throwable receiver, Throwable suppressed) {
        receiver.addSuppressed(suppressed);
    }

    public static Throwable[] getSuppressed(Throwable receiver) {
        return receiver.getSuppressed();
    }
}
