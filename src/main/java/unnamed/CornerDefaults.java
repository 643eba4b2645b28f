/*
 * Builds rounded shapes with the same corner on all four sides: a shared default using a 50
 * percent corner, or one fixed size.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final RoundedShape DEFAULT_CORNERS;

    static {
        PercentCorner half = new PercentCorner(50.0f);
        DEFAULT_CORNERS = new RoundedShape(half, half, half, half);
    }

    public static final RoundedShape cornersOf(float size) {
        FixedCorner corner = new FixedCorner(size);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
