package unnamed;

/**
 * Receives a launch result.
 */
public interface ResultCallback {
    /**
     * The result arrives untyped; the receiver must check its type.
     */
    void deliverResult(Object result);
}
