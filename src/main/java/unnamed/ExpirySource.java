package unnamed;

/**
 * Gives a packed long value; 16 means unset.
 */
public interface ExpirySource {
    /**
     * Check for 16 before reading any part of the packed value.
     */
    long getExpiry();
}
