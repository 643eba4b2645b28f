package unnamed;

/**
 * The info factory that needs no descriptors.
 */
public final class BasicInfoFactory implements InfoFactory {
    /**
     * The shared instance has kind 0; other kinds need their own instance.
     */
    public static final BasicInfoFactory INSTANCE = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
