package unnamed;

public final class MutableObjectSet extends ObjectSet {
    public boolean add(Object element) {
        // Gives false for an element already present; sync still runs.
        boolean added = this.set.add(element);
        sync();
        return added;
    }

    public void insert(Object element) {
        // Drops add's result.
        add(element);
    }

    public void clear() {
        this.set.clear();
        sync();
    }
}
