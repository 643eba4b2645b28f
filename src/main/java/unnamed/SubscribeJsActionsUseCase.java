package unnamed;

public final class SubscribeJsActionsUseCase {
    /**
     * Both are fixed at construction and never replaced.
     */
    public final Clock clock;
    public final Timer timer;

    public SubscribeJsActionsUseCase(Clock clock, Timer timer) {
        this.clock = clock;
        this.timer = timer;
    }
}
