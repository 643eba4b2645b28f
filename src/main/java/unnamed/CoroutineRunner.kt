package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The caller suspends until the block finishes; cancelling the caller cancels the block.
 */
object CoroutineRunner {
    /** Runs the block on the queue's dispatcher and returns its result. */
    suspend fun <T> runOn(queue: LazyDomainQueue, block: suspend CoroutineScope.() -> T): T =
        withContext(queue.dispatcher, block)
}
