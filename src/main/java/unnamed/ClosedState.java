package unnamed;

/**
 * The store is closed; this state is kept.
 */
public final class ClosedState extends DataState {
    public ClosedState() {
        // The highest possible version, so no versioned state can replace it.
        super(Integer.MAX_VALUE);
    }
}
