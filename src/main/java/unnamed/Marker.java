package unnamed;

/**
 * The completion value that calls return when they have nothing else to give.
 */
public final class Marker {
    public static final Marker INSTANCE = new Marker();
    // Fills a value slot that a folded leaf takes.
    public static final Marker MARKER = INSTANCE;

    /**
     * Private so INSTANCE is the only value and identity checks hold; MARKER is the same object.
     */
    private Marker() {
    }
}
