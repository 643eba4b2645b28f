package unnamed;

/**
 * The mode the app runs in.
 */
public final class Mode {
    public final ServiceType kind;
    // The backend's probe answer that a domain must give to pass in user mode.
    public final String value;

    /**
     * Both are stored unchecked; value comes from app.probe and may be null.
     */
    public Mode(ServiceType kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
