package unnamed;

public final class CountWrapper {
    public final int count;

    /**
     * The count is stored as given; negative values are not rejected.
     */
    public CountWrapper(int count) {
        this.count = count;
    }
}
