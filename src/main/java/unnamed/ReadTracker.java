package unnamed;

import java.util.Collection;

/**
 * The states read (a packed set, else plain objects) and the waiter to resume when one changes.
 */
public final class ReadTracker {
    /**
     * Each tracker gets its own lock object, so trackers never contend with one another.
     */
    public final Object lock = new Object();
    public final MutableObjectSet readSet;
    public final Collection readObjects;
    public final Resumable waiter;

    public ReadTracker(MutableObjectSet readSet, Collection readObjects, Resumable waiter) {
        this.readSet = readSet;
        this.readObjects = readObjects;
        this.waiter = waiter;
    }
}
