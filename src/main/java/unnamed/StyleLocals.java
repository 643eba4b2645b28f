package unnamed;

/**
 * Holds only the shared Local, whose default is null.
 */
public final class StyleLocals {
    /**
     * A LocalStyle, null when none is provided.
     */
    public static final ComposeSupport.Local LOCAL = new ComposeSupport.Local(null);
}
