package unnamed;

/**
 * A shift along an axis.
 */
public interface Shift {
}
