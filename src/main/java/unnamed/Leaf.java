package unnamed;

/**
 * A node with no children, found by its key.
 */
public final class Leaf implements Node {
    public final NodeKey key;

    /**
     * Lookups match this key by identity only.
     */
    public Leaf(NodeKey key) {
        this.key = key;
    }

    @Override
    public NodeKey getKey() {
        return this.key;
    }
}
