package unnamed;

/**
 * The message runtime; it holds nothing.
 */
public final class ProtoRuntime {
    public static final ProtoRuntime DEFAULT = new ProtoRuntime();
}
