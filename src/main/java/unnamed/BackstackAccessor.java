package unnamed;

/**
 * A back stack entry.
 */
public interface BackstackAccessor {
}
