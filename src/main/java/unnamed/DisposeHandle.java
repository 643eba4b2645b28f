package unnamed;

public interface DisposeHandle {
    /**
     * Releases what the handle was given for; the holder calls it when done.
     */
    void dispose();
}
