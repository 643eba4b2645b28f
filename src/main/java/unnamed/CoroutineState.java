package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    /**
     * The value a suspend call returns when it has suspended: kotlin.coroutines.intrinsics' marker.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * Never instantiated; compare suspend results against the marker by identity.
     */
    private CoroutineState() {
    }
}
