package unnamed;

/**
 * The scope a drag runs in.
 */
public interface DragScope {
    void start();
}
