package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A set whose slots are walked directly: metadata holds one byte per slot, eight to a long, a byte
 * below 128 marking an occupied slot, with a sentinel word at the end. The set work is done by
 * androidx.collection's MutableScatterSet, whose storage these fields mirror.
 */
public class ObjectSet {
    /**
     * Growth reallocates both storage arrays.
     */
    final MutableScatterSet<Object> set = new MutableScatterSet<>(SetDefaults.DEFAULT_CAPACITY);
    public Object[] elements;
    /**
     * Read elements and metadata fresh after every change; a cached array can be stale.
     */
    public long[] metadata;

    ObjectSet() {
        // Syncing here means elements and metadata are never null, even before the first change.
        sync();
    }

    // Storage is reallocated as the set grows, so the fields are refreshed after each change.
    final void sync() {
        this.elements = this.set.elements;
        this.metadata = this.set.metadata;
    }
}
