package unnamed;

import java.util.UUID;

/**
 * What is known about this download, read from the config.
 */
public final class DownloadInfo {
    public final State state;

    public DownloadInfo(Config config) {
        // A malformed downloadId throws IllegalArgumentException here; a null one stays null.
        this.state = new State(config.downloadId == null ? null : UUID.fromString(config.downloadId));
    }

    public static final class State {
        public final UUID downloadId;

        public State(UUID downloadId) {
            this.downloadId = downloadId;
        }
    }
}
