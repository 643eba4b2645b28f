package unnamed;

/**
 * A shift that negating leaves as it is.
 */
public final class FixedShift implements Shift {
    public final int value;

    public FixedShift(int value) {
        // Negating leaves the value unchanged, so 5 stays 5.
        this.value = value;
    }
}
