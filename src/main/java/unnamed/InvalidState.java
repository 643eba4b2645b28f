package unnamed;

/**
 * A state that must never be current.
 */
public final class InvalidState extends DataState {
    public InvalidState() {
        // Always version -1, whatever creates it.
        super(-1);
    }
}
