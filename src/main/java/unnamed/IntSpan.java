package unnamed;

/**
 * The progression from start by step up to (or down to), including, endInclusive.
 */
public final class IntSpan extends Progression {
    public IntSpan(int start, int endInclusive, int step) {
        super(step, lastOf(start, endInclusive, step));
    }

    // The last value reached; when the span is empty, a value before start.
    private static int lastOf(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step > 0) {
            // E.g. start 1, end 9, step 3 gives 9 - 8 % 3 = 7: values 1, 4, 7.
            return start > end ? end : end - (end - start) % step;
        }
        // E.g. start 10, end 2, step -3 gives 2 + 8 % 3 = 4.
        return start < end ? end : end + (start - end) % -step;
    }
}
