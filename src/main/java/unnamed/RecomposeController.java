package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gathers invalidations under stateLock and parks the coroutine waiting for work in continuation.
 */
public final class RecomposeController {
    public final Object stateLock = new Object();
    public final MutableStateFlow<ControllerState> state = StateFlowKt.MutableStateFlow(ControllerState.Inactive);
    public final MutableObjectSet invalidations = new MutableObjectSet();
    /**
     * Null when no coroutine is parked; takeContinuation clears it.
     */
    public PendingResume continuation;

    /**
     * Hands out the parked waiter once: later calls give null until another is parked.
     */
    public PendingResume takeContinuation() {
        // The read and clear are not atomic; hold stateLock around the call so two callers cannot
        // both get the same waiter.
        PendingResume taken = this.continuation;
        this.continuation = null;
        return taken;
    }
}
