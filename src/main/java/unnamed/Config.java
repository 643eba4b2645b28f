package unnamed;

/**
 * The plain settings the app is configured with.
 */
public final class Config {
    // The partner key; null when the app has none.
    public final String uuid;
    // This download's id as a UUID string; null when there is none.
    public final String downloadId;

    /**
     * Either value may be null; DownloadInfo parses a non-null downloadId as a UUID.
     */
    public Config(String uuid, String downloadId) {
        this.uuid = uuid;
        this.downloadId = downloadId;
    }
}
