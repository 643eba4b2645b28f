package unnamed;

import android.content.Context;

/**
 * Kind 10's product: the context with its clock and timer.
 */
public final class ContextFactory {
    public final Context context;
    public final ClockVariant clock;
    public final TimerVariant timer;
    public final int kind;

    /**
     * The inputs are stored unchanged and unchecked; kind records which factory case produced it.
     */
    public ContextFactory(Context context, ClockVariant clock, TimerVariant timer, int kind) {
        this.context = context;
        this.clock = clock;
        this.timer = timer;
        this.kind = kind;
    }
}
