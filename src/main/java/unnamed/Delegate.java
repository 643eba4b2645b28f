package unnamed;

/**
 * Kind 26's payload.
 */
public interface Delegate {
}
