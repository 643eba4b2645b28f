package unnamed;

/**
 * Immutable int box; equals is Object's, so compare value, not wrappers.
 */
public final class IdWrapper {
    public final int value;

    public IdWrapper(int value) {
        this.value = value;
    }
}
