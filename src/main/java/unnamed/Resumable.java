package unnamed;

/**
 * A waiter that goes on with the value it is resumed with.
 */
public interface Resumable {
    /**
     * The value may be any object, null included.
     */
    void resume(Object value);
}
