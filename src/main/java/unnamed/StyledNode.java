package unnamed;

import java.util.Map;

/**
 * A node with its value source and the local values provided to it.
 */
public final class StyledNode {
    public final ExpirySource source;
    /**
     * Keyed by Local; a Local missing from the map has no value provided here.
     */
    public final Map<ComposeSupport.Local, Object> locals;

    public StyledNode(ExpirySource source, Map<ComposeSupport.Local, Object> locals) {
        this.source = source;
        this.locals = locals;
    }
}
