package unnamed;

/**
 * Kind 2's payload: it keeps its owner.
 */
public final class NodeProviderImpl {
    public final SettingsManager owner;

    public NodeProviderImpl(SettingsManager owner) {
        // Holds its owner as given; nothing else.
        this.owner = owner;
    }
}
