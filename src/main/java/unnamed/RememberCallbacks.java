package unnamed;

/**
 * A remembered object's lifecycle.
 */
public interface RememberCallbacks {
    /**
     * Start, pause and destroy are separate calls, made as the remembered object's life moves on.
     */
    void onStart();

    void onPause();

    void onDestroy();
}
