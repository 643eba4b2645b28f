package unnamed;

public final class Checks {
    /**
     * Both methods always throw, so code after a call never runs.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
