package unnamed;

public final class TypeChecks {
    /**
     * Throws ClassCastException unless function is a function of arity arguments (1 or 2).
     */
    public static void checkArity(int arity, Object function) {
        // Any arity but 1 or 2 always fails, whatever the function is.
        boolean ok = arity == 1 ? function instanceof OneArgFunction
                : arity == 2 && function instanceof TwoArgFunction;
        if (!ok) {
            throw new ClassCastException(function + " is not a function of arity " + arity);
        }
    }
}
