/*
 * Collects an upstream flow after wrapping the downstream collector in a MappingCollector whose
 * integer argument is picked from index. Each branch hands the wrapped collector and the
 * continuation to upstream.collect. It then either passes the suspension marker straight through
 * or reports completion with Marker.INSTANCE, so a caller can tell a suspended collection from a
 * finished one. Because index is fixed at construction, every collection through one instance uses
 * the same mapping.
 */
package unnamed;

public final class OffsetCollector implements FlowSource {
    /**
     * Selects the mapping argument. Values 0 to 7 have their own branches, and any other value,
     * negative ones included, falls to the default, which uses 12.
     */
    public final int index;
    public final FlowSource upstream;

    public OffsetCollector(FlowSource upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Resumption continuation) {
        // The table is not contiguous: 0 gives 0, 1 to 4 give 2 to 5, 5 gives 7, 6 gives 8 and 7
        // gives 10. For example, index 5 builds MappingCollector(collector, 7).
        switch (this.index) {
            case 0: {
                MappingCollector mapped = new MappingCollector(collector, 0);
                Object result = this.upstream.collect(mapped, continuation);
                // Only the suspension marker is returned as it is; any other upstream result is
                // replaced by Marker.INSTANCE.
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 1: {
                MappingCollector mapped = new MappingCollector(collector, 2);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 2: {
                MappingCollector mapped = new MappingCollector(collector, 3);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 3: {
                MappingCollector mapped = new MappingCollector(collector, 4);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 4: {
                MappingCollector mapped = new MappingCollector(collector, 5);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 5: {
                MappingCollector mapped = new MappingCollector(collector, 7);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 6: {
                MappingCollector mapped = new MappingCollector(collector, 8);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            case 7: {
                MappingCollector mapped = new MappingCollector(collector, 10);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
            default: {
                MappingCollector mapped = new MappingCollector(collector, 12);
                Object result = this.upstream.collect(mapped, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Marker.INSTANCE;
            }
        }
    }
}
