package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Runnables chosen by kind. Kind 22 releases the claim of the PendingChanges (target), then takes
 * its pending sets and hands each, oldest first, to its onChanged.
 */
public final class RunnableLambda implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22:
                PendingChanges changes = (PendingChanges) this.target;
                // Released first, so changes added from here on post a new task.
                changes.claimed.set(false);
                // getAndSet empties pending in one step, so a set added meanwhile waits for the
                // next task instead of being lost.
                Object taken = changes.pending.getAndSet(null);
                // A single waiting set arrives bare; several arrive as a List of sets, handed on
                // in list order.
                if (taken instanceof Set) {
                    changes.onChanged.invoke(taken);
                } else if (taken instanceof List) {
                    for (Object set : (List) taken) {
                        changes.onChanged.invoke(set);
                    }
                }
                return;
            default:
                // Only kind 22 is handled; any other kind throws when run.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
