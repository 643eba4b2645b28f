package unnamed;

/**
 * A corner of a fixed size.
 */
public final class FixedCorner implements RoundedShape.Corner {
    public final float size;

    public FixedCorner(float size) {
        // The size is stored as given; nothing here checks its range.
        this.size = size;
    }
}
