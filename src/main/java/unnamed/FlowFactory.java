package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    /**
     * A state flow starting at the given value.
     */
    public static StateFlowRef newStateFlow(Object initial) {
        // The initial value is the flow's value until the first set.
        return new StateFlowRef(StateFlowKt.MutableStateFlow(initial));
    }
}
