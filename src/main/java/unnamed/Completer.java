package unnamed;

/**
 * Cancels what it is attached to: cancelling runs the cancel handler once.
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
            if (this.cancelled) {
                return;
            }
            // Set before the handler runs, so a second cancel returns at once, and a handler set
            // later never runs.
            this.cancelled = true;
            handler = this.cancelHandler;
        }
        // Runs outside the lock so the handler can call back in without deadlock.
        if (handler != null) {
            handler.run();
        }
    }
}
