package unnamed;

/**
 * An element that is looked up by its key.
 */
public interface Node {
    /**
     * Keys compare by identity, so lookups need the very NodeKey instance.
     */
    NodeKey getKey();
}
