package unnamed;

/**
 * Immutable type code; compare type, since holders use identity equality.
 */
public final class ItemTypeHolder {
    public final int type;

    public ItemTypeHolder(int type) {
        this.type = type;
    }
}
