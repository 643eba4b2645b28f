package unnamed;

public final class Builders {
    /**
     * Builds from the input; a null product throws NullPointerException.
     */
    public static Object create(BuildInput input) {
        Object product = input.build();
        // A null product fails here rather than reaching callers that expect an object.
        if (product == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return product;
    }
}
