package unnamed;

/**
 * A pressed pointer's cached time, screen position and press.
 */
public final class PreviousPointer {
    /**
     * All fields are final; a changed pointer needs a new instance.
     */
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
