package unnamed;

public final class CountRecord {
    public final int count;
    public final Object value;

    /**
     * Both values are set once; the count is not checked against the value.
     */
    public CountRecord(int count, Object value) {
        this.count = count;
        this.value = value;
    }
}
