package unnamed;

/**
 * A size with the width in the high 32 bits and the height in the low 32 bits.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        // Width is packed >>> 32 and height is packed & 0xFFFFFFFFL; stored unchecked.
        this.packed = packed;
    }
}
