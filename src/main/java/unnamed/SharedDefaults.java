package unnamed;

/**
 * Shared defaults; they hold nothing.
 */
public final class SharedDefaults {
    /**
     * One shared instance; every holder made with DEFAULT refers to it.
     */
    public static final SharedDefaults DEFAULT = new SharedDefaults();
}
