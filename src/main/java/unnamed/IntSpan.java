package unnamed;

/**
 * The progression from start by step up to (or down to), not including, endExclusive.
 */
public final class IntSpan extends Progression {
    public IntSpan(int start, int endExclusive, int step) {
        super(step, lastOf(start, endExclusive, step));
    }

    // The last value reached; when the span is empty, a value before start.
    private static int lastOf(int start, int endExclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step > 0) {
            int end = endExclusive - 1;
            return start > end ? end : end - (end - start) % step;
        }
        int end = endExclusive + 1;
        return start < end ? end : end + (start - end) % -step;
    }
}
