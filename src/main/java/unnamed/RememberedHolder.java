package unnamed;

/**
 * A remembered value kept in a group's slot.
 */
public final class RememberedHolder {
    /**
     * Final, so the holder always wraps the value it was made with.
     */
    public final Object value;

    public RememberedHolder(Object value) {
        this.value = value;
    }
}
