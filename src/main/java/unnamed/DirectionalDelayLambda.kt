/*
 * Delays through the owner's delayer.delayBetween, passing delayMillis as the first argument when
 * forward and as the second otherwise.
 */
package unnamed

class DirectionalDelayLambda(
    private val forward: Boolean,
    private val owner: Scheduler,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        if (!forward) {
            owner.delayer.delayBetween(0, delayMillis)
        } else {
            owner.delayer.delayBetween(delayMillis, 0)
        }
    }
}
