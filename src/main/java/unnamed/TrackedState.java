package unnamed;

/**
 * A state object that remembers which kinds of reader read it, one bit per kind.
 */
public final class TrackedState {
    public int readerKinds;

    public boolean isReadIn(int kind) {
        // kind is a bit mask, and any shared bit counts: kind 3 matches readerKinds of 2.
        return (this.readerKinds & kind) != 0;
    }
}
