package unnamed;

/**
 * A job running in a scope, linked to its parent through a handle (null when detached).
 */
public final class ScopedTask implements ParentTask {
    /**
     * Final: the link to the parent is fixed when the task is built.
     */
    private final ParentHandle parentHandle;

    public ScopedTask(ParentHandle parentHandle) {
        this.parentHandle = parentHandle;
    }

    public ParentHandle getParentHandle() {
        return this.parentHandle;
    }
}
