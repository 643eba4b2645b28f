package unnamed;

/**
 * Immutable int box; equal values do not make equal wrappers.
 */
public final class IntWrapperB {
    public final int value;

    public IntWrapperB(int value) {
        this.value = value;
    }
}
