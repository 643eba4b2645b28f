package unnamed;

import androidx.collection.LongSparseArray;

/**
 * Values by long id; hands on to androidx LongSparseArray. A null capacity takes its default, 10.
 */
public final class LongSparseMap {
    public final LongSparseArray<Object> entries;

    public LongSparseMap(Integer initialCapacity) {
        this.entries = new LongSparseArray<>(initialCapacity == null ? 10 : initialCapacity);
    }

    /**
     * A missing id gives null, the same as a stored null.
     */
    public Object get(long id) {
        return this.entries.get(id);
    }

    public void put(long id, Object value) {
        this.entries.put(id, value);
    }

    /**
     * Removing an absent id does nothing.
     */
    public void remove(long id) {
        this.entries.remove(id);
    }
}
