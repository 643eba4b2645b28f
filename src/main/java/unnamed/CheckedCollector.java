package unnamed;

import java.util.Map;

/**
 * A collector with the context it collects in, its elements found by key.
 */
public final class CheckedCollector {
    public final Map<NodeKey, Node> collectContext;

    public CheckedCollector(Map<NodeKey, Node> collectContext) {
        // The map is kept as given; a key it lacks looks up as null.
        this.collectContext = collectContext;
    }
}
