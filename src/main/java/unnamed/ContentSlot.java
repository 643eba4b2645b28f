package unnamed;

/**
 * A slot holding the content rendered into it.
 */
public final class ContentSlot {
    public final ComposableContent content;

    public ContentSlot(ComposableContent content) {
        // The content is fixed once set; ContentRenderer draws it when its group runs.
        this.content = content;
    }
}
