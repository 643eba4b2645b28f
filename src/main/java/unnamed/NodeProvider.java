package unnamed;

/**
 * Attaches a completer and gives the object that the completer can cancel.
 */
public interface NodeProvider {
    /**
     * The returned object is what the completer cancels; its type is left open.
     */
    Object createSubscriber(Completer completer);
}
