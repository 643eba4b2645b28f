package unnamed;

import java.io.File;

/**
 * The directory that holds the crash-report files.
 */
public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        // Stored as given; nothing here creates or checks the directory.
        this.directory = directory;
    }
}
