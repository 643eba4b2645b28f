package unnamed;

/**
 * The style local's value; 16 means unset.
 */
public final class LocalStyle {
    public final long value;

    /**
     * Stored unchecked; pass 16 to leave the style unset.
     */
    public LocalStyle(long value) {
        this.value = value;
    }
}
