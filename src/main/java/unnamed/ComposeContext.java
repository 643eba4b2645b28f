package unnamed;

/**
 * The composer a composable runs against.
 */
public interface ComposeContext {
    /**
     * Whether the group must run: forced (bit 0 of the flags) or changed parameters, or when the
     * composer is not skipping.
     */
    boolean shouldExecute(int forced, boolean parametersChanged);

    /**
     * Called instead of drawing when shouldExecute returned false.
     */
    void skipToGroupEnd();
}
