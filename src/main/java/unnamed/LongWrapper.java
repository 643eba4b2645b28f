package unnamed;

/**
 * Immutable long box; compare value, not wrappers.
 */
public final class LongWrapper {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
