package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The scope a component's work runs in. */
class WorkScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/**
 * A start outside 0 to 3 throws IndexOutOfBoundsException; 1 is LAZY, which waits until started or
 * joined.
 */
object CoroutineLauncher {
    /**
     * Launches the task in the scope through kotlinx launch; start is CoroutineStart's ordinal
     * (3: UNDISPATCHED, the task runs at once up to its first suspension).
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: suspend CoroutineScope.() -> Unit, start: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], task)
}
