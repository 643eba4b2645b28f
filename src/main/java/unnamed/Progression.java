package unnamed;

/**
 * Ints from a first value to last by step; empty when last lies before the first in step's
 * direction.
 */
public class Progression {
    /**
     * The first value is not held here; only step and last are.
     */
    public final int step;
    public final int last;

    public Progression(int step, int last) {
        this.step = step;
        this.last = last;
    }
}
