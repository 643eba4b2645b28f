package unnamed;

/**
 * Immutable int box; equality is identity, so compare value instead.
 */
public final class IntHolderB {
    public final int value;

    public IntHolderB(int value) {
        this.value = value;
    }
}
