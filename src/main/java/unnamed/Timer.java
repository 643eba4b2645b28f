package unnamed;

/**
 * A value the app creates and registers; it holds nothing.
 */
public final class Timer {
}
