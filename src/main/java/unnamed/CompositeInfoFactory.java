package unnamed;

/**
 * Info factories tried in order.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
