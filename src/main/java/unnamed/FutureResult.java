package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The future its completer can cancel.
 */
public final class FutureResult extends CompletableFuture<Object> {
    /**
     * The completer is kept here so whoever holds this future can reach it.
     */
    public final Completer completer;

    /**
     * Starts incomplete; the completer is stored unchecked and may be null.
     */
    public FutureResult(Completer completer) {
        this.completer = completer;
    }
}
