package unnamed;

public interface UnaryCall {
    /**
     * checkArity looks for OneArgFunction, so a plain UnaryCall fails its arity 1 check.
     */
    Object invoke(Object argument);
}
