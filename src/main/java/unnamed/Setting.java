package unnamed;

/**
 * An animation's timing: its duration in milliseconds and its easing.
 */
public final class Setting {
    /**
     * In milliseconds; FloatAnimatable turns it into 16 ms frames, rounding up.
     */
    public final int duration;
    public final DefaultConfig easing;

    public Setting(int duration, DefaultConfig easing) {
        this.duration = duration;
        this.easing = easing;
    }
}
