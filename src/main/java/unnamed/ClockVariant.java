package unnamed;

public final class ClockVariant {
    public final int kind;

    public ClockVariant(int kind) {
        // Only the kind is stored; callers decide what each kind means.
        this.kind = kind;
    }
}
