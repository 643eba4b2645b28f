package unnamed;

/**
 * A recompose controller's states, in order: below Idle it is shut down or inactive.
 */
public enum ControllerState {
    /**
     * Order matters: comparing against Idle by ordinal separates the active states from the rest.
     */
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
