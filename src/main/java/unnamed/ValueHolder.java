package unnamed;

/**
 * One mutable slot, read and written by whoever shares the holder.
 */
public final class ValueHolder {
    public Object value;
}
