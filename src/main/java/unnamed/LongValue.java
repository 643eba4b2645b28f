package unnamed;

/**
 * Immutable long box; equality is Object's identity.
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
