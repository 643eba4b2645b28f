package unnamed

import kotlinx.coroutines.yield

/** Owns the delayer its delay lambdas wait on. */
class Scheduler {
    val delayer = Delayer()

    class Delayer {
        suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

        /** Waits before, lets other coroutines run, then waits after. */
        suspend fun delayBetween(before: Long, after: Long) {
            delay(before)
            // Lets other coroutines on the same dispatcher run between the two delays.
            yield()
            delay(after)
        }
    }
}
