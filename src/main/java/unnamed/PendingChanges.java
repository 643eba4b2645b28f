package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Applied change sets waiting to be handed to onChanged: pending holds null, one Set, or a List of
 * Sets. Whoever claims the flag posts the one task that delivers them.
 */
public final class PendingChanges {
    /**
     * Grows from null to one Set to a List of Sets as more changes arrive.
     */
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final Handler scheduler;
    public final OneArgFunction onChanged;
    final AtomicBoolean claimed = new AtomicBoolean();

    public PendingChanges(Handler scheduler, OneArgFunction onChanged) {
        this.scheduler = scheduler;
        this.onChanged = onChanged;
    }

    /**
     * compareAndSet lets exactly one caller win while the flag is false; only that caller posts
     * the task.
     */
    public boolean tryClaim() {
        return this.claimed.compareAndSet(false, true);
    }
}
