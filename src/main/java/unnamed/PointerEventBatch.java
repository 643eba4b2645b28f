package unnamed;

/**
 * The changes by pointer id, with their event.
 */
public final class PointerEventBatch {
    /**
     * Keyed by pointer id; event is stored as given alongside.
     */
    public final LongSparseMap changes;
    public final ObjectKey event;

    public PointerEventBatch(LongSparseMap changes, ObjectKey event) {
        this.changes = changes;
        this.event = event;
    }
}
