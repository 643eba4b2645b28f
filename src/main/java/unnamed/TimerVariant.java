package unnamed;

public final class TimerVariant {
    /**
     * Fixed at construction; nothing here checks its range.
     */
    public final int kind;

    public TimerVariant(int kind) {
        this.kind = kind;
    }
}
