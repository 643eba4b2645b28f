package unnamed;

import java.util.concurrent.Future;

public final class PendingTask {
    public final Future<Object> future;

    /**
     * Holds the future only; waiting on or cancelling it is left to callers.
     */
    public PendingTask(Future<Object> future) {
        this.future = future;
    }
}
