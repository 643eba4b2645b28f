package unnamed;

/**
 * A launch waiting for its result: the launching fragment's who and the request code.
 */
public final class LaunchedInfo {
    public final String who;
    public final int requestCode;

    /**
     * Both values are stored unchecked; who may be null.
     */
    public LaunchedInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
