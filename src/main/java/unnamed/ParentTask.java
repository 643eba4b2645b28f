package unnamed;

/**
 * A job in a context, found under ContextKeys.JOB.
 */
public interface ParentTask extends Node {
    @Override
    default NodeKey getKey() {
        return ContextKeys.JOB;
    }
}
