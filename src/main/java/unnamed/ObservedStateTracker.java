package unnamed;

/**
 * Observed states and the waiters to resume once applied changes have been checked against them.
 * Changed observed states are recorded in invalidated.
 */
public final class ObservedStateTracker {
    public final Object lock = new Object();
    public final ObjectSet observed;
    public final MutableObjectSet pendingResumes = new MutableObjectSet();
    /**
     * LambdaDispatch kind 10 adds changed observed elements here.
     */
    public final MutableObjectSet invalidated = new MutableObjectSet();

    public ObservedStateTracker(ObjectSet observed) {
        // observed is kept by reference; both mutable sets start empty.
        this.observed = observed;
    }
}
