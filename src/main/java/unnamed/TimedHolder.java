package unnamed;

/**
 * Kind 8's payload: it keeps the defaults it was made with.
 */
public final class TimedHolder {
    /**
     * Stored as given; holders made with SharedDefaults.DEFAULT share one instance.
     */
    public final SharedDefaults defaults;

    public TimedHolder(SharedDefaults defaults) {
        this.defaults = defaults;
    }
}
