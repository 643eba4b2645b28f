package unnamed;

/**
 * The snapshot a set of changes was applied in.
 */
public final class StateSnapshot {
}
