package unnamed;

public final class FlowSymbols {
    /**
     * One shared instance, so it can be told apart by identity.
     */
    public static final NullMarker NULL = new NullMarker();
}
