package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time on its own daemon thread.
 */
public final class BackgroundWorker {
    /**
     * CrashUtils matches this name to detect code running on the worker.
     */
    public static final String THREAD_NAME = "crash-worker";
    /**
     * One thread, so tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, THREAD_NAME);
        // Daemon, so a pending task never keeps the process from exiting.
        thread.setDaemon(true);
        return thread;
    });

    public PendingTask submitTask(Callable<Object> task) {
        return new PendingTask(this.executor.submit(task));
    }
}
