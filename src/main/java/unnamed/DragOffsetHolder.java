package unnamed;

/**
 * The offset at which the current drag started.
 */
public final class DragOffsetHolder {
    /**
     * Starts at 0 and is plain mutable state with no synchronization.
     */
    public float offset;
}
