package unnamed;

/**
 * The app's time source.
 */
public final class Clock {
    /** The current wall-clock time in milliseconds. */
    public long now() {
        // Wall-clock time jumps when the device clock changes, so it cannot measure durations.
        return System.currentTimeMillis();
    }
}
