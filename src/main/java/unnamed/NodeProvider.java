package unnamed;

/**
 * Attaches a completer and gives the object that the completer completes.
 */
public interface NodeProvider {
    Object createSubscriber(Completer completer);
}
