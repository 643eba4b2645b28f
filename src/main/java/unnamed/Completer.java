package unnamed;

/**
 * Completes a future; cancelling it runs the cancel handler once.
 */
public final class Completer {
    private Runnable cancelHandler;
    private boolean cancelled;

    public synchronized void setCancelHandler(Runnable handler) {
        this.cancelHandler = handler;
    }

    public void cancel() {
        Runnable handler;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            handler = cancelHandler;
        }
        if (handler != null) {
            handler.run();
        }
    }
}
