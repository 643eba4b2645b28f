package unnamed;

/**
 * An easing: how far an animation has got at a fraction of its time. The default is linear.
 */
public final class DefaultConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
    // The easing that specs use unless told otherwise.
    public static final DefaultConfig easing = DEFAULT;

    private DefaultConfig() {
    }

    public float transform(float fraction) {
        // Linear: a fraction of 0.25 gives 0.25, and values outside 0 to 1 pass through unchanged.
        return fraction;
    }
}
