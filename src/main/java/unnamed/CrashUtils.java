package unnamed;

public final class CrashUtils {
    /**
     * Fails on the worker thread, where waiting for the worker would only time out.
     */
    public static void checkState() {
        // The single worker cannot run a task it is itself waiting for.
        if (BackgroundWorker.THREAD_NAME.equals(Thread.currentThread().getName())) {
            Checks.fail("Crash handling must not run on the crash worker");
        }
    }
}
