package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Hands on to a kotlinx MutableStateFlow. FlowSymbols.NULL given to compareAndSet stands for null.
 */
public final class StateFlowRef {
    public final MutableStateFlow<Object> flow;

    public StateFlowRef(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        // The sentinel is turned into null on both sides, since a held null would never equal
        // FlowSymbols.NULL.
        return this.flow.compareAndSet(expect == FlowSymbols.NULL ? null : expect, update == FlowSymbols.NULL ? null : update);
    }
}
