package unnamed;

/**
 * The app's two modes, by ordinal: BASIC (0) loads the stored settings' URL, USER (1) checks its
 * domains against the backend first.
 */
public enum ServiceType {
    /**
     * The ordinals matter: reordering these changes BASIC's 0 and USER's 1.
     */
    BASIC,
    USER
}
