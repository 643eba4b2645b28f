package unnamed;

/**
 * Data read at a version.
 */
public final class VersionedState extends DataState {
    public VersionedState(int version) {
        super(version);
    }
}
