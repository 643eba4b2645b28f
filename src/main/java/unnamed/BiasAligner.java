package unnamed;

/**
 * Aligns by bias: -1 the start, 0 the centre, 1 the end.
 */
public final class BiasAligner {
    public final float bias;

    public BiasAligner(float bias) {
        // Stored as given; nothing here clamps it to the -1 to 1 range.
        this.bias = bias;
    }
}
