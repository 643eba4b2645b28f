package unnamed;

/**
 * An offset with x in the high 32 bits and y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        // x is packed >>> 32 and y is the low 32 bits; stored unchecked.
        this.packed = packed;
    }
}
