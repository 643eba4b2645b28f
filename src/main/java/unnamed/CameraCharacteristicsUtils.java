package unnamed;

/**
 * The camera checkers, run in order.
 */
public final class CameraCharacteristicsUtils {
    public final Iterable<CameraChecker> checkers;

    public CameraCharacteristicsUtils(Iterable<CameraChecker> checkers) {
        // The iterable is kept as given; its iteration order is the checking order.
        this.checkers = checkers;
    }
}
