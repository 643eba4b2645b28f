package unnamed;

/**
 * A scope that is released when its group is removed.
 */
public interface ReleasableScope {
}
