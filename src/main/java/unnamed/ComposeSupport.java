package unnamed;

public final class ComposeSupport {
    /**
     * The scope effect getters are called in.
     */
    public static final Object EFFECT_SCOPE = new Object();

    /**
     * A local: the value a node has when none is provided to it.
     */
    public static final class Local {
        public final Object defaultValue;

        public Local(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    /**
     * The value provided to the node for the local, else the local's default.
     */
    public static Object currentValueOf(StyledNode node, Local local) {
        // containsKey tells a provided null from no value, so a provided null stays null rather
        // than the default.
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue;
    }
}
