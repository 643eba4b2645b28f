package unnamed;

/**
 * A flow seen from Java: collect hands every value to the collector and returns
 * CoroutineState.COROUTINE_SUSPENDED when it suspends, resuming the continuation later.
 */
public interface FlowSource {
    /**
     * On COROUTINE_SUSPENDED the caller returns at once, and the continuation is resumed later.
     */
    Object collect(ValueCollector collector, Resumption continuation);
}
