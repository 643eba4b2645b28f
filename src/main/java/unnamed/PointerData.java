package unnamed;

import java.util.List;

/**
 * One pointer of an event. Positions are packed offsets; screenPosition is in screen space.
 */
public final class PointerData {
    /**
     * All fields are final and set once. historical is stored as given, not copied, so a list
     * changed later by its owner shows up here.
     */
    public final long id;
    public final long uptime;
    /**
     * position and originalPosition are both packed longs, unlike screenPosition, which is in
     * screen space.
     */
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final boolean consumed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerData(long id, long uptime, long position, long screenPosition, boolean down, float pressure, boolean consumed, int type, List historical, long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.consumed = consumed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
