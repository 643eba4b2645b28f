package unnamed;

/**
 * Nothing read yet.
 */
public final class UninitializedState extends DataState {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
