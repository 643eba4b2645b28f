package unnamed;

/**
 * A state of the stored data. Versioned states are replaced only by a higher version.
 */
public abstract class DataState {
    public final int version;

    protected DataState(int version) {
        // The version is fixed for the state's life; replacement is decided by comparing versions.
        this.version = version;
    }
}
