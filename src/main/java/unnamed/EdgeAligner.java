package unnamed;

/**
 * Aligns to the start or the end edge, the start being left in Ltr and right in Rtl.
 */
public final class EdgeAligner {
    public final boolean atEnd;

    public EdgeAligner(boolean atEnd) {
        this.atEnd = atEnd;
    }

    /**
     * The position of something size long in space.
     */
    public int align(int size, int space, Direction direction) {
        // End in Ltr or start in Rtl is the right edge: size 40 in space 100 gives 60, otherwise
        // 0.
        boolean right = this.atEnd == (direction == Direction.Ltr);
        return right ? space - size : 0;
    }
}
