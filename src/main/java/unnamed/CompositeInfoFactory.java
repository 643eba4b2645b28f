package unnamed;

/**
 * The info factories it is made of, the basic one first.
 */
public final class CompositeInfoFactory implements InfoFactory {
    /**
     * Null until assigned; callers fill the array with the basic factory first.
     */
    public InfoFactory[] factories;
}
