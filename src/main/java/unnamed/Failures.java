package unnamed;

public final class Failures {
    /**
     * Throws: the state matched no known kind.
     */
    public static void unexpectedState() {
        // Always throws; callers use it where no state case matched.
        throw new IllegalStateException("Unexpected state");
    }
}
