package unnamed;

/**
 * Collects folded leaves: slot i of values and elements belongs to the i-th leaf.
 */
public final class Accumulator {
    public int index;
    public final Object[] values;
    public final Leaf[] elements;

    /** Both arrays hold capacity slots; nothing grows them. */
    public Accumulator(int capacity) {
        // Writing slot capacity or beyond throws ArrayIndexOutOfBoundsException; the arrays never
        // grow.
        this.values = new Object[capacity];
        this.elements = new Leaf[capacity];
    }
}
