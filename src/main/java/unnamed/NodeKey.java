package unnamed;

/**
 * The key a Node is found by; keys compare by identity.
 */
public final class NodeKey {
}
