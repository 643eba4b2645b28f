package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Awaits {
    public static final long TIMEOUT_SECONDS = 4;

    /**
     * Waits at most TIMEOUT_SECONDS for the task's result.
     */
    public static Object await(PendingTask task) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException after four seconds and leaves the task running;
        // ExecutionException wraps the task's own failure.
        return task.future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
