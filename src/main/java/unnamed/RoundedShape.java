package unnamed;

/**
 * A shape with four rounded corners.
 */
public final class RoundedShape {
    /** A corner size: a percentage of the shape or a fixed size. */
    public interface Corner {
    }

    /**
     * The constructor takes the corners in this same order; swapping arguments swaps corners.
     */
    public final Corner topStart;
    public final Corner topEnd;
    public final Corner bottomEnd;
    public final Corner bottomStart;

    public RoundedShape(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
