package unnamed;

/**
 * Content that draws itself through a composer.
 */
public interface ComposableContent {
    /**
     * The flags arrive unchanged from ContentRenderer.render, with the force flag in bit 0.
     */
    void draw(int flags, ComposeContext context);
}
