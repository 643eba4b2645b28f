package unnamed;

/**
 * Holds constants only; it has no instance members.
 */
public final class SetDefaults {
    // Slots a new set starts with.
    public static final int DEFAULT_CAPACITY = 6;
}
