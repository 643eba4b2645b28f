package unnamed

import java.util.concurrent.CancellationException

/**
 * Receives the values of a flow, one call per value.
 */
interface ValueCollector {
    /**
     * Suspends, so a slow collector holds back the next value. Throwing AbortException ends
     * collection early, and as a CancellationException it is not treated as a failure.
     */
    suspend fun invoke(value: Any?)
}

/**
 * Thrown by a collector to end its flow's collection early; the owner tells whose abort it is.
 */
class AbortException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Holds while values should keep passing. */
fun interface WhilePredicate {
    suspend fun test(value: Any?): Boolean
}

/** Picks the value to keep. */
fun interface MatchPredicate {
    suspend fun test(value: Any?): Boolean
}

/** Runs on each value before it is passed on. */
fun interface ValueAction {
    suspend fun perform(value: Any?)
}
