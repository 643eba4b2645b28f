package unnamed;

/**
 * The link from a child job to its parent.
 */
public final class ParentHandle {
    private final ParentTask parent;

    /**
     * The parent is fixed at creation and never changes.
     */
    public ParentHandle(ParentTask parent) {
        this.parent = parent;
    }

    public ParentTask getParent() {
        return this.parent;
    }
}
