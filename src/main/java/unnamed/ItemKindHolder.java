package unnamed;

/**
 * Immutable kind code; compare kind, since holders use identity equality.
 */
public final class ItemKindHolder {
    public final int kind;

    public ItemKindHolder(int kind) {
        this.kind = kind;
    }
}
