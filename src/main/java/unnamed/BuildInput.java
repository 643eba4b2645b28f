package unnamed;

/**
 * Builds one object.
 */
public interface BuildInput {
    /**
     * Builders.create throws NullPointerException on a null result, so this must return an object.
     */
    Object build();
}
