package unnamed;

/**
 * A shift moved by an amount.
 */
public final class OffsetShift implements Shift {
    public final int amount;
    public final Shift base;

    public OffsetShift(int amount, Shift base) {
        this.amount = amount;
        // base is kept as given, so shifts can nest into a chain.
        this.base = base;
    }
}
