package unnamed;

/**
 * A read with no provider gets the LongValue made with 0.
 */
public final class ThemeLocals {
    /**
     * A LongValue, never null.
     */
    public static final ComposeSupport.Local LOCAL = new ComposeSupport.Local(new LongValue(0));
}
