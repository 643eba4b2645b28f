package unnamed;

public final class FlagUtils {
    // Bit 0 is the force flag; each parameter then has three bits, the low two its state.
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /**
     * Flags for a restarted call: a different (0b10) parameter becomes same (0b01), static (0b11)
     * stays static, and the force flag and other bits pass through.
     */
    public static int updateFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        // For the first parameter, flags 4 (different) become 2 (same) and flags 6 (static) stay
        // 6.
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }
}
