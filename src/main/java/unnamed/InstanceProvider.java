package unnamed;

/**
 * Gives an instance on each call.
 */
public interface InstanceProvider {
    /**
     * Implementations decide whether repeated calls share one instance.
     */
    Object get();
}
