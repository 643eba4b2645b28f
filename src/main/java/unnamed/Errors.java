package unnamed;

public final class Errors {
    /**
     * Logs an internal error; the caller throws.
     */
    public static void report(String message) {
        // Logs only, with no throwable attached; this method never throws.
        Logger.error("Errors", message, null);
    }
}
