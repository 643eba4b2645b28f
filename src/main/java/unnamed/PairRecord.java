package unnamed;

public final class PairRecord {
    public final String key;
    public final int id;

    /**
     * Stored unchecked; equality is Object's identity, not key and id.
     */
    public PairRecord(String key, int id) {
        this.key = key;
        this.id = id;
    }
}
