package unnamed;

/**
 * A corner sized as a percentage of the shape's smaller side.
 */
public final class PercentCorner implements RoundedShape.Corner {
    public final float percent;

    /**
     * Stored unchecked; e.g. 50 with a smaller side of 40 gives a 20 corner.
     */
    public PercentCorner(float percent) {
        this.percent = percent;
    }
}
