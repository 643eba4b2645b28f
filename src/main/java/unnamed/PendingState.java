package unnamed;

/**
 * A read that has not given data (yet); any new state replaces it.
 */
public final class PendingState extends DataState {
    public PendingState(int version) {
        // The version passes to DataState unchecked, so -1 is possible here too.
        super(version);
    }
}
