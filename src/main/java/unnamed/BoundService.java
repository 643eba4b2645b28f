package unnamed;

/**
 * The service a connection is bound to.
 */
public interface BoundService {
}
