/*
 * Suspends for delayMillis using the owner Scheduler's delayer.
 */
package unnamed

class DelayLambda(
    private val owner: Scheduler,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        owner.delayer.delay(delayMillis)
    }
}
