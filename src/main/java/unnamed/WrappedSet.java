package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A java.util.Set view of a MutableObjectSet, whose slots callers may walk through backing.
 */
public final class WrappedSet extends AbstractSet<Object> {
    public final MutableObjectSet backing;

    public WrappedSet(MutableObjectSet backing) {
        this.backing = backing;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.backing.set.asSet().iterator();
    }

    @Override
    public int size() {
        return this.backing.set.getSize();
    }
}
